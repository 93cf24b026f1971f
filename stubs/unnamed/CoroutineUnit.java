package unnamed;

import kotlin.Unit;

/** Stand-in name: another name for kotlin.Unit's instance. */
public final class CoroutineUnit {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private CoroutineUnit() {
    }
}
