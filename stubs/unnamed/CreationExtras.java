package unnamed;

/** Stand-in for androidx lifecycle's CreationExtras; the default factory reads none. */
public class CreationExtras {
}
