package unnamed;

/** Stand-in name: androidx lifecycle's CreationExtras; the default factory reads none. */
public class f13 {
}
