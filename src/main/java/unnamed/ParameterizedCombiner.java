package unnamed;

/**
 * Stores every argument and passes them to TransitionContainer.render each time it is invoked.
 */
public final class ParameterizedCombiner implements vn1 {
    public final ContainerState state;
    public final ComposeWindowInsets insets;
    public final fn1 progress;
    public final float threshold;
    public final boolean enabled;
    public final boolean clipped;
    public final vn1 enterTransition;
    public final vn1 exitTransition;
    public final RadioColors spec;
    public final long durationMillis;
    public final long delayMillis;
    public final float fraction;
    public final ComposableBlock bounds;


    public ParameterizedCombiner(ContainerState state,
                          ComposeWindowInsets insets,
                          fn1 progress,
                          float threshold,
                          boolean enabled,
                          boolean clipped,
                          vn1 enterTransition,
                          vn1 exitTransition,
                          RadioColors spec,
                          long durationMillis,
                          long delayMillis,
                          float fraction,
                          ComposableBlock bounds,
                          int flags) {
        this.state = state;
        this.insets = insets;
        this.progress = progress;
        this.threshold = threshold;
        this.enabled = enabled;
        this.clipped = clipped;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.spec = spec;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.fraction = fraction;
        this.bounds = bounds;
    }


    @Override
    public final Object h(Object composerObj, Object parametersObj) {
        UiComposer composer = (UiComposer) composerObj;
        // The parameter argument passed on is always ComposeMath.updateFlags(1); the
        // parametersObj passed in is ignored.
        int parameters = ComposeMath.updateFlags(1);
        TransitionContainer.render(this.state,
                this.insets,
                this.progress,
                this.threshold,
                this.enabled,
                this.clipped,
                this.enterTransition,
                this.exitTransition,
                this.spec,
                this.durationMillis,
                this.delayMillis,
                this.fraction,
                this.bounds,
                composer,
                parameters);
        // Returns c45.a after the call finishes.
        return c45.a;
    }
}
