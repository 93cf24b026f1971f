package unnamed;

/** Stand-in name: Compose's CompositionLocalMap, as some files name it (see LocalsMap). */
public interface LocalMap {
}
