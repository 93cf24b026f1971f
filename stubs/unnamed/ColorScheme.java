package unnamed;

/**
 * Stand-in for Material3's ColorScheme: its colour roles in the order that darkColorScheme and
 * lightColorScheme take them (primary, onPrimary, ..., background at 13, onBackground at 14,
 * surface at 15, onSurface at 16, ...), and whether it is dark.
 */
public final class ColorScheme extends ColorPalette {
    public final long[] roles;
    public final boolean dark;

    public ColorScheme(long[] roles, boolean dark) {
        this.roles = roles;
        this.dark = dark;
        this.surfaceColor = roles[15];
    }

    @Override
    public long role(int index) {
        return roles[index];
    }

    public long background() {
        return roles[13];
    }

    public long onBackground() {
        return roles[14];
    }
}
