package unnamed;

import android.text.TextPaint;

/** Stand-in for emoji2's DefaultGlyphChecker: whether the system font draws a sequence itself. */
public final class GlyphChecker {
    public static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<>();
    public final TextPaint paint = new TextPaint();
}
