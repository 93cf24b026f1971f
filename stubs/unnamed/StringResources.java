package unnamed;

import android.content.Context;

/** Stand-in for Compose UI's stringResource: the string of the context in composition. */
public final class StringResources {
    private StringResources() {
    }

    public static String load(int id, Object composer) {
        return ((Context) ((ComposerHandle) composer).consume(AndroidLocals.CONTEXT)).getString(id);
    }
}
