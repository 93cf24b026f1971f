package unnamed;

/**
 * Places up to three children, all shifted by the same horizontal offset and one shared vertical
 * content offset.
 */
public final class IndicatorPlacer implements FetchStep {

    public final long time;

    public final ImageUrlRef leftValue;

    public final hm2 density;

    public final float ratio;

    public final float strength;

    public final ImageUrlRef rightValue;

    public final int padding;

    public final wi3 firstPlaceable;

    public final int firstOffset;

    public final wi3 secondPlaceable;

    public final int secondOffset;

    public final wi3 thirdPlaceable;

    public final int spacing;

    public IndicatorPlacer(long t, ImageUrlRef left, hm2 density, float ratio, float strength, ImageUrlRef right, int padding, wi3 topPlaceable, int topOffset, wi3 mainPlaceable, int mainOffset, wi3 bottomPlaceable, int bottomOffset) {
        this.time = t;
        this.leftValue = left;
        this.density = density;
        this.ratio = ratio;
        this.strength = strength;
        this.rightValue = right;
        this.padding = padding;
        this.firstPlaceable = topPlaceable;
        this.firstOffset = topOffset;
        this.secondPlaceable = mainPlaceable;
        this.secondOffset = mainOffset;
        this.thirdPlaceable = bottomPlaceable;
        this.spacing = bottomOffset;
    }

    public final Object b(Object input) {
        vi3 scope = (vi3) input;
        int verticalPadding = scope.R(c34.f);
        ScrollSpec leftData = (ScrollSpec)leftValue.getValue();
        u62 dir = density.getLayoutDirection();

        // Zero when there is no left value or strength is zero. The sign flips when leftData.d is
        // nonzero and again for right-to-left layout, so the two flips cancel.
        int horizontalOffset = leftData == null || this.strength == 0.0f ?
            0 :
            FlowCombiner.X(
                (1.0f - this.ratio) *
                (si0.h(this.time) * 0.05f - verticalPadding) *
                this.strength *
                (leftData.d == 0 ? 1 : -1) *
                (dir == u62.Ltr ? 1 : -1)
            );

        ScrollSpec currentData = (ScrollSpec)leftValue.getValue();
        ScrollSpec rightData = (ScrollSpec)rightValue.getValue();
        int maxPadding = scope.R(c34.g);

        // vertical shift follows the difference of the two values, limited by the free space
        int contentOffset = (rightData != null && currentData != null && this.strength != 0.0f) ?
            FlowCombiner.X(
                MathUtils.clampFloat(
                    Math.abs((float)(currentData.b - rightData.b)) / si0.g(this.time),
                    0,
                    Math.min(Math.max(0, (si0.g(this.time) - this.padding) / 2 - verticalPadding), maxPadding)
                ) * this.strength * Math.signum((float)(currentData.b - rightData.b))
            ) :
            0;

        wi3 pl1 = (wi3)firstPlaceable;
        vi3.k(scope, pl1, horizontalOffset, firstOffset + contentOffset);

        wi3 pl2 = (wi3)secondPlaceable;
        vi3.k(scope, pl2, horizontalOffset, secondOffset + contentOffset);

        wi3 pl3 = (wi3)thirdPlaceable;
        // The third child is optional and sits below the second: its y is the second's y plus the
        // second's height j plus spacing.
        if (pl3 != null) {
            vi3.k(scope, pl3, horizontalOffset, secondOffset + contentOffset + pl2.j + spacing);
        }

        return UnitObject.INSTANCE;
    }
}
