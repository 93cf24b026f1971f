/*
 * Sample strings: HEIGHT_SAMPLE repeats "H" ten times, and DOUBLE_LINE_SAMPLE joins two copies
 * with a newline.
 */
package unnamed;

public abstract class TextMetrics {
    public static final String HEIGHT_SAMPLE = TextRepeater.repeat("H", 10);
    public static final String DOUBLE_LINE_SAMPLE = TextMetrics.HEIGHT_SAMPLE + "\n" + TextMetrics.HEIGHT_SAMPLE;
}
