package unnamed;

/** Stand-in name: Guava's ImmutableList, as the shuffled timeline names it. */
public abstract class FrozenList extends ReadOnlyList {
}
