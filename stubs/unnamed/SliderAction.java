package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a slider's semantics actions; kind 2 sets the progress, 0 to 1, and answers true. */
public final class SliderAction implements Function1 {
    public final SliderState slider;
    public final int kind;

    public SliderAction(SliderState slider, int kind) {
        this.slider = slider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        slider.progress = Math.max(0f, Math.min(1f, ((Number) value).floatValue()));
        return Boolean.TRUE;
    }
}
