package unnamed;

/** Stand-in for Material3's toggle colours, as the type that the first commit's toggles name. */
public final class q94 {
}
