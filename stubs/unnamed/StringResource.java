package unnamed;

/** Stand-in name: Compose's stringResource, as some files name it (see StringResources). */
public final class StringResource {
    private StringResource() {
    }

    public static String getString(int id, UiComposer composer) {
        return StringResources.load(id, composer);
    }
}
