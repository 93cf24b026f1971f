package unnamed;

/** Stand-in for the modifier element that follows the indicator animation; it draws nothing here. */
public final class EffectElement extends ModifierElement {
    public static final EffectElement INSTANCE = new EffectElement();

    private EffectElement() {
    }
}
