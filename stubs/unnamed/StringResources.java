package unnamed;

/** Stand-in for Compose UI's stringResource: the string of the composition's context. */
public final class StringResources {
    private StringResources() {
    }

    public static String load(int id, UiComposer composer) {
        return ((android.content.Context) composer.consume(AndroidLocals.CONTEXT)).getString(id);
    }
}
