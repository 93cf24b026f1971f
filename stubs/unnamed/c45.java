package unnamed;

import kotlin.Unit;

/** Stand-in name: another name for kotlin.Unit's instance. */
public final class c45 {
    public static final Unit a = Unit.INSTANCE;

    private c45() {
    }
}
