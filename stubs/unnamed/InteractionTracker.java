package unnamed;

/** Stand-in for Material3's remembered focus tracker of a text field's interaction source. */
public final class InteractionTracker {
    public final ModifierState source;

    public InteractionTracker(ModifierState source) {
        this.source = source;
    }
}
