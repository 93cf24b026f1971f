package unnamed;

/** Stand-in for Compose foundation's LocalIndication default. */
public final class IndicationLocals {
    public static final IndicationFactory defaultIndication = new IndicationFactory() {
    };

    private IndicationLocals() {
    }
}
