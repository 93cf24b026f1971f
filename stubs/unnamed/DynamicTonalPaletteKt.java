/*
 * Builds a tonal palette from 42 system colour resources, which exist from API 31, each read
 * through ColorResourceHelper into one palette field.
 */
package unnamed;

import android.content.Context;

/** Stand-in for Material3's dynamicTonalPalette: the system's tones from API 31. */
public final class DynamicTonalPaletteKt {
    /**
     * Read by index, so reordering moves colours between fields; TONES[21], system_accent2_600,
     * becomes primary100.
     */
    private static final int[] TONES = {
            android.R.color.system_accent1_0,
            android.R.color.system_accent1_10,
            android.R.color.system_accent1_50,
            android.R.color.system_accent1_100,
            android.R.color.system_accent1_200,
            android.R.color.system_accent1_300,
            android.R.color.system_accent1_400,
            android.R.color.system_accent1_500,
            android.R.color.system_accent1_600,
            android.R.color.system_accent1_700,
            android.R.color.system_accent1_800,
            android.R.color.system_accent1_900,
            android.R.color.system_accent1_1000,
            android.R.color.system_accent2_0,
            android.R.color.system_accent2_10,
            android.R.color.system_accent2_50,
            android.R.color.system_accent2_100,
            android.R.color.system_accent2_200,
            android.R.color.system_accent2_300,
            android.R.color.system_accent2_400,
            android.R.color.system_accent2_500,
            android.R.color.system_accent2_600,
            android.R.color.system_accent2_700,
            android.R.color.system_accent2_800,
            android.R.color.system_accent2_900,
            android.R.color.system_accent2_1000,
            android.R.color.system_accent3_0,
            android.R.color.system_accent3_10,
            android.R.color.system_accent3_50,
            android.R.color.system_accent3_100,
            android.R.color.system_accent3_200,
            android.R.color.system_accent3_300,
            android.R.color.system_accent3_400,
            android.R.color.system_accent3_500,
            android.R.color.system_accent3_600,
            android.R.color.system_accent3_700,
            android.R.color.system_accent3_800,
            android.R.color.system_accent3_900,
            android.R.color.system_accent3_1000,
            android.R.color.system_neutral1_0,
            android.R.color.system_neutral1_10,
            android.R.color.system_neutral1_50
    };

    private DynamicTonalPaletteKt() {
    }

    private static long tone(Context context, int id) {
        return ColorResourceHelper.getColor(context, id);
    }

    /**
     * Material3 sets all tones of each group from the matching system colours, such as
     * neutralVariant from system_neutral2 and primary100 from system_accent1_0; this stub sets
     * only these 42 fields and no neutral field.
     */
    public static TonalPalette dynamicTonalPalette(Context context) {
        TonalPalette palette = new TonalPalette();
        palette.neutralVariant100 = tone(context, TONES[0]);
        palette.neutralVariant98 = tone(context, TONES[1]);
        palette.neutralVariant96 = tone(context, TONES[2]);
        palette.neutralVariant95 = tone(context, TONES[3]);
        palette.neutralVariant94 = tone(context, TONES[4]);
        palette.neutralVariant92 = tone(context, TONES[5]);
        palette.neutralVariant90 = tone(context, TONES[6]);
        palette.neutralVariant87 = tone(context, TONES[7]);
        palette.neutralVariant80 = tone(context, TONES[8]);
        palette.neutralVariant60 = tone(context, TONES[9]);
        palette.neutralVariant50 = tone(context, TONES[10]);
        palette.neutralVariant30 = tone(context, TONES[11]);
        palette.neutralVariant24 = tone(context, TONES[12]);
        palette.neutralVariant22 = tone(context, TONES[13]);
        palette.neutralVariant20 = tone(context, TONES[14]);
        palette.neutralVariant17 = tone(context, TONES[15]);
        palette.neutralVariant12 = tone(context, TONES[16]);
        palette.neutralVariant10 = tone(context, TONES[17]);
        palette.neutralVariant6 = tone(context, TONES[18]);
        palette.neutralVariant4 = tone(context, TONES[19]);
        palette.neutralVariant0 = tone(context, TONES[20]);
        palette.primary100 = tone(context, TONES[21]);
        palette.primary90 = tone(context, TONES[22]);
        palette.primary80 = tone(context, TONES[23]);
        palette.primary40 = tone(context, TONES[24]);
        palette.primary30 = tone(context, TONES[25]);
        palette.primary20 = tone(context, TONES[26]);
        palette.primary10 = tone(context, TONES[27]);
        palette.secondary100 = tone(context, TONES[28]);
        palette.secondary90 = tone(context, TONES[29]);
        palette.secondary80 = tone(context, TONES[30]);
        palette.secondary40 = tone(context, TONES[31]);
        palette.secondary30 = tone(context, TONES[32]);
        palette.secondary20 = tone(context, TONES[33]);
        palette.secondary10 = tone(context, TONES[34]);
        palette.tertiary100 = tone(context, TONES[35]);
        palette.tertiary90 = tone(context, TONES[36]);
        palette.tertiary80 = tone(context, TONES[37]);
        palette.tertiary40 = tone(context, TONES[38]);
        palette.tertiary30 = tone(context, TONES[39]);
        palette.tertiary20 = tone(context, TONES[40]);
        palette.tertiary10 = tone(context, TONES[41]);
        return palette;
    }
}
