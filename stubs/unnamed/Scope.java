package unnamed;

/** Stand-in for Compose's RecomposeScope, as a layout node keeps it. */
public interface Scope {
}
