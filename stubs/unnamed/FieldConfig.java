package unnamed;

/** Stand-in for Material3's TextFieldType marker that the decoration box takes (filled). */
public final class FieldConfig {
}
