package unnamed;

/** Stand-in for the configuration a subtitle parser factory may be built with. */
public interface ParserConfig {
}
