package unnamed;

/** Stand-in for Compose's ProvidedValue: a composition local and the value that a provider gives it. */
public final class ProvidedValue {
    public final CompositionLocal local;
    public final Object value;

    public ProvidedValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
