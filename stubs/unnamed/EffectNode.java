package unnamed;

/** Stand-in for the modifier that runs a text field's indicator animation; the stand-in draws none. */
public final class EffectNode extends ModifierElement {
    public final InteractionTracker tracker;
    public final EffectSpec effect;

    public EffectNode(InteractionTracker tracker, EffectSpec effect) {
        this.tracker = tracker;
        this.effect = effect;
    }
}
