package unnamed;

/** Stand-in for Material3's RippleConfiguration; ripples are not drawn. */
public final class RippleSettings {
}
