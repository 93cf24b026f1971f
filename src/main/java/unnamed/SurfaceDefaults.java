/*
 * Chooses the arrangement and alignment pair for a surface during composition. When both inputs
 * equal the defaults it returns the shared DEFAULT. Otherwise it returns a Default remembered in
 * the composer, rebuilt when either input changes.
 */
package unnamed;

public abstract class SurfaceDefaults {
    public static final Default DEFAULT = new Default(ArrangementDefaults.DEFAULT, AlignmentDefaults.DEFAULT);

    public static final Default rememberSurface(SpacingRule spacing, AlignmentRule alignment, UiComposer composer, int changedFlags) {
        if (spacing.equals(ArrangementDefaults.DEFAULT) && alignment.equals(AlignmentDefaults.DEFAULT)) {
            // Each branch opens its own replace group with a distinct key, so the composer can
            // tell the two paths apart between compositions.
            composer.startReplaceGroup(-1446604504);
            composer.endReplaceGroup();
            return DEFAULT;
        }
        composer.startReplaceGroup(-1446550657);
        // non-zero when either argument changed since the last composition
        int changed = ((changedFlags & 0xe ^ 6) > 4 && composer.changed(spacing) || (changedFlags & 6) == 4 ? 1 : 0)
                | (((changedFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(alignment)) && (changedFlags & 0x30) != 32 ? 0 : 1);
        Object remembered = composer.rememberedValue();
        // Also builds on first composition, when nothing has been remembered yet.
        if (changed != 0 || remembered == ComposerKeys.EMPTY) {
            remembered = new Default(spacing, alignment);
            composer.updateRememberedValue(remembered);
        }
        Default defaultR = (Default) remembered;
        composer.endReplaceGroup();
        return defaultR;
    }
}
