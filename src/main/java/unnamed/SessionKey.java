package unnamed;

import java.util.Objects;

/** A book's id, as the playback side keys the current book. */
public final class SessionKey {
    public final String value;

    public SessionKey(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SessionKey && Objects.equals(((SessionKey) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "SessionKey(" + value + ")";
    }
}
