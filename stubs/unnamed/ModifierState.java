package unnamed;

/** Stand-in name: Compose foundation's MutableInteractionSource; the stand-in keeps no interactions. */
public interface ModifierState {
}
