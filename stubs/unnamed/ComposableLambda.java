package unnamed;

/** Stand-in name: a composable lambda, a Function2 of (composer, changed) written as combine. */
public interface ComposableLambda extends BinaryCombiner {
}
