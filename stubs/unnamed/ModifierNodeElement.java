package unnamed;

/**
 * Stand-in for Compose UI's ModifierNodeElement: a modifier element that creates its node and
 * updates it when the element changes.
 */
public abstract class ModifierNodeElement extends ModifierElement {
    public abstract Node create();

    public abstract void update(Node node);
}
