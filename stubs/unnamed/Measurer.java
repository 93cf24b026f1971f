package unnamed;

/** Stand-in for a Compose measure policy that measures nothing. */
public final class Measurer {
}
