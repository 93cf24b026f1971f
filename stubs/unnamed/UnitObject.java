package unnamed;

import kotlin.Unit;

/** Stand-in name: the first commit's name for kotlin.Unit's instance; it is kotlin.Unit itself. */
public final class UnitObject {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit VALUE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitObject() {
    }
}
