package unnamed;

/** Stand-in for a Compose foundation base class of scroll and drag logic; it adds no member. */
public abstract class l30 {
}
