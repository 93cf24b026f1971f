package unnamed;

/** Stand-in name: Compose's MutableState, a State that can be set. */
public interface ImageUrlRef extends ObservedState {
    void setValue(Object value);
}
