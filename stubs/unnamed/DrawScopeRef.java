package unnamed;

/** Stand-in for Compose UI's DrawScope: its draw context. */
public interface DrawScopeRef {
    DrawContextRef context();
}
