package unnamed;

/** Stand-in for Compose foundation's LocalIndication and its default. */
public final class IndicationLocals {
    public static final IndicationFactory defaultIndication = DefaultIndication.INSTANCE;
    public static final DynamicLocal local = new DynamicLocal(new LocalDefaults(5));

    private IndicationLocals() {
    }
}
