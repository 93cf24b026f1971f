package unnamed;

import kotlin.Unit;

/** Stand-in name: another name for kotlin.Unit's instance. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
