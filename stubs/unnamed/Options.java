package unnamed;

/** Stand-in for the options that a configured component is built with. */
public class Options {
}
