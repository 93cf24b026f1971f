package unnamed;

/** Stand-in for Material3's colour scheme keys. */
public enum ColorToken {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    SURFACE,
    BACKGROUND,
    ERROR,
    OUTLINE
}
