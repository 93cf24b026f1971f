/*
 * Holds the sixteen switch colours as plain longs and nothing more: unlike Material3's
 * SwitchColors, it has no methods that pick a colour by enabled and checked state, and no equals
 * or hashCode over the colours.
 */
package unnamed;

/** Stand-in for Material3's SwitchColors: thumb, track, border and icon colours, checked or not, enabled or not. */
public final class ToggleColors {
    public final long enabledOnThumb;
    public final long enabledOnTrack;
    public final long enabledOnBorder;
    public final long enabledOnAccent;
    public final long enabledOffThumb;
    public final long enabledOffTrack;
    public final long enabledOffBorder;
    public final long enabledOffAccent;
    public final long disabledOnThumb;
    public final long disabledOnTrack;
    public final long disabledOnBorder;
    public final long disabledOnAccent;
    public final long disabledOffThumb;
    public final long disabledOffTrack;
    public final long disabledOffBorder;
    public final long disabledOffAccent;

    public ToggleColors(long enabledOnThumb, long enabledOnTrack, long enabledOnBorder, long enabledOnAccent, long enabledOffThumb,
            long enabledOffTrack, long enabledOffBorder, long enabledOffAccent, long disabledOnThumb, long disabledOnTrack, long disabledOnBorder,
            long disabledOnAccent, long disabledOffThumb, long disabledOffTrack, long disabledOffBorder, long disabledOffAccent) {
        this.enabledOnThumb = enabledOnThumb;
        this.enabledOnTrack = enabledOnTrack;
        this.enabledOnBorder = enabledOnBorder;
        this.enabledOnAccent = enabledOnAccent;
        this.enabledOffThumb = enabledOffThumb;
        this.enabledOffTrack = enabledOffTrack;
        this.enabledOffBorder = enabledOffBorder;
        this.enabledOffAccent = enabledOffAccent;
        this.disabledOnThumb = disabledOnThumb;
        this.disabledOnTrack = disabledOnTrack;
        this.disabledOnBorder = disabledOnBorder;
        this.disabledOnAccent = disabledOnAccent;
        this.disabledOffThumb = disabledOffThumb;
        this.disabledOffTrack = disabledOffTrack;
        this.disabledOffBorder = disabledOffBorder;
        this.disabledOffAccent = disabledOffAccent;
    }
}
