package unnamed;

/** Stand-in name: a composable lambda that a popup or dialog shows. */
public interface ContentBlock extends ComposableLambda {
}
