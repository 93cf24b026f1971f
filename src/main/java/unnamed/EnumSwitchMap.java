/*
 * Builds a lookup table sized to LoadType's value count that maps positions 0, 1 and 2 to 1, 2 and
 * 3; any further positions stay 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$LoadType;

    static {
        int[] mapping = new int[LoadType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoadType = mapping;
    }
}
