package unnamed;

/** Stand-in for a dynamic-colour library's Material theme from a seed colour. */
public final class DynamicMaterialThemeKt {
    private DynamicMaterialThemeKt() {
    }

    /** A Material theme whose colour scheme grows from seed, dark or light. */
    public static void DynamicMaterialTheme(long seed, boolean dark, PackedColor secondary, Object tertiary, Object neutral, Object style,
            Object shapes, Object content, Object composer, int changed) {
        MaterialThemeKt.MaterialTheme(ColorSchemes.fromSeed(seed, dark), null, null, content, composer, changed, 6);
    }
}
