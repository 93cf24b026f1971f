/*
 * Maps a SchemeContext to one value for each kind. Some kinds hand back the context's palette,
 * bounds, level or fallbackLevel. Others compute a tone from dark mode, form factor, variant and
 * the high-contrast flag, or return a multiplier near 1.0. The rest build a spacing value with
 * ComposeHelper.buildSpacing at 4.5 or 7.0. Every case casts the argument to SchemeContext and
 * calls getClass on it, so a null or wrongly typed argument throws before that case returns.
 */
package unnamed;

// Tone, chroma-multiplier and contrast functions over a SchemeContext, selected by `kind`.
public final class ColorSpecFunction implements FetchStep {

    /**
     * Selects the case in invoke. Kinds 0 to 28 have their own branches; any other value reaches
     * the default, which returns the same spacing as kind 26.
     */
    public final int kind;

    public ColorSpecFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object p) {
        switch (this.kind) {
            case 0: {
                final SchemeContext context = (SchemeContext) p;
                // The getClass call only serves to throw on a null context; every case repeats
                // this idiom.
                context.getClass();
                return context.palette;
            }
            case 1: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                // The order of checks decides the result. Dark mode returns 4.0 whatever the
                // contrast or variant; otherwise high contrast gives 90.0, then VIBRANT gives
                // 85.0, and any other variant gives 87.0. Example: light mode, normal contrast and
                // TONAL_SPOT give 87.0.
                return context.isDark ? 4.0 : context.palette.contrast.isHighContrast() ? 90.0 : context.variant == SchemeVariant.VIBRANT ? 85.0 : 87.0;
            }
            case 2: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                // Variant multipliers apply only in light mode. Dark mode, and any variant other
                // than the four listed, fall through to 1.0. Example: light EXPRESSIVE gives 2.7
                // with high contrast and 1.75 without it.
                if (!context.isDark) {
                    final SchemeVariant variant = context.variant;
                    if (variant == SchemeVariant.NEUTRAL) {
                        return 2.5;
                    }
                    if (variant == SchemeVariant.TONAL_SPOT) {
                        return 1.7;
                    }
                    if (variant == SchemeVariant.EXPRESSIVE) {
                        return context.palette.contrast.isHighContrast() ? 2.7 : 1.75;
                    }
                    if (variant == SchemeVariant.VIBRANT) {
                        return 1.36;
                    }
                }
                return 1.0;
            }
            case 3: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                return context.palette;
            }
            case 4: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                // Any form factor other than PHONE returns 20.0 before dark mode is checked. On a
                // phone, dark mode gives 9.0, then high contrast 96.0, VIBRANT 92.0, and anything
                // else 94.0.
                return context.formFactor == FormFactor.PHONE ? (context.isDark ? 9.0 : context.palette.contrast.isHighContrast() ? 96.0 : context.variant == SchemeVariant.VIBRANT ? 92.0 : 94.0) : 20.0;
            }
            case 5: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                // Same shape as kind 2, but gated on PHONE instead of light mode, so a dark phone
                // still gets its variant multiplier. Example: a phone with TONAL_SPOT in dark mode
                // returns 1.4.
                if (context.formFactor == FormFactor.PHONE) {
                    final SchemeVariant variant = context.variant;
                    if (variant == SchemeVariant.NEUTRAL) {
                        return 1.6;
                    }
                    if (variant == SchemeVariant.TONAL_SPOT) {
                        return 1.4;
                    }
                    if (variant == SchemeVariant.EXPRESSIVE) {
                        return context.palette.contrast.isHighContrast() ? 1.6 : 1.3;
                    }
                    if (variant == SchemeVariant.VIBRANT) {
                        return 1.15;
                    }
                }
                return 1.0;
            }
            case 6: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                return context.palette;
            }
            case 7: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                // The starting 92.0 survives only for light mode with high contrast. Dark mode
                // overrides it with 15.0, and normal-contrast light mode picks 88.0 for VIBRANT or
                // 90.0 otherwise.
                double tone = 92.0;
                if (context.isDark) {
                    tone = 15.0;
                } else if (!context.palette.contrast.isHighContrast()) {
                    tone = context.variant == SchemeVariant.VIBRANT ? 88.0 : 90.0;
                }
                return tone;
            }
            case 8: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                final SchemeVariant variant = context.variant;
                // Unlike kinds 2, 5, 15 and 20, this ignores dark mode and form factor. Only the
                // variant, plus contrast for EXPRESSIVE, selects the value; unlisted variants give
                // 1.0.
                return variant == SchemeVariant.NEUTRAL ? 2.2
                        : variant == SchemeVariant.TONAL_SPOT ? 1.7
                        : variant == SchemeVariant.EXPRESSIVE ? (context.palette.contrast.isHighContrast() ? 2.3 : 1.6)
                        : variant == SchemeVariant.VIBRANT ? 1.29 : 1.0;
            }
            case 9: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                final PaletteSeed bounds = context.bounds;
                final boolean isDark = context.isDark;
                final FormFactor formFactor = context.formFactor;
                final SchemeVariant variant = context.variant;
                // The default 90.0 is kept only for a WATCH with the NEUTRAL variant. A watch with
                // any other variant passes bounds with 0.0 and 90.0 to
                // ComposeHelper.getClampedMax.
                double tone = 90.0;
                if (formFactor == FormFactor.WATCH) {
                    if (variant != SchemeVariant.NEUTRAL) {
                        tone = ComposeHelper.getClampedMax(bounds, 0.0, 90.0);
                    }
                } else {
                    // On other form factors, NEUTRAL uses getClampedMin with 0..98 in dark mode
                    // and getClampedMax with 0..100 in light mode. VIBRANT uses getClampedMax with
                    // an upper argument of 90 in dark mode or 98 in light mode, both widened from
                    // int. Any other variant is a plain 80.0 in dark mode and getClampedMax with
                    // 0..100 in light mode.
                    tone = variant == SchemeVariant.NEUTRAL ? (isDark ? ComposeHelper.getClampedMin(bounds, 0.0, 98.0) : ComposeHelper.getClampedMax(bounds, 0.0, 100.0))
                            : variant == SchemeVariant.VIBRANT ? ComposeHelper.getClampedMax(bounds, 0.0, isDark ? 90 : 98)
                            : isDark ? 80.0 : ComposeHelper.getClampedMax(bounds, 0.0, 100.0);
                }
                return tone;
            }
            case 10: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                return context.level;
            }
            case 11: {
                // Kinds 11, 22 and 25 ignore the context's contents. They return the neutral,
                // chroma and tone values of the shared NumberUtils.DEFAULT_SPEC, in that order.
                // The cast still rejects a wrong or null argument.
                final ColorSpec spec = NumberUtils.DEFAULT_SPEC;
                ((SchemeContext) p).getClass();
                return spec.getNeutral();
            }
            case 12: {
                ((SchemeContext) p).getClass();
                // Kind 12 is fixed at spacing 7.0 and kind 23 at 4.5. Kind 26 and the default
                // choose between the two by form factor.
                return ComposeHelper.buildSpacing(7.0);
            }
            case 13: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                return context.palette;
            }
            case 14: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                // The starting 98.0 applies only to a light phone with high contrast. Any
                // non-phone gets 15.0 and a dark phone gets 6.0. A normal-contrast light phone
                // gets 95.0 for VIBRANT or 96.0 otherwise.
                double tone = 98.0;
                if (context.formFactor == FormFactor.PHONE) {
                    if (context.isDark) {
                        tone = 6.0;
                    } else if (!context.palette.contrast.isHighContrast()) {
                        tone = context.variant == SchemeVariant.VIBRANT ? 95.0 : 96.0;
                    }
                } else {
                    tone = 15.0;
                }
                return tone;
            }
            case 15: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                // Phone-only multipliers with the same structure as kind 5 but smaller values.
                // Example: a phone with VIBRANT returns 1.08, while a WATCH always returns 1.0.
                if (context.formFactor == FormFactor.PHONE) {
                    final SchemeVariant variant = context.variant;
                    if (variant == SchemeVariant.NEUTRAL) {
                        return 1.3;
                    }
                    if (variant == SchemeVariant.TONAL_SPOT) {
                        return 1.25;
                    }
                    if (variant == SchemeVariant.EXPRESSIVE) {
                        return context.palette.contrast.isHighContrast() ? 1.3 : 1.15;
                    }
                    if (variant == SchemeVariant.VIBRANT) {
                        return 1.08;
                    }
                }
                return 1.0;
            }
            case 16: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                return context.palette;
            }
            case 17: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                // Depends on dark mode alone: 98.0 when dark and 4.0 when light, with no check of
                // variant, contrast or form factor.
                return context.isDark ? 98.0 : 4.0;
            }
            case 18: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                return context.palette;
            }
            case 19: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                // Same pattern as kind 14 with darker values. Any non-phone gets 25.0 and a dark
                // phone gets 12.0. A light normal-contrast phone gets 90.0 for VIBRANT or 92.0
                // otherwise, which leaves 94.0 for light high-contrast phones.
                double tone = 94.0;
                if (context.formFactor == FormFactor.PHONE) {
                    if (context.isDark) {
                        tone = 12.0;
                    } else if (!context.palette.contrast.isHighContrast()) {
                        tone = context.variant == SchemeVariant.VIBRANT ? 90.0 : 92.0;
                    }
                } else {
                    tone = 25.0;
                }
                return tone;
            }
            case 20: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                // Phone-only multipliers again. Example: a phone with EXPRESSIVE gives 1.95 under
                // high contrast and 1.45 otherwise.
                if (context.formFactor == FormFactor.PHONE) {
                    final SchemeVariant variant = context.variant;
                    if (variant == SchemeVariant.NEUTRAL) {
                        return 1.9;
                    }
                    if (variant == SchemeVariant.TONAL_SPOT) {
                        return 1.5;
                    }
                    if (variant == SchemeVariant.EXPRESSIVE) {
                        return context.palette.contrast.isHighContrast() ? 1.95 : 1.45;
                    }
                    if (variant == SchemeVariant.VIBRANT) {
                        return 1.22;
                    }
                }
                return 1.0;
            }
            case 21: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                return context.bounds;
            }
            case 22: {
                final ColorSpec spec = NumberUtils.DEFAULT_SPEC;
                ((SchemeContext) p).getClass();
                return spec.getChroma();
            }
            case 23: {
                ((SchemeContext) p).getClass();
                return ComposeHelper.buildSpacing(4.5);
            }
            case 24: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                return context.fallbackLevel;
            }
            case 25: {
                final ColorSpec spec = NumberUtils.DEFAULT_SPEC;
                ((SchemeContext) p).getClass();
                return spec.getTone();
            }
            case 26: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                return context.formFactor == FormFactor.PHONE ? ComposeHelper.buildSpacing(4.5) : ComposeHelper.buildSpacing(7.0);
            }
            case 27: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                return context.bounds;
            }
            case 28: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                final PaletteSeed bounds = context.bounds;
                final boolean isDark = context.isDark;
                // A WATCH gets 30.0 whatever its variant or mode. Elsewhere, VIBRANT passes bounds
                // to getClampedMin with 30..40 in dark mode or to getClampedMax with 84..90 in
                // light mode. EXPRESSIVE is 15.0 in dark mode or getClampedMax with 90..95 in
                // light mode. Other variants give 90.0 in light mode and keep 25.0 in dark mode.
                double tone = 25.0;
                if (context.formFactor == FormFactor.WATCH) {
                    tone = 30.0;
                } else {
                    final SchemeVariant variant = context.variant;
                    if (variant == SchemeVariant.VIBRANT) {
                        tone = isDark ? ComposeHelper.getClampedMin(bounds, 30.0, 40.0) : ComposeHelper.getClampedMax(bounds, 84.0, 90.0);
                    } else if (variant == SchemeVariant.EXPRESSIVE) {
                        tone = isDark ? 15.0 : ComposeHelper.getClampedMax(bounds, 90.0, 95.0);
                    } else if (!isDark) {
                        tone = 90.0;
                    }
                }
                return tone;
            }
            // Reached by every kind outside 0..28 and behaves exactly like kind 26.
            default: {
                final SchemeContext context = (SchemeContext) p;
                context.getClass();
                return context.formFactor == FormFactor.PHONE ? ComposeHelper.buildSpacing(4.5) : ComposeHelper.buildSpacing(7.0);
            }
        }
    }
}
