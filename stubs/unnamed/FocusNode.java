package unnamed;

/** Stand-in for Compose UI's FocusTargetNode. */
public class FocusNode {
}
