package unnamed;

/** Stand-in for kotlin's number-to-text helpers, and the scale and colour-spec defaults that compiled code reads. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** Throws unless the radix lies between Character.MIN_RADIX and Character.MAX_RADIX. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** The colour spec that schemes start from: a neutral palette, chroma and tone. */
    public static final ColorSpec DEFAULT_SPEC = new ColorSpec(new PaletteSeed(0.0, 4.0, new PaletteSeed.Contrast(0.0)), 1.0, 50.0);

    /** ContentScale.Fit's scale: the smaller of the width and height ratios of two packed sizes. */
    public static float fitScale(long srcSize, long dstSize) {
        float widthRatio = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightRatio = Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L));
        return Math.min(widthRatio, heightRatio);
    }

    /** The add-content buttons' labels (see AddLabels). */
    public static final Object addFolderLabel = AddLabels.addFolderLabel;
    public static final Object addFileLabel = AddLabels.addFileLabel;

    /** The folder-add screen of an entry point (see AppScreens). */
    public static void render(FolderAddMode mode, UiComposer composer, int changed) {
        AppScreens.folderAdd(mode, composer);
    }

    /** Two dialogs, each shown while visible (see AppScreens). */
    public static void dialogPair(DialogSpec first, DialogSpec second, CompletionCallback newDialog, Composer composer, int changed) {
        AppScreens.dialogPair(first, second, newDialog, composer);
    }
}
