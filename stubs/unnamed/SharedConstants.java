package unnamed;

/** Stand-in for Compose UI's shared defaults: the default draw action of a layer. */
public final class SharedConstants {
    public static final SharedConstants defaultDrawAction = new SharedConstants();

    private SharedConstants() {
    }
}
