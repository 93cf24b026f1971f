package unnamed;

/** Stand-in for Compose UI's PopupProperties: whether a popup takes focus and how it is dismissed. */
public final class DisplayOptions {
    public static final DisplayOptions DEFAULT = new DisplayOptions(false, true, true);
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public DisplayOptions(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
