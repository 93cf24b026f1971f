package unnamed;

/**
 * Compose foundation stand-in: the switch map that compiled code builds over the text
 * selection's HandleKind: cursor 1, start 2, end 3.
 */
public final class HandleKindSwitch {
    public static final int[] $SwitchMap$unnamed$HandleKind = {1, 2, 3};

    private HandleKindSwitch() {
    }
}
