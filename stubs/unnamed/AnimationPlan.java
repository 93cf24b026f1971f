package unnamed;

/** Stand-in for Compose animation's AnimationSpec; the stand-in does not animate, so it holds nothing. */
public interface AnimationPlan {
}
