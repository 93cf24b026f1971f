package unnamed;

/** Stand-in for material-color-utilities' Variant. */
public enum SchemeVariant {
    NEUTRAL,
    TONAL_SPOT,
    EXPRESSIVE,
    VIBRANT
}
