/*
 * Places two or three children through a BasePlacementScope, all moved by one shared horizontal
 * offset and one shared vertical offset. Both offsets come from ScrollSpec values read from two
 * ImageUrlRef holders at placement time and are scaled by strength. Each offset falls to zero when
 * strength is zero or a value it needs is null. The constructor only captures sizes, offsets and
 * settings; invoke does the arithmetic and the placing, then returns UnitObject.INSTANCE.
 */
package unnamed;

public final class IndicatorPlacer implements FetchStep {

    public final long time;

    public final ImageUrlRef leftValue;

    public final MeasureContext density;

    /**
     * A ratio of 1 removes the horizontal shift entirely, since that offset scales with 1 - ratio.
     */
    public final float ratio;

    /**
     * Multiplies both offsets, so zero turns both off.
     */
    public final float strength;

    public final ImageUrlRef rightValue;

    /**
     * Subtracted from the maximum height before halving, to bound the vertical shift.
     */
    public final int padding;

    public final PlacedChild firstPlaceable;

    public final int firstOffset;

    public final PlacedChild secondPlaceable;

    public final int secondOffset;

    public final PlacedChild thirdPlaceable;

    /**
     * Gap between the bottom of the second child and the top of the third; the constructor fills
     * it from its bottomOffset argument.
     */
    public final int spacing;

    public IndicatorPlacer(long t, ImageUrlRef left, MeasureContext density, float ratio, float strength, ImageUrlRef right, int padding, PlacedChild topPlaceable, int topOffset, PlacedChild mainPlaceable, int mainOffset, PlacedChild bottomPlaceable, int bottomOffset) {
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

    @Override
    public final Object invoke(Object input) {
        BasePlacementScope scope = (BasePlacementScope) input;
        // verticalPadding, IndicatorSizes.PADDING in pixels, is subtracted in both the horizontal
        // formula and the vertical bound.
        int verticalPadding = scope.roundToPx(IndicatorSizes.PADDING);
        ScrollSpec leftData = (ScrollSpec)leftValue.getValue();
        // Example for the horizontal offset: ratio 0.5, maxWidth 400, verticalPadding 8, strength
        // 1, swipeEdge 0 and Ltr give round(0.5 * (20 - 8) * 1) = 6.
        LayoutDirection dir = density.getLayoutDirection();

        // Zero when there is no left value or strength is zero. The sign flips when leftData.swipeEdge is
        // nonzero and again for right-to-left layout, so the two flips cancel.
        int horizontalOffset = leftData == null || this.strength == 0.0f ?
            0 :
            Math.round(
                (1.0f - this.ratio) *
                (LayoutConstraints.maxWidth(this.time) * 0.05f - verticalPadding) *
                this.strength *
                (leftData.swipeEdge == 0 ? 1 : -1) *
                (dir == LayoutDirection.Ltr ? 1 : -1)
            );

        // Reads leftValue again; the vertical shift compares this value's touchY with the right
        // value's touchY.
        ScrollSpec currentData = (ScrollSpec)leftValue.getValue();
        ScrollSpec rightData = (ScrollSpec)rightValue.getValue();
        // Upper limit for the clamped fraction, used together with half the height left after
        // padding, which is floored at zero.
        int maxPadding = scope.roundToPx(IndicatorSizes.MAX_SHIFT);

        // vertical shift follows the difference of the two values, limited by the free space
        int contentOffset = (rightData != null && currentData != null && this.strength != 0.0f) ?
            Math.round(
                MathUtils.clampFloat(
                    Math.abs((float)(currentData.touchY - rightData.touchY)) / LayoutConstraints.maxHeight(this.time),
                    0,
                    Math.min(Math.max(0, (LayoutConstraints.maxHeight(this.time) - this.padding) / 2 - verticalPadding), maxPadding)
                ) * this.strength * Math.signum((float)(currentData.touchY - rightData.touchY))
            ) :
            0;

        // The first and second children share the same x and get the same vertical shift added to
        // their own y offsets.
        BasePlacementScope.place(scope, firstPlaceable, horizontalOffset, firstOffset + contentOffset);

        BasePlacementScope.place(scope, secondPlaceable, horizontalOffset, secondOffset + contentOffset);

        // The third child is optional and sits below the second: its y is the second's y plus the
        // second's height plus spacing.
        if (thirdPlaceable != null) {
            BasePlacementScope.place(scope, thirdPlaceable, horizontalOffset, secondOffset + contentOffset + secondPlaceable.height + spacing);
        }

        return UnitObject.INSTANCE;
    }
}
