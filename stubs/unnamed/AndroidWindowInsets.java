package unnamed;

/** Stand-in for Compose foundation's AndroidWindowInsets: the insets of a type, under a name. */
public final class AndroidWindowInsets {
    public final String name;
    public final int type;

    public AndroidWindowInsets(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
