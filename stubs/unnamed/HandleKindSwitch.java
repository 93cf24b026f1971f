package unnamed;

/** The switch map that compiled code builds over HandleKind: cursor 1, start 2, end 3. */
public final class HandleKindSwitch {
    public static final int[] $SwitchMap$unnamed$HandleKind = {1, 2, 3};

    private HandleKindSwitch() {
    }
}
