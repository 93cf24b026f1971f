package unnamed;

/**
 * Stand-in for Material3's TonalPalette: the tones that its dynamic schemes read. dynamicTonalPalette
 * fills the fields in their order from the system's accent and neutral tones from API 31, one
 * tone each, not the tone that each field names.
 */
public final class TonalPalette {
    public long neutralVariant100;
    public long neutralVariant98;
    public long neutralVariant96;
    public long neutralVariant95;
    public long neutralVariant94;
    public long neutralVariant92;
    public long neutralVariant90;
    public long neutralVariant87;
    public long neutralVariant80;
    public long neutralVariant60;
    public long neutralVariant50;
    public long neutralVariant30;
    public long neutralVariant24;
    public long neutralVariant22;
    public long neutralVariant20;
    public long neutralVariant17;
    public long neutralVariant12;
    public long neutralVariant10;
    public long neutralVariant6;
    public long neutralVariant4;
    public long neutralVariant0;
    public long primary100;
    public long primary90;
    public long primary80;
    public long primary40;
    public long primary30;
    public long primary20;
    public long primary10;
    public long secondary100;
    public long secondary90;
    public long secondary80;
    public long secondary40;
    public long secondary30;
    public long secondary20;
    public long secondary10;
    public long tertiary100;
    public long tertiary90;
    public long tertiary80;
    public long tertiary40;
    public long tertiary30;
    public long tertiary20;
    public long tertiary10;
}
