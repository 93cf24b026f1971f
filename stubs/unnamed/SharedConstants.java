package unnamed;

/** Stand-in for Compose UI's shared defaults: the default draw action of a layer, and the box alignments. */
public final class SharedConstants {
    public static final SharedConstants defaultDrawAction = new SharedConstants();
    public static final BoxAlignment defaultAlignment = BoxAlignment.TOP_START;
    public static final BoxAlignment startAlignment = BoxAlignment.CENTER_START;
    public static final BoxAlignment centerAlignment = BoxAlignment.CENTER;

    private SharedConstants() {
    }
}
