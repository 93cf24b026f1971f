package unnamed;

/** Stand-in for the type of Compose's Composer.Empty: what an unset slot holds. */
public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
