package unnamed;

/** The transform that a flag's registration loads; a flag reads its value through its mapper. */
public final class FlagTransform {
    public static final FlagTransform INSTANCE = new FlagTransform();

    private FlagTransform() {
    }
}
