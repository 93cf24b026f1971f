package unnamed;

/** Stand-in for Material3's colour scheme keys, each with its role's place in the scheme. */
public enum ColorToken {
    PRIMARY(0),
    SECONDARY(5),
    TERTIARY(9),
    SURFACE(15),
    BACKGROUND(13),
    ERROR(22),
    OUTLINE(23),
    ON_SURFACE(16),
    ON_SURFACE_VARIANT(18),
    SURFACE_CONTAINER_HIGHEST(29),
    ON_PRIMARY(1),
    ON_PRIMARY_CONTAINER(3);

    public final int role;

    ColorToken(int role) {
        this.role = role;
    }
}
