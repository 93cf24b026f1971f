package unnamed;

/**
 * Stand-in for Compose animation's animate and Compose foundation's paragraph bounds. Animations
 * do not run over time: the value moves to its end at once.
 */
public final class UiFunctions {
    private UiFunctions() {
    }

    /** Moves the state from initial to its target, telling the reporter, and ends. */
    public static Object animate(AnimationPlan spec, float initial, AnimationStates state, Object block, ProgressCallback reporter, Object continuation) {
        float end = initial + (state.target - state.value);
        state.value = state.target;
        if (reporter != null) {
            reporter.onProgress(end);
        }
        return new AnimationOutcome(end);
    }

    /** Where the paragraph that holds the offset starts: after the line break before it. */
    /** Compose foundation's clickable: enabled unless the flag says otherwise (the stand-in's flag is the enabled one). */
    public static UiModifier clickable(UiModifier modifier, boolean disabled, Object interactionSource, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return modifier.then(new ClickElement(true, null, onClick));
    }

    public static int boundaryStart(String text, int offset) {
        return text.lastIndexOf('\n', Math.min(offset, text.length()) - 1) + 1;
    }

    /** Where the paragraph that holds the offset ends: at the next line break, or the text's end. */
    public static int boundaryEnd(String text, int offset) {
        int end = text.indexOf('\n', offset);
        return end < 0 ? text.length() : end;
    }
}
