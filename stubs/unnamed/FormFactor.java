package unnamed;

/** Stand-in for material-color-utilities' DynamicScheme.Platform. */
public enum FormFactor {
    PHONE,
    WATCH
}
