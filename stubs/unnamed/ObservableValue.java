package unnamed;

/** Stand-in name: Compose's State of a given type, as Kotlin files read it. */
public interface ObservableValue<T> extends ObservedState {
}
