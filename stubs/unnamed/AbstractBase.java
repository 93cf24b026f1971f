package unnamed;

/** Stand-in for a component base, built with options or with the default ones. */
public abstract class AbstractBase {
    public final Options options;

    public AbstractBase() {
        this(new Options());
    }

    public AbstractBase(Options options) {
        this.options = options;
    }
}
