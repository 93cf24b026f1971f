package unnamed;

/** Stand-in for Material3's ripple: its composition local and the indication it makes. */
public final class RippleFactory {
    public static final CompositionLocal localSettings = new CompositionLocal(() -> new RippleSettingsHolder(new RippleSettings()));

    private RippleFactory() {
    }

    public static IndicationFactory create(boolean bounded, float radius, long color, Object colorProducer, int defaults) {
        return IndicationLocals.defaultIndication;
    }
}
