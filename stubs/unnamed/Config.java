package unnamed;

/** Stand-in for a render node's configuration: whether it draws its alternate slot. */
public interface Config {
    boolean isAlternate();
}
