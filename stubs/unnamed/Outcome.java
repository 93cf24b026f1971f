package unnamed;

/** Stand-in for the result that a library builder makes from its state. */
public final class Outcome {
}
