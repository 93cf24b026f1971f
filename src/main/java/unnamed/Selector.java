package unnamed;

/**
 * Resolves, validates and ranks a format, with a shared default factory.
 */
public interface Selector {
    public static final SubtitleParserFactory defaults = new SubtitleParserFactory(6);

    SubtitleOutput resolve(Format format);

    boolean isValid(Format format);

    int priority(Format format);
}
