package unnamed;

/** Stand-in for a shared base object that carries no state. */
public abstract class ViewBase {
}
