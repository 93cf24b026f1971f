package unnamed;

/** Stand-in for the value of Material3's LocalRippleConfiguration. */
public final class RippleSettingsHolder {
    public final RippleSettings settings;

    public RippleSettingsHolder(RippleSettings settings) {
        this.settings = settings;
    }
}
