package unnamed;

/** Stand-in for Material3's MotionSchemeKeyTokens. */
public enum MotionKey {
    FastEffects,
    FastSpatial,
    DefaultEffects
}
