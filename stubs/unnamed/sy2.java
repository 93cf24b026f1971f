package unnamed;

/**
 * Stand-in for Compose UI's ModifierNodeElement: a modifier element that creates its node (c)
 * and updates it when the element changes (g).
 */
public abstract class sy2 extends ModifierElement {
    public abstract ny2 c();

    public abstract void g(ny2 node);
}
