package unnamed;

import android.widget.TextView;

/**
 * Stand-in for Material3's Text: the text as a TextView in the content colour. Style, size and
 * the other typography arguments are not rebuilt.
 */
public final class TextContent {
    private TextContent() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        Composer handle = (Composer) composer;
        TextView view = (TextView) handle.emitView(TextView.class, TextView::new);
        if (!text.contentEquals(view.getText())) {
            view.setText(text);
        }
        // Without a colour of its own it keeps the content colour that the composer gave it.
        if (color != 0L) {
            view.setTextColor(ColorKt.toArgb(color));
        }
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
            view.setMaxLines(maxLines);
        }
        ModifierViews.apply(modifier, view);
    }
}
