package unnamed;

/** Stand-in for the object that ProviderFactory's kind 4 builds; nothing in the program reads it yet. */
public final class FactoryKindFourProduct {
}
