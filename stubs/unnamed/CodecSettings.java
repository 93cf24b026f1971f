package unnamed;

/** Stand-in name: the settings that the codec factory of kind 2 is made with. */
public final class CodecSettings {
}
