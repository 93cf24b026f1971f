package unnamed;

/** Stand-in for Material3's toggle colours (checked, unchecked and disabled), packed colours. */
public final class q94 {
    public final long checkedColor;
    public final long uncheckedColor;
    public final long disabledColor;

    public q94(long checkedColor, long uncheckedColor, long disabledColor) {
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.disabledColor = disabledColor;
    }
}
