package unnamed;

/** Stand-in for Compose foundation's padding modifiers. */
public final class FlowLifts {
    private FlowLifts() {
    }

    public static AnyModifier withPadding(Object modifier, PaddingSpec padding) {
        return Modifiers.then(modifier, new PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
    }

    /** padding(all). */
    public static AnyModifier padding(Object modifier, float all) {
        return Modifiers.then(modifier, new PaddingElement(all, all, all, all));
    }

    /** padding(horizontal, vertical), the mask's bits 1 and 2 leaving either at 0. */
    public static AnyModifier padding(Object modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return Modifiers.then(modifier, new PaddingElement(h, v, h, v));
    }

    /** padding(start, top, end, bottom), the mask's bits leaving sides at 0. */
    public static AnyModifier paddingEach(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifiers.then(modifier, new PaddingElement((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    /** padding(PaddingValues). */
    public static AnyModifier paddingOf(Object modifier, PaddingSpec padding) {
        return withPadding(modifier, padding);
    }
}
