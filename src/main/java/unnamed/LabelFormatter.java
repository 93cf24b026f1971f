/*
 * Contract turning a value plus decode options into a label string.
 */
package unnamed;

public interface LabelFormatter {
    String format(Object value, DecodeOptions options);
}
