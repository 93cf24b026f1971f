package unnamed;

/** Stand-in for the provider slot that ComposeHelper keeps for a replacement helper. */
public interface HelperProvider {
}
