package unnamed;

/** Stand-in for the token of a draw context's current drawing. */
public interface Token {
}
