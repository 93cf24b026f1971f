package unnamed;

/**
 * Chooses a subtitle output for a format, with a validity check and a priority.
 */
public interface Selector {
    public static final SubtitleParserFactory defaults = new SubtitleParserFactory(6);

    SubtitleOutput resolve(Format2 format);

    boolean isValid(Format2 format);

    int priority(Format2 format);
}
