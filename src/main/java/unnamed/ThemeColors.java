/*
 * Picks a light or dark color scheme and wraps composable content in a Material theme.
 * applyThemeColors turns the ThemeMode ordinal into isDark and takes a wrapper chain around
 * content from the composer's remembered slot. It then branches on host: a Dynamic host on API 31
 * or later gets a ColorScheme built from system color resources or the dynamic tonal palette and
 * passed to MaterialTheme, and the remaining cases get a static seed color passed to
 * DynamicMaterialTheme. Each replace group closes before the next opens, and the restart group
 * opened at entry closes at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import kotlin.jvm.functions.Function2;

/**
 * Holds only static members. Each of the five seed colors goes through ColorKt.Color once, when
 * the class initializes.
 */
public abstract class ThemeColors {

    /**
     * Read only by the seed branch of applyThemeColors; the dynamic branch takes its colors from
     * system resources or the tonal palette instead.
     */
    public static final long defaultSeedColor = ColorKt.Color(4291176488L);
    public static final long secondarySeedColor = ColorKt.Color(4281236786L);
    public static final long tertiarySeedColor = ColorKt.Color(4285143962L);
    public static final long neutralSeedColor = ColorKt.Color(4278217052L);
    public static final long errorSeedColor = ColorKt.Color(4293284096L);

    /**
     * Composes content under the chosen theme. changed carries the caller's bits, which this
     * method ORs with its own change checks for theme and host but not for content. Every composer
     * call below sits inside the restart group opened first, so no call may move ahead of it.
     */
    public static final void applyThemeColors(ThemeMode theme, AccentColor host, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1400594085);
        // Worked example: changed 0 with theme and host unchanged gives 0 | 2 | 16 = 18, and with
        // both changed it gives 0 | 4 | 32 = 36. Only ordinals are compared, so two constants with
        // the same ordinal count as unchanged.
        int dirty = changed | (composer.changed(theme.ordinal()) ? 4 : 2) | (composer.changed(host.ordinal()) ? 32 : 16);
        // 147 keeps bits 1, 2, 16 and 128, so the second argument is false only when bit 1 is
        // clear and bits 2, 16 and 128 are all set. With changed 128 and nothing changed, dirty is
        // 146 and shouldExecute gets false; with changed 0, 18 & 147 = 18 and it gets true. Bit
        // 128 can only come from changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Assigned in each of the three mapped branches; the fourth leaves the method before
            // any read.
            boolean isDark;
            // Ordinal 0 reads the configuration, 1 forces light and 2 forces dark. Each branch
            // pairs its own startReplaceGroup key with endReplaceGroup, and that pairing must be kept.
            int ordinal = theme.ordinal();
            if (ordinal == 0) {
                // Only this branch reads the configuration. Masking uiMode with UI_MODE_NIGHT_MASK
                // means UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give light.
                composer.startReplaceGroup(-1646144592);
                // Follow the system night mode
                isDark = (((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                composer.endReplaceGroup();
            } else if (ordinal == 1) {
                // The forced modes read nothing, yet each still opens and closes its own keyed
                // group before setting isDark.
                composer.startReplaceGroup(509170581);
                composer.endReplaceGroup();
                isDark = false;
            } else if (ordinal == 2) {
                composer.startReplaceGroup(509198320);
                composer.endReplaceGroup();
                isDark = true;
            } else {
                // Any further ordinal throws kotlin's NoWhenBranchMatchedException, so the scope lookup at
                // the end is not reached.
                composer.startReplaceGroup(-1646146051);
                composer.endReplaceGroup();
                Errors.noWhenBranchMatched();
                // This return also satisfies Java's definite assignment for isDark, which this
                // path never sets.
                return;
            }
            // The wrapper chain is built only while the stored value is ComposerKeys.EMPTY, then
            // stored with updateRememberedValue. Later passes cast the stored object to Function2, so it
            // must stay castable.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerKeys.EMPTY) {
                // Nesting from the inside out: content, ThemeContentLambda tag 7, ComposableBlock,
                // ThemeSurface, ComposableBlock, SurfaceContentLambda, MovableThemeContent tag 18,
                // then the outer ComposableBlock. Each ComposableBlock keeps its own fixed key.
                ThemeContentLambda contentLambda = new ThemeContentLambda(content, 7);
                ComposableBlock contentBody = new ComposableBlock(-1127691179, true, contentLambda);
                ThemeSurface outerLambda = new ThemeSurface(1, contentBody);
                ComposableBlock outerBody = new ComposableBlock(-703201834, true, outerLambda);
                SurfaceContentLambda wrapped = new SurfaceContentLambda(outerBody);
                MovableThemeContent wrappedLambda = new MovableThemeContent(18, wrapped);
                remembered = new ComposableBlock(-328108779, true, wrappedLambda);
                // The chain holds the content passed on the pass that built it; later passes take
                // the stored object as is, without comparing it to the current content.
                composer.updateRememberedValue(remembered);
            }
            Function2 themedContent = (Function2) remembered;
            int sdkInt;
            // sdkInt is assigned only when host is Dynamic, because && short-circuits, and it is
            // read only inside this branch. A Dynamic host below API 31 falls through to the seed
            // branch, where its ordinal picks the seed.
            if (host == AccentColor.Dynamic && (sdkInt = Build.VERSION.SDK_INT) >= 31) {
                composer.startReplaceGroup(509382440);
                ColorScheme colorScheme;
                // isDark picks the scheme family here; each side opens its own replace group,
                // consumes the context inside it and then splits on sdkInt.
                if (isDark) {
                    composer.startReplaceGroup(-421158678);
                    // This one context serves every resource read and the palette call in the dark
                    // group.
                    Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                    // Role-named resources such as system_primary_container_dark exist only from
                    // API 34. On API 31 to 33 the same roles come from the dynamic tonal palette.
                    if (sdkInt >= 34) {
                        // Position 20 of the call reads system_primary_dark again, so this
                        // resource fills two positions of the scheme.
                        long primary = ColorResourceHelper.getColor(context, android.R.color.system_primary_dark);
                        long onPrimary = ColorResourceHelper.getColor(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = ColorResourceHelper.getColor(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = ColorResourceHelper.getColor(context, android.R.color.system_on_primary_container_dark);
                        // Read from the light resource although this is the dark scheme; it goes
                        // fifth, between onPrimaryContainer and secondary.
                        long primaryLight = ColorResourceHelper.getColor(context, android.R.color.system_primary_light);
                        long secondary = ColorResourceHelper.getColor(context, android.R.color.system_secondary_dark);
                        long onSecondary = ColorResourceHelper.getColor(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = ColorResourceHelper.getColor(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = ColorResourceHelper.getColor(context, android.R.color.system_on_secondary_container_dark);
                        long tertiary = ColorResourceHelper.getColor(context, android.R.color.system_tertiary_dark);
                        long onTertiary = ColorResourceHelper.getColor(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = ColorResourceHelper.getColor(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = ColorResourceHelper.getColor(context, android.R.color.system_on_tertiary_container_dark);
                        long background = ColorResourceHelper.getColor(context, android.R.color.system_background_dark);
                        long onBackground = ColorResourceHelper.getColor(context, android.R.color.system_on_background_dark);
                        long surface = ColorResourceHelper.getColor(context, android.R.color.system_surface_dark);
                        long onSurface = ColorResourceHelper.getColor(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = ColorResourceHelper.getColor(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = ColorResourceHelper.getColor(context, android.R.color.system_on_surface_variant_dark);
                        // surfaceLight and onSurfaceLight are light resources placed right after
                        // the second system_primary_dark read, in positions 21 and 22.
                        long surfaceLight = ColorResourceHelper.getColor(context, android.R.color.system_surface_light);
                        long onSurfaceLight = ColorResourceHelper.getColor(context, android.R.color.system_on_surface_light);
                        long outline = ColorResourceHelper.getColor(context, android.R.color.system_outline_dark);
                        long outlineVariant = ColorResourceHelper.getColor(context, android.R.color.system_outline_variant_dark);
                        // These seven are read as bright, dim, container, high, highest, low,
                        // lowest, but passed as bright, container, high, highest, low, lowest,
                        // then dim in position 32.
                        long surfaceBright = ColorResourceHelper.getColor(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = ColorResourceHelper.getColor(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = ColorResourceHelper.getColor(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = ColorResourceHelper.getColor(context, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = ColorResourceHelper.getColor(context, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = ColorResourceHelper.getColor(context, android.R.color.system_surface_container_low_dark);
                        // The twelve fixed-role resources read inline after surfaceDim carry no
                        // light or dark suffix, so both API 34 branches pass the same twelve
                        // values.
                        long surfaceContainerLowest = ColorResourceHelper.getColor(context, android.R.color.system_surface_container_lowest_dark);
                        // Arguments are positional, so a shifted value silently lands in the wrong
                        // role. darkColorScheme takes one literal 0L and no trailing 0, unlike
                        // lightColorScheme in the light branch.
                        colorScheme = ColorSchemeKt.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryLight, secondary,
                                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                                ColorResourceHelper.getColor(context, android.R.color.system_primary_dark), surfaceLight, onSurfaceLight, outline,
                                outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                                surfaceContainerLow, surfaceContainerLowest, surfaceDim,
                                ColorResourceHelper.getColor(context, android.R.color.system_primary_fixed),
                                ColorResourceHelper.getColor(context, android.R.color.system_primary_fixed_dim),
                                ColorResourceHelper.getColor(context, android.R.color.system_on_primary_fixed),
                                ColorResourceHelper.getColor(context, android.R.color.system_on_primary_fixed_variant),
                                ColorResourceHelper.getColor(context, android.R.color.system_secondary_fixed),
                                ColorResourceHelper.getColor(context, android.R.color.system_secondary_fixed_dim),
                                ColorResourceHelper.getColor(context, android.R.color.system_on_secondary_fixed),
                                ColorResourceHelper.getColor(context, android.R.color.system_on_secondary_fixed_variant),
                                ColorResourceHelper.getColor(context, android.R.color.system_tertiary_fixed),
                                ColorResourceHelper.getColor(context, android.R.color.system_tertiary_fixed_dim),
                                ColorResourceHelper.getColor(context, android.R.color.system_on_tertiary_fixed),
                                ColorResourceHelper.getColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016);
                    } else {
                        // Each role takes the palette's tone that Material3's dynamic dark scheme
                        // gives it. The light branch reads different tones.
                        TonalPalette palette = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                        long primary = palette.primary80;
                        long onPrimary = palette.primary20;
                        long primaryContainer = palette.primary30;
                        long onPrimaryContainer = palette.primary90;
                        // primary40 is the tone the light palette branch uses for primary; here it
                        // takes the fifth position, as primaryLight does in the API 34 call.
                        long primaryLight = palette.primary40;
                        long secondary = palette.secondary80;
                        long onSecondary = palette.secondary20;
                        long secondaryContainer = palette.secondary30;
                        long onSecondaryContainer = palette.secondary90;
                        long tertiary = palette.tertiary80;
                        long onTertiary = palette.tertiary20;
                        long tertiaryContainer = palette.tertiary30;
                        long onTertiaryContainer = palette.tertiary90;
                        // background (neutralVariant6) fills positions 14, 16 and 32, and
                        // onBackground fills 15, 17 and 21, so the surface roles share those
                        // tones. Position 25 gets neutralVariant0 where the API 34 call passes 0L.
                        long background = palette.neutralVariant6;
                        long onBackground = palette.neutralVariant90;
                        long surfaceVariant = palette.neutralVariant30;
                        // Positions 33 to 44, which take the fixed resources on API 34, here reuse
                        // onPrimaryContainer, primary, primary10 and primaryContainer, then the
                        // matching secondary and tertiary values. The trailing int differs from
                        // the one in the API 34 call.
                        colorScheme = ColorSchemeKt.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryLight, secondary,
                                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                                onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant,
                                palette.neutralVariant80, primary, onBackground, palette.neutralVariant20, palette.neutralVariant60,
                                surfaceVariant, palette.neutralVariant0, palette.neutralVariant24, palette.neutralVariant12,
                                palette.neutralVariant17, palette.neutralVariant22, palette.neutralVariant10, palette.neutralVariant4,
                                background, onPrimaryContainer, primary, palette.primary10,
                                primaryContainer, onSecondaryContainer, secondary, palette.secondary10, secondaryContainer,
                                onTertiaryContainer, tertiary, palette.tertiary10, tertiaryContainer, 62914560);
                    }
                    // Closes the dark group; neither SDK sub-branch opens a group of its own.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-421099127);
                    Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                    // Same split as the dark branch: role resources from API 34, the tonal palette
                    // below it.
                    if (sdkInt >= 34) {
                        long primary = ColorResourceHelper.getColor(context, android.R.color.system_primary_light);
                        long onPrimary = ColorResourceHelper.getColor(context, android.R.color.system_on_primary_light);
                        long primaryContainer = ColorResourceHelper.getColor(context, android.R.color.system_primary_container_light);
                        long onPrimaryContainer = ColorResourceHelper.getColor(context, android.R.color.system_on_primary_container_light);
                        // primaryDark goes fifth and the surfaceDark pair goes into positions 21
                        // and 22, mirroring the light reads in the dark branch.
                        long primaryDark = ColorResourceHelper.getColor(context, android.R.color.system_primary_dark);
                        long secondary = ColorResourceHelper.getColor(context, android.R.color.system_secondary_light);
                        long onSecondary = ColorResourceHelper.getColor(context, android.R.color.system_on_secondary_light);
                        long secondaryContainer = ColorResourceHelper.getColor(context, android.R.color.system_secondary_container_light);
                        long onSecondaryContainer = ColorResourceHelper.getColor(context, android.R.color.system_on_secondary_container_light);
                        long tertiary = ColorResourceHelper.getColor(context, android.R.color.system_tertiary_light);
                        long onTertiary = ColorResourceHelper.getColor(context, android.R.color.system_on_tertiary_light);
                        long tertiaryContainer = ColorResourceHelper.getColor(context, android.R.color.system_tertiary_container_light);
                        long onTertiaryContainer = ColorResourceHelper.getColor(context, android.R.color.system_on_tertiary_container_light);
                        long background = ColorResourceHelper.getColor(context, android.R.color.system_background_light);
                        long onBackground = ColorResourceHelper.getColor(context, android.R.color.system_on_background_light);
                        long surface = ColorResourceHelper.getColor(context, android.R.color.system_surface_light);
                        long onSurface = ColorResourceHelper.getColor(context, android.R.color.system_on_surface_light);
                        long surfaceVariant = ColorResourceHelper.getColor(context, android.R.color.system_surface_variant_light);
                        long onSurfaceVariant = ColorResourceHelper.getColor(context, android.R.color.system_on_surface_variant_light);
                        long surfaceDark = ColorResourceHelper.getColor(context, android.R.color.system_surface_dark);
                        long onSurfaceDark = ColorResourceHelper.getColor(context, android.R.color.system_on_surface_dark);
                        // outline and outlineVariant land in positions 24 and 25, between the two
                        // literal 0L arguments at 23 and 26.
                        long outline = ColorResourceHelper.getColor(context, android.R.color.system_outline_light);
                        long outlineVariant = ColorResourceHelper.getColor(context, android.R.color.system_outline_variant_light);
                        long surfaceBright = ColorResourceHelper.getColor(context, android.R.color.system_surface_bright_light);
                        long surfaceDim = ColorResourceHelper.getColor(context, android.R.color.system_surface_dim_light);
                        long surfaceContainer = ColorResourceHelper.getColor(context, android.R.color.system_surface_container_light);
                        long surfaceContainerHigh = ColorResourceHelper.getColor(context, android.R.color.system_surface_container_high_light);
                        long surfaceContainerHighest = ColorResourceHelper.getColor(context, android.R.color.system_surface_container_highest_light);
                        long surfaceContainerLow = ColorResourceHelper.getColor(context, android.R.color.system_surface_container_low_light);
                        long surfaceContainerLowest = ColorResourceHelper.getColor(context, android.R.color.system_surface_container_lowest_light);
                        // lightColorScheme takes an extra literal 0L and a trailing 0 after the int,
                        // compared with darkColorScheme.
                        colorScheme = ColorSchemeKt.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryDark, secondary,
                                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                                ColorResourceHelper.getColor(context, android.R.color.system_primary_light), surfaceDark, onSurfaceDark, 0L, outline,
                                outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                                surfaceContainerLow, surfaceContainerLowest, surfaceDim,
                                ColorResourceHelper.getColor(context, android.R.color.system_primary_fixed),
                                ColorResourceHelper.getColor(context, android.R.color.system_primary_fixed_dim),
                                ColorResourceHelper.getColor(context, android.R.color.system_on_primary_fixed),
                                ColorResourceHelper.getColor(context, android.R.color.system_on_primary_fixed_variant),
                                ColorResourceHelper.getColor(context, android.R.color.system_secondary_fixed),
                                ColorResourceHelper.getColor(context, android.R.color.system_secondary_fixed_dim),
                                ColorResourceHelper.getColor(context, android.R.color.system_on_secondary_fixed),
                                ColorResourceHelper.getColor(context, android.R.color.system_on_secondary_fixed_variant),
                                ColorResourceHelper.getColor(context, android.R.color.system_tertiary_fixed),
                                ColorResourceHelper.getColor(context, android.R.color.system_tertiary_fixed_dim),
                                ColorResourceHelper.getColor(context, android.R.color.system_on_tertiary_fixed),
                                ColorResourceHelper.getColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // Light tones sit at the opposite end of the same palette roles: accents
                        // at 40, on-accents at 100, containers at 90, on-containers at 10.
                        TonalPalette palette = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                        long primary = palette.primary40;
                        long onPrimary = palette.primary100;
                        long primaryContainer = palette.primary90;
                        long onPrimaryContainer = palette.primary10;
                        long primaryDark = palette.primary80;
                        long secondary = palette.secondary40;
                        long onSecondary = palette.secondary100;
                        long secondaryContainer = palette.secondary90;
                        long onSecondaryContainer = palette.secondary10;
                        long tertiary = palette.tertiary40;
                        long onTertiary = palette.tertiary100;
                        long tertiaryContainer = palette.tertiary90;
                        long onTertiaryContainer = palette.tertiary10;
                        // background (neutralVariant98) fills positions 14, 16 and 27, and
                        // onBackground fills 15 and 17; surfaceVariant also fills position 30.
                        long background = palette.neutralVariant98;
                        long onBackground = palette.neutralVariant10;
                        long surfaceVariant = palette.neutralVariant90;
                        long onSurfaceVariant = palette.neutralVariant30;
                        long surfaceDark = palette.neutralVariant20;
                        long onSurfaceDark = palette.neutralVariant95;
                        long outline = palette.neutralVariant50;
                        long outlineVariant = palette.neutralVariant80;
                        // scrim goes to position 26, which the API 34 light call leaves as 0L;
                        // position 23 is 0L in both light calls.
                        long scrim = palette.neutralVariant0;
                        long surfaceDim = palette.neutralVariant87;
                        // Positions 34 to 45 reuse the container, primaryDark and on-container
                        // locals plus the 30 and 80 tones in place of the fixed resources. Both
                        // lightColorScheme calls end with the same 0 but differ in the int before
                        // it.
                        colorScheme = ColorSchemeKt.lightColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, primaryDark, secondary,
                                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                                onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant,
                                onSurfaceVariant, primary, surfaceDark, onSurfaceDark, 0L, outline, outlineVariant, scrim,
                                background, palette.neutralVariant94, palette.neutralVariant92, surfaceVariant,
                                palette.neutralVariant96, palette.neutralVariant100, surfaceDim,
                                primaryContainer, primaryDark, onPrimaryContainer, palette.primary30, secondaryContainer, palette.secondary80,
                                onSecondaryContainer, palette.secondary30, tertiaryContainer, palette.tertiary80, onTertiaryContainer, palette.tertiary30,
                                62914560, 0);
                    }
                    // Closes the light group; as in the dark branch, the SDK split inside opens no
                    // group.
                    composer.endReplaceGroup();
                }
                // The dynamic path wraps themedContent in ThemedContentLambda with tag 7. The seed
                // path wraps the same stored wrapper with tag 8.
                MaterialThemeKt.MaterialTheme(colorScheme, null, null, ComposableLambdas.rememberComposableLambda(1912363681, new ThemedContentLambda(themedContent, 7, (byte) 0), composer), composer, 24576, 14);
                // Closes the dynamic group after the MaterialTheme call, whichever scheme family
                // was built.
                composer.endReplaceGroup();
            } else {
                // Seed branch: runs for every host other than Dynamic, and for Dynamic below API
                // 31.
                composer.startReplaceGroup(509528078);
                // An ordinal outside 0 to 5 throws kotlin's NoWhenBranchMatchedException, just as the theme
                // switch does.
                int ordinal2 = host.ordinal();
                // Starts at defaultSeedColor, which ordinals 0 and 5 keep; ordinals 1 to 4 replace
                // it with the four other fields in declaration order.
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
                    // On this path neither DynamicMaterialTheme nor the scope update after the
                    // branches runs.
                    Errors.noWhenBranchMatched();
                    return;
                }
                // The second color is the seed at alpha 0.7f, boxed in PackedColor.
                // The seed itself is passed raw.
                long fadedSeedColor = PackedColor.withAlpha(0.7f, seedColor);
                // isDark goes straight to DynamicMaterialTheme here, while the dynamic branch uses
                // it only to choose between darkColorScheme and lightColorScheme.
                DynamicMaterialThemeKt.DynamicMaterialTheme(seedColor, isDark, new PackedColor(fadedSeedColor), null, null, null, null, ComposableLambdas.rememberComposableLambda(592178373, new ThemedContentLambda(themedContent, 8, (byte) 0), composer), composer, 805306368);
                // Closes the seed group before control rejoins the skipped path at
                // endRestartGroup.
                composer.endReplaceGroup();
            }
        } else {
            // No wrapper, scheme or theme call runs on this path; the restart group is still
            // closed below.
            composer.skipToGroupEnd();
        }
        // Reached after both the built and the skipped paths. The stored ThemeRestartLambda
        // captures the caller's changed, not dirty, so the bits computed here are not carried over.
        RecomposeScopeRef scope = composer.endRestartGroup();
        // endRestartGroup may return null, and then no restart block is stored.
        if (scope != null) {
            // Captures the same theme, host and content objects as this call, along with changed
            // and the constant 21.
            scope.updateBlock = new ThemeRestartLambda(theme, host, content, changed, 21);
        }
    }
}
