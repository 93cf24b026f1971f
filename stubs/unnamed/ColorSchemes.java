package unnamed;

/**
 * Stand-in for a dynamic-colour library's scheme from a seed colour: primary is the seed, and
 * the background and surfaces are near black in a dark scheme and near white in a light one,
 * tinted by the seed.
 */
public final class ColorSchemes {
    private ColorSchemes() {
    }

    private static long mix(long color, int base, float amount) {
        int argb = ll2.toArgb(color);
        int r = Math.round(((argb >> 16) & 0xff) * amount + ((base >> 16) & 0xff) * (1 - amount));
        int g = Math.round(((argb >> 8) & 0xff) * amount + ((base >> 8) & 0xff) * (1 - amount));
        int b = Math.round((argb & 0xff) * amount + (base & 0xff) * (1 - amount));
        return ll2.d(0xff000000L | ((long) r << 16) | ((long) g << 8) | b);
    }

    public static mb0 fromSeed(long seed, boolean dark) {
        long[] roles = new long[45];
        int base = dark ? 0x121212 : 0xfafafa;
        int onBase = dark ? 0xeeeeee : 0x111111;
        for (int i = 0; i < roles.length; i++) {
            roles[i] = i % 2 == 0 ? mix(seed, base, 0.6f) : mix(seed, onBase, 0.1f);
        }
        roles[0] = seed;
        roles[13] = mix(seed, base, 0.05f);
        roles[14] = mix(seed, onBase, 0.05f);
        roles[15] = roles[13];
        roles[16] = roles[14];
        return new mb0(roles, dark);
    }
}
