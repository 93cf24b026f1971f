package unnamed;

import android.os.Bundle;

/** Stand-in for an analytics event without parameters. */
public final class EmptyParams {
    public static final Bundle INSTANCE = Bundle.EMPTY;

    private EmptyParams() {
    }
}
