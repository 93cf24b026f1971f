package unnamed;

/** Stand-in for Compose's DisposableEffectScope: where an effect's onDispose is given. */
public interface CompositionScope {
}
