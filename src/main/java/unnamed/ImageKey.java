package unnamed;

import java.util.Objects;

/** A book's id: the text that names its folder or file. */
public final class ImageKey {
    public final String value;

    public ImageKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageKey && Objects.equals(((ImageKey) other).value, value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ImageKey(value=" + value + ")";
    }
}
