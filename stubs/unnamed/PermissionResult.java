package unnamed;

import java.util.Objects;

/** Stand-in name: kotlin's Pair: a first and a second value. */
public final class PermissionResult {
    public final Object first;
    public final Object second;

    public PermissionResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PermissionResult && Objects.equals(first, ((PermissionResult) other).first)
                && Objects.equals(second, ((PermissionResult) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
