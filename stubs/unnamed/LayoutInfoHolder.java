package unnamed;

/** Stand-in for the holder of a lazy layout's measure result. */
public final class LayoutInfoHolder {
    public final Object result;

    public LayoutInfoHolder(Object result) {
        this.result = result;
    }
}
