package unnamed;

/** Stand-in name: kotlin's string concatenation, and its appendElement, which kotlin keeps internal. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    /** kotlin's appendElement: element through transform, or as text. */
    public static void appendElement(StringBuilder builder, Object element, kotlin.jvm.functions.Function1 transform) {
        builder.append(transform != null ? transform.invoke(element) : String.valueOf(element));
    }
}
