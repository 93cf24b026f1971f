package unnamed;

/** Stand-in for the lines of laid-out text: the line of an offset and each line's top and bottom. */
public interface LineMetrics {
    int lineForOffset(int offset);

    float lineTop(int line);

    float lineBottom(int line);
}
