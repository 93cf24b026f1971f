package unnamed;

/** Stand-in for the conversion into an animation vector that a converter starts with. */
public enum Mappers {
    FORWARD
}
