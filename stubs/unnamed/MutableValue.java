package unnamed;

/** Stand-in name: Compose's MutableState, as some files name it. */
public interface MutableValue extends ImageUrlRef {
}
