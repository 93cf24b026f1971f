/*
 * Composable-lambda holder that captures thirteen values in the constructor. Each invoke renders
 * TransitionContainer with those values and the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores every argument and passes them to TransitionContainer.render each time it is invoked.
 */
public final class ParameterizedCombiner implements Function2 {
    public final ContainerState state;
    public final ComposeWindowInsets insets;
    public final Function0 progress;
    public final float threshold;
    public final boolean enabled;
    public final boolean clipped;
    public final Function2 enterTransition;
    public final Function2 exitTransition;
    public final RadioColors spec;
    public final long durationMillis;
    public final long delayMillis;
    public final float fraction;
    public final ComposableBlock bounds;


    /**
     * flags is accepted but is neither stored nor read.
     */
    public ParameterizedCombiner(ContainerState state,
                          ComposeWindowInsets insets,
                          Function0 progress,
                          float threshold,
                          boolean enabled,
                          boolean clipped,
                          Function2 enterTransition,
                          Function2 exitTransition,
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
    public final Object invoke(Object composerObj, Object parametersObj) {
        // composerObj must be a UiComposer, or the cast fails with a ClassCastException.
        UiComposer composer = (UiComposer) composerObj;
        // The parameter argument passed on is always ComposeMath.updateFlags(1); the
        // parametersObj passed in is ignored.
        int parameters = ComposeMath.updateFlags(1);
        // Fields are passed in declaration order, with composer and parameters last. The fields
        // are final, so repeated calls differ only in the composer.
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
        // Returns Unit.INSTANCE after the call finishes.
        return Unit.INSTANCE;
    }
}
