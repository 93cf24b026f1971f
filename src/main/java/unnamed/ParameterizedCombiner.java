package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores every argument and passes them to y00.a each time it is invoked.
 */
public final class ParameterizedCombiner implements Function2 {
    public final oy2 state;
    public final lb4 insets;
    public final Function0 progress;
    public final float threshold;
    public final boolean enabled;
    public final boolean clipped;
    public final Function2 enterTransition;
    public final Function2 exitTransition;
    public final q94 spec;
    public final long durationMillis;
    public final long delayMillis;
    public final float fraction;
    public final ue0 bounds;


    public ParameterizedCombiner(oy2 state,
                          lb4 insets,
                          Function0 progress,
                          float threshold,
                          boolean enabled,
                          boolean clipped,
                          Function2 enterTransition,
                          Function2 exitTransition,
                          q94 spec,
                          long durationMillis,
                          long delayMillis,
                          float fraction,
                          ue0 bounds,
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
        ro1 composer = (ro1) composerObj;
        // The parameter argument passed on is always p01.b0(1); the parametersObj passed in is
        // ignored.
        int parameters = p01.b0(1);
        y00.a(this.state,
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
