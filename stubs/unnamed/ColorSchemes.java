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
        int argb = ColorKt.toArgb(color);
        int r = Math.round(Color.red(argb) * amount + Color.red(base) * (1 - amount));
        int g = Math.round(Color.green(argb) * amount + Color.green(base) * (1 - amount));
        int b = Math.round(Color.blue(argb) * amount + Color.blue(base) * (1 - amount));
        return ColorKt.Color(Color.rgb(r, g, b));
    }

    /** The seed's hue at the tone and chroma multiplier that two ColorSpecFunction kinds give. */
    private static long surfaceTone(SchemeContext context, int toneKind, int chromaKind) {
        double tone = (Double) new ColorSpecFunction(toneKind).invoke(context);
        double chroma = context.palette.chroma * (Double) new ColorSpecFunction(chromaKind).invoke(context);
        float[] hsv = {(float) context.palette.hue, (float) Math.min(1.0, chroma / 100.0), (float) (tone / 100.0)};
        return ColorKt.Color(Color.HSVToColor(hsv) & 0xffffffffL);
    }

    public static ColorScheme fromSeed(long seed, boolean dark) {
        long[] roles = new long[45];
        int base = dark ? 0x121212 : 0xfafafa;
        int onBase = dark ? 0xeeeeee : 0x111111;
        for (int i = 0; i < roles.length; i++) {
            roles[i] = i % 2 == 0 ? mix(seed, base, 0.6f) : mix(seed, onBase, 0.1f);
        }
        roles[0] = seed;
        float[] seedHsv = new float[3];
        Color.colorToHSV(ColorKt.toArgb(seed), seedHsv);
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
        // The highest container and the outline that a switch's off track and thumb take: a light container, a mid grey.
        roles[29] = roles[28];
        roles[23] = mix(seed, dark ? 0x938f99 : 0x79747e, 0.1f);
        return new ColorScheme(roles, dark);
    }

    /**
     * Material3's lightColorScheme with kotlin's defaults: a role left at 0 takes the baseline light
     * scheme's role, here the scheme of Material3's baseline primary (#6750A4).
     */
    public static ColorScheme scheme(long r0, long r1, long r2, long r3, long r4, long r5, long r6, long r7, long r8, long r9, long r10, long r11, long r12, long r13, long r14, long r15, long r16, long r17, long r18, long r19, long r20, long r21, long r22, long r23, long r24, long r25, long r26, long r27, long r28, long r29, long r30, long r31, long r32, long r33, long r34, long r35, long r36, long r37, long r38, long r39, long r40, long r41, long r42, long r43, long r44, int defaults, int defaults1) {
        long[] roles = {r0, r1, r2, r3, r4, r5, r6, r7, r8, r9, r10, r11, r12, r13, r14, r15, r16, r17, r18, r19, r20, r21, r22, r23, r24, r25, r26, r27, r28, r29, r30, r31, r32, r33, r34, r35, r36, r37, r38, r39, r40, r41, r42, r43, r44};
        ColorScheme baseline = fromSeed(ColorKt.Color(0xff6750a4L), false);
        for (int i = 0; i < roles.length; i++) {
            if (roles[i] == 0L) {
                roles[i] = baseline.roles[i];
            }
        }
        return new ColorScheme(roles, false);
    }
}
