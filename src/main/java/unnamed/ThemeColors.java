package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import kotlin.jvm.functions.Function2;

/**
 * Holds only static members. Each of the five seed colors goes through ll2.d once, when the class
 * initializes.
 */
public abstract class ThemeColors {

    /**
     * defaultSeedColor serves host ordinals 0 and 5. The other four constants map to ordinals 1 to
     * 4 in the switch below.
     */
    public static final long defaultSeedColor = ll2.d(4291176488L);
    public static final long secondarySeedColor = ll2.d(4281236786L);
    public static final long tertiarySeedColor = ll2.d(4285143962L);
    public static final long neutralSeedColor = ll2.d(4278217052L);
    public static final long errorSeedColor = ll2.d(4293284096L);

    /**
     * Picks light or dark from theme, builds a color scheme from host, then passes content through
     * a wrapper that is built once and kept by the composer.
     */
    public static final void applyThemeColors(ThemeMode theme, AccentColor host, ue0 content, ro composer, int changed) {
        composer.c0(-1400594085);
        // Bit 4 or 2 records the theme ordinal test and bit 32 or 16 records the host test, on top
        // of the caller's changed bits.
        int dirty = changed | (composer.e(theme.ordinal()) ? 4 : 2) | (composer.e(host.ordinal()) ? 32 : 16);
        // Mask 147 keeps bits 1, 2, 16 and 128. The second argument is false only for 146, meaning
        // bits 2, 16 and 128 are set and bit 1 is clear. Example: changed = 128 with both tests
        // giving 2 and 16 yields dirty & 147 = 146.
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            boolean isDark;
            // Ordinal 0 reads the configuration, 1 forces light and 2 forces dark. Each branch
            // pairs its own a0 key with r(false), and that pairing must be kept.
            int ordinal = theme.ordinal();
            if (ordinal == 0) {
                composer.a0(-1646144592);
                // Follow the system night mode
                isDark = (((Configuration) composer.k(pa.a)).uiMode & 48) == 32;
                composer.r(false);
            } else if (ordinal == 1) {
                composer.a0(509170581);
                composer.r(false);
                isDark = false;
            } else if (ordinal == 2) {
                composer.a0(509198320);
                composer.r(false);
                isDark = true;
            } else {
                // Any further ordinal calls Errors.noWhenBranchMatched() and returns, which skips the scope lookup at
                // the end.
                composer.a0(-1646146051);
                composer.r(false);
                Errors.noWhenBranchMatched();
                return;
            }
            // The wrapper chain is built only while the stored value is cg0.a, then stored with
            // k0. Later passes cast the stored object to Function2, so it must stay castable.
            Object remembered = composer.M();
            if (remembered == cg0.a) {
                // Nesting from the inside out: content, d60 tag 7, ue0, du0, ue0, rz2, c6 tag 18,
                // then the outer ue0. Each ue0 keeps its own fixed key.
                d60 contentLambda = new d60(content, 7);
                ue0 contentBody = new ue0(-1127691179, true, contentLambda);
                du0 outerLambda = new du0(1, contentBody);
                ue0 outerBody = new ue0(-703201834, true, outerLambda);
                rz2 wrapped = new rz2(outerBody);
                c6 wrappedLambda = new c6(18, wrapped);
                remembered = new ue0(-328108779, true, wrappedLambda);
                composer.k0(remembered);
            }
            Function2 themedContent = (Function2) remembered;
            int sdkInt;
            // The system_* color resources exist from API 31. Below that a Dynamic host falls to
            // the seed path, whose switch must then accept its ordinal.
            if (host == AccentColor.Dynamic && (sdkInt = Build.VERSION.SDK_INT) >= 31) {
                composer.a0(509382440);
                mb0 colorScheme;
                if (isDark) {
                    composer.a0(-421158678);
                    Context context = (Context) composer.k(pa.b);
                    // Role-named resources such as system_primary_container_dark exist only from
                    // API 34. On API 31 to 33 the same roles come from the b11.y palette.
                    if (sdkInt >= 34) {
                        long primary = nf3.u(context, android.R.color.system_primary_dark);
                        long onPrimary = nf3.u(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = nf3.u(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = nf3.u(context, android.R.color.system_on_primary_container_dark);
                        // The dark scheme takes the light primary in the fifth slot and the light
                        // surface pair after slot 20. These cross-mode values come from light
                        // resources even in dark mode.
                        long primaryLight = nf3.u(context, android.R.color.system_primary_light);
                        long secondary = nf3.u(context, android.R.color.system_secondary_dark);
                        long onSecondary = nf3.u(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = nf3.u(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = nf3.u(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = nf3.u(context, android.R.color.system_tertiary_dark);
                        long onTertiary = nf3.u(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = nf3.u(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = nf3.u(context, android.R.color.system_on_tertiary_container_dark);
                        long background = nf3.u(context, android.R.color.system_background_dark);
                        long onBackground = nf3.u(context, android.R.color.system_on_background_dark);
                        long surface = nf3.u(context, android.R.color.system_surface_dark);
                        long onSurface = nf3.u(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = nf3.u(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = nf3.u(context, android.R.color.system_on_surface_variant_dark);
                        long surfaceLight = nf3.u(context, android.R.color.system_surface_light);
                        long onSurfaceLight = nf3.u(context, android.R.color.system_on_surface_light);
                        long outline = nf3.u(context, android.R.color.system_outline_dark);
                        long outlineVariant = nf3.u(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = nf3.u(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = nf3.u(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = nf3.u(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = nf3.u(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = nf3.u(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = nf3.u(context, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = nf3.u(context, android.R.color.system_surface_container_lowest_dark);
                        // Arguments are positional, so a shifted value silently lands in the wrong
                        // role. ob0.c takes one literal 0L and no trailing 0, unlike ob0.f in the
                        // light branch.
                        colorScheme = ob0.c(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryLight, secondary,
                                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                                nf3.u(context, android.R.color.system_primary_dark), surfaceLight, onSurfaceLight, outline,
                                outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                                surfaceContainerLow, surfaceContainerLowest, surfaceDim,
                                nf3.u(context, android.R.color.system_primary_fixed),
                                nf3.u(context, android.R.color.system_primary_fixed_dim),
                                nf3.u(context, android.R.color.system_on_primary_fixed),
                                nf3.u(context, android.R.color.system_on_primary_fixed_variant),
                                nf3.u(context, android.R.color.system_secondary_fixed),
                                nf3.u(context, android.R.color.system_secondary_fixed_dim),
                                nf3.u(context, android.R.color.system_on_secondary_fixed),
                                nf3.u(context, android.R.color.system_on_secondary_fixed_variant),
                                nf3.u(context, android.R.color.system_tertiary_fixed),
                                nf3.u(context, android.R.color.system_tertiary_fixed_dim),
                                nf3.u(context, android.R.color.system_on_tertiary_fixed),
                                nf3.u(context, android.R.color.system_on_tertiary_fixed_variant), 331350016);
                    } else {
                        // Palette fields carry single letters, so the mapping below is the only
                        // record of which field feeds which role. The light branch reads different
                        // fields.
                        ox4 palette = b11.y(context);
                        long primary = palette.x;
                        long onPrimary = palette.A;
                        long primaryContainer = palette.z;
                        long onPrimaryContainer = palette.w;
                        long primaryLight = palette.y;
                        long secondary = palette.E;
                        long onSecondary = palette.H;
                        long secondaryContainer = palette.G;
                        long onSecondaryContainer = palette.D;
                        long tertiary = palette.L;
                        long onTertiary = palette.O;
                        long tertiaryContainer = palette.N;
                        long onTertiaryContainer = palette.K;
                        long background = palette.s;
                        long onBackground = palette.g;
                        long surfaceVariant = palette.l;
                        // This path has no separate surface entries, so background and
                        // onBackground fill the surface pair too. Primary repeats in slot 20.
                        colorScheme = ob0.c(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryLight, secondary,
                                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                                onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant, palette.i,
                                primary, onBackground, palette.o, palette.j, surfaceVariant, palette.u, palette.m, palette.q,
                                palette.p, palette.n, palette.r, palette.t, background, onPrimaryContainer, primary, palette.B,
                                primaryContainer, onSecondaryContainer, secondary, palette.I, secondaryContainer,
                                onTertiaryContainer, tertiary, palette.P, tertiaryContainer, 62914560);
                    }
                    composer.r(false);
                } else {
                    composer.a0(-421099127);
                    Context context = (Context) composer.k(pa.b);
                    if (sdkInt >= 34) {
                        // The light branch mirrors the dark one: the fifth slot and the surface
                        // pair after slot 20 come from the dark resources.
                        long primary = nf3.u(context, android.R.color.system_primary_light);
                        long onPrimary = nf3.u(context, android.R.color.system_on_primary_light);
                        long primaryContainer = nf3.u(context, android.R.color.system_primary_container_light);
                        long onPrimaryContainer = nf3.u(context, android.R.color.system_on_primary_container_light);
                        long primaryDark = nf3.u(context, android.R.color.system_primary_dark);
                        long secondary = nf3.u(context, android.R.color.system_secondary_light);
                        long onSecondary = nf3.u(context, android.R.color.system_on_secondary_light);
                        long secondaryContainer = nf3.u(context, android.R.color.system_secondary_container_light);
                        long onSecondaryContainer = nf3.u(context, android.R.color.system_on_secondary_container_light);
                        long tertiary = nf3.u(context, android.R.color.system_tertiary_light);
                        long onTertiary = nf3.u(context, android.R.color.system_on_tertiary_light);
                        long tertiaryContainer = nf3.u(context, android.R.color.system_tertiary_container_light);
                        long onTertiaryContainer = nf3.u(context, android.R.color.system_on_tertiary_container_light);
                        long background = nf3.u(context, android.R.color.system_background_light);
                        long onBackground = nf3.u(context, android.R.color.system_on_background_light);
                        long surface = nf3.u(context, android.R.color.system_surface_light);
                        long onSurface = nf3.u(context, android.R.color.system_on_surface_light);
                        long surfaceVariant = nf3.u(context, android.R.color.system_surface_variant_light);
                        long onSurfaceVariant = nf3.u(context, android.R.color.system_on_surface_variant_light);
                        long surfaceDark = nf3.u(context, android.R.color.system_surface_dark);
                        long onSurfaceDark = nf3.u(context, android.R.color.system_on_surface_dark);
                        long outline = nf3.u(context, android.R.color.system_outline_light);
                        long outlineVariant = nf3.u(context, android.R.color.system_outline_variant_light);
                        long surfaceBright = nf3.u(context, android.R.color.system_surface_bright_light);
                        long surfaceDim = nf3.u(context, android.R.color.system_surface_dim_light);
                        long surfaceContainer = nf3.u(context, android.R.color.system_surface_container_light);
                        long surfaceContainerHigh = nf3.u(context, android.R.color.system_surface_container_high_light);
                        long surfaceContainerHighest = nf3.u(context, android.R.color.system_surface_container_highest_light);
                        long surfaceContainerLow = nf3.u(context, android.R.color.system_surface_container_low_light);
                        long surfaceContainerLowest = nf3.u(context, android.R.color.system_surface_container_lowest_light);
                        // ob0.f takes an extra literal 0L and a trailing 0 after the int, compared
                        // with ob0.c.
                        colorScheme = ob0.f(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryDark, secondary,
                                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                                nf3.u(context, android.R.color.system_primary_light), surfaceDark, onSurfaceDark, 0L, outline,
                                outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                                surfaceContainerLow, surfaceContainerLowest, surfaceDim,
                                nf3.u(context, android.R.color.system_primary_fixed),
                                nf3.u(context, android.R.color.system_primary_fixed_dim),
                                nf3.u(context, android.R.color.system_on_primary_fixed),
                                nf3.u(context, android.R.color.system_on_primary_fixed_variant),
                                nf3.u(context, android.R.color.system_secondary_fixed),
                                nf3.u(context, android.R.color.system_secondary_fixed_dim),
                                nf3.u(context, android.R.color.system_on_secondary_fixed),
                                nf3.u(context, android.R.color.system_on_secondary_fixed_variant),
                                nf3.u(context, android.R.color.system_tertiary_fixed),
                                nf3.u(context, android.R.color.system_tertiary_fixed_dim),
                                nf3.u(context, android.R.color.system_on_tertiary_fixed),
                                nf3.u(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Unlike the dark palette path, this one fills outline, scrim and
                        // surfaceDim from their own palette fields.
                        ox4 palette = b11.y(context);
                        long primary = palette.y;
                        long onPrimary = palette.v;
                        long primaryContainer = palette.w;
                        long onPrimaryContainer = palette.B;
                        long primaryDark = palette.x;
                        long secondary = palette.F;
                        long onSecondary = palette.C;
                        long secondaryContainer = palette.D;
                        long onSecondaryContainer = palette.I;
                        long tertiary = palette.M;
                        long onTertiary = palette.J;
                        long tertiaryContainer = palette.K;
                        long onTertiaryContainer = palette.P;
                        long background = palette.b;
                        long onBackground = palette.r;
                        long surfaceVariant = palette.g;
                        long onSurfaceVariant = palette.l;
                        long surfaceDark = palette.o;
                        long onSurfaceDark = palette.d;
                        long outline = palette.k;
                        long outlineVariant = palette.i;
                        long scrim = palette.u;
                        long surfaceDim = palette.h;
                        colorScheme = ob0.f(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryDark, secondary,
                                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                                onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant,
                                onSurfaceVariant, primary, surfaceDark, onSurfaceDark, 0L, outline, outlineVariant, scrim,
                                background, palette.e, palette.f, surfaceVariant, palette.c, palette.a, surfaceDim,
                                primaryContainer, primaryDark, onPrimaryContainer, palette.z, secondaryContainer, palette.E,
                                onSecondaryContainer, palette.G, tertiaryContainer, palette.L, onTertiaryContainer, palette.N,
                                62914560, 0);
                    }
                    composer.r(false);
                }
                // The dynamic path wraps themedContent in c7 with tag 7. The seed path wraps the
                // same stored wrapper with tag 8.
                kl2.a(colorScheme, null, null, mo.G(1912363681, new c7(themedContent, 7, (byte) 0), composer), composer, 24576, 14);
                composer.r(false);
            } else {
                composer.a0(509528078);
                // An ordinal outside 0 to 5 calls Errors.noWhenBranchMatched() and returns, just as the theme switch
                // does.
                int ordinal2 = host.ordinal();
                long seedColor = ThemeColors.defaultSeedColor;
                if (ordinal2 == 1) {
                    seedColor = ThemeColors.secondarySeedColor;
                } else if (ordinal2 == 2) {
                    seedColor = ThemeColors.tertiarySeedColor;
                } else if (ordinal2 == 3) {
                    seedColor = ThemeColors.neutralSeedColor;
                } else if (ordinal2 == 4) {
                    seedColor = ThemeColors.errorSeedColor;
                } else if (ordinal2 != 0 && ordinal2 != 5) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                // The second color is cb0.b with factor 0.7f applied to the seed, boxed in cb0.
                // The seed itself is passed raw.
                long fadedSeedColor = cb0.b(0.7f, seedColor);
                v01.b(seedColor, isDark, new cb0(fadedSeedColor), null, null, null, null, mo.G(592178373, new c7(themedContent, 8, (byte) 0), composer), composer, 805306368);
                composer.r(false);
            }
        } else {
            composer.U();
        }
        // Reached after both the built and the skipped paths. The stored v5 captures the caller's
        // changed, not dirty, so the bits computed here are not carried over.
        ls3 scope = composer.t();
        if (scope != null) {
            scope.d = new v5(theme, host, content, changed, 21);
        }
    }
}
