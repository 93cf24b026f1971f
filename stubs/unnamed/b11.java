package unnamed;

import android.content.Context;

/**
 * Stand-in for Material3's dynamicTonalPalette (y): the system's tones from API 31; and the
 * default bounds calculator (i), which goes straight to the end bounds.
 */
public final class b11 {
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

    private b11() {
    }

    private static long tone(Context context, int id) {
        return nf3.u(context, id);
    }

    public static ox4 y(Context context) {
        ox4 palette = new ox4();
        palette.a = tone(context, TONES[0]);
        palette.b = tone(context, TONES[1]);
        palette.c = tone(context, TONES[2]);
        palette.d = tone(context, TONES[3]);
        palette.e = tone(context, TONES[4]);
        palette.f = tone(context, TONES[5]);
        palette.g = tone(context, TONES[6]);
        palette.h = tone(context, TONES[7]);
        palette.i = tone(context, TONES[8]);
        palette.j = tone(context, TONES[9]);
        palette.k = tone(context, TONES[10]);
        palette.l = tone(context, TONES[11]);
        palette.m = tone(context, TONES[12]);
        palette.n = tone(context, TONES[13]);
        palette.o = tone(context, TONES[14]);
        palette.p = tone(context, TONES[15]);
        palette.q = tone(context, TONES[16]);
        palette.r = tone(context, TONES[17]);
        palette.s = tone(context, TONES[18]);
        palette.t = tone(context, TONES[19]);
        palette.u = tone(context, TONES[20]);
        palette.v = tone(context, TONES[21]);
        palette.w = tone(context, TONES[22]);
        palette.x = tone(context, TONES[23]);
        palette.y = tone(context, TONES[24]);
        palette.z = tone(context, TONES[25]);
        palette.A = tone(context, TONES[26]);
        palette.B = tone(context, TONES[27]);
        palette.C = tone(context, TONES[28]);
        palette.D = tone(context, TONES[29]);
        palette.E = tone(context, TONES[30]);
        palette.F = tone(context, TONES[31]);
        palette.G = tone(context, TONES[32]);
        palette.H = tone(context, TONES[33]);
        palette.I = tone(context, TONES[34]);
        palette.J = tone(context, TONES[35]);
        palette.K = tone(context, TONES[36]);
        palette.L = tone(context, TONES[37]);
        palette.M = tone(context, TONES[38]);
        palette.N = tone(context, TONES[39]);
        palette.O = tone(context, TONES[40]);
        palette.P = tone(context, TONES[41]);
        return palette;
    }

    public static BoundsCalculator i(long offset, long time) {
        return (at, start, end) -> end;
    }
}
