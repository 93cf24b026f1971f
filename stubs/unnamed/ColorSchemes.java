package unnamed;

import android.graphics.Color;

/**
 * Stand-in for a dynamic-colour library's scheme from a seed colour: primary is the seed, and the
 * surfaces take the seed's hue at the tones and chroma that the first commit's ColorSpecFunction
 * rules give for a dark or light scheme. Tone maps to brightness directly, not through CAM16.
 */
public final class ColorSchemes {
    private static final double NEUTRAL_CHROMA = 6.0;

    private ColorSchemes() {
    }

    private static long mix(long color, int base, float amount) {
        int argb = ll2.toArgb(color);
        int r = Math.round(((argb >> 16) & 0xff) * amount + ((base >> 16) & 0xff) * (1 - amount));
        int g = Math.round(((argb >> 8) & 0xff) * amount + ((base >> 8) & 0xff) * (1 - amount));
        int b = Math.round((argb & 0xff) * amount + (base & 0xff) * (1 - amount));
        return ll2.d(0xff000000L | ((long) r << 16) | ((long) g << 8) | b);
    }

    /** The seed's hue at the tone and chroma multiplier that two ColorSpecFunction kinds give. */
    private static long surfaceTone(SchemeContext context, int toneKind, int chromaKind) {
        double tone = (Double) new ColorSpecFunction(toneKind).invoke(context);
        double chroma = context.palette.chroma * (Double) new ColorSpecFunction(chromaKind).invoke(context);
        float[] hsv = {(float) context.palette.hue, (float) Math.min(1.0, chroma / 100.0), (float) (tone / 100.0)};
        return ll2.d(Color.HSVToColor(hsv) & 0xffffffffL);
    }

    public static mb0 fromSeed(long seed, boolean dark) {
        long[] roles = new long[45];
        int base = dark ? 0x121212 : 0xfafafa;
        int onBase = dark ? 0xeeeeee : 0x111111;
        for (int i = 0; i < roles.length; i++) {
            roles[i] = i % 2 == 0 ? mix(seed, base, 0.6f) : mix(seed, onBase, 0.1f);
        }
        roles[0] = seed;
        float[] seedHsv = new float[3];
        Color.colorToHSV(ll2.toArgb(seed), seedHsv);
        PaletteSeed neutral = new PaletteSeed(seedHsv[0], NEUTRAL_CHROMA, new PaletteSeed.Contrast(0.0));
        SchemeContext context = new SchemeContext(neutral, neutral, dark, SchemeVariant.TONAL_SPOT, FormFactor.PHONE, 0.0, 0.0);
        // Background and surface, then the text on them, then the surface containers and dim.
        roles[13] = surfaceTone(context, 14, 15);
        roles[15] = roles[13];
        roles[14] = surfaceTone(context, 17, 15);
        roles[16] = roles[14];
        roles[27] = surfaceTone(context, 19, 20);
        roles[28] = surfaceTone(context, 7, 8);
        roles[30] = surfaceTone(context, 4, 5);
        roles[32] = surfaceTone(context, 1, 2);
        return new mb0(roles, dark);
    }
}
