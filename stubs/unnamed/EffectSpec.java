package unnamed;

/** Stand-in for a text field's indicator animation: how its state changes are shown. */
public interface EffectSpec {
}
