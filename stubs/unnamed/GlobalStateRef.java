package unnamed;

/** Stand-in for Compose's global snapshot: the snapshot that writes outside others go to. */
public final class GlobalStateRef {
    public final long id;

    public GlobalStateRef(long id) {
        this.id = id;
    }
}
