package unnamed;

/** Stand-in for the companion of Guava's ImmutableList that compiled code loads before copying. */
public final class ImmutableListFactory {
}
