package unnamed;

/**
 * Stand-in for the object that ProviderFactory's default kind builds (the settings it hands to
 * b95); nothing in the program reads it yet.
 */
public final class yz4 {
    public final int kind;
    public final boolean flag;

    public yz4(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
