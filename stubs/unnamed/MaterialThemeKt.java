package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Material3's MaterialTheme: the colour scheme in force for the content. */
public final class MaterialThemeKt {
    private MaterialThemeKt() {
    }

    public static void MaterialTheme(ColorScheme colorScheme, Object shapes, Object typography, Object content, Object composer, int changed, int defaults) {
        ComposerHandle handle = (ComposerHandle) composer;
        handle.startReplaceGroup(-2127166334);
        // Shapes and typography go unused here; Material3 provides them too.
        java.util.Map<CompositionLocal, Object> provided = new java.util.HashMap<>();
        provided.put(MaterialThemeLocals.COLOR_SCHEME, colorScheme);
        provided.put(ThemeLocals.localTheme, new ThemeValues(colorScheme));
        handle.provide(provided, () -> ((Function2) content).invoke(composer, 0));
        handle.endReplaceGroup();
    }
}
