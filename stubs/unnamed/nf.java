package unnamed;

/** Stand-in name: Compose foundation's AndroidWindowInsets: the insets of a type, under a name. */
public final class nf {
    public final String name;
    public final int type;

    public nf(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
