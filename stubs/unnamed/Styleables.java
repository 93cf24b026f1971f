package unnamed;

import com.jinn.Voice.R;

/**
 * Stand-in for AppCompat's TextView styleable as emoji2 reads it: its fifteenth entry, index 14, is
 * emojiCompatEnabled. The first fourteen are framework TextView attributes, in ascending order as a
 * styleable must be.
 */
public final class Styleables {
    public static final int[] TEXT_VIEW = {
        android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle,
        android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.gravity,
        android.R.attr.maxLines, android.R.attr.lines, android.R.attr.singleLine, android.R.attr.inputType,
        android.R.attr.imeOptions, android.R.attr.fontFamily, R.attr.emojiCompatEnabled
    };

    static {
        java.util.Arrays.sort(TEXT_VIEW, 0, 14);
    }

    private Styleables() {
    }
}
