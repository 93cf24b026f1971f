package unnamed;

public abstract class SurfaceDefaults {
    public static final Default DEFAULT = new Default(ArrangementDefaults.DEFAULT, AlignmentDefaults.DEFAULT);

    public static final Default rememberSurface(SpacingRule spacing, AlignmentRule alignment, ro1 composer, int changedFlags) {
        // When both arguments are the defaults, the shared constant is returned and nothing is
        // remembered, so no slot is allocated.
        if (spacing.equals(ArrangementDefaults.DEFAULT) && alignment.equals(AlignmentDefaults.DEFAULT)) {
            composer.a0(-1446604504);
            composer.r(false);
            return DEFAULT;
        }
        composer.a0(-1446550657);
        // non-zero when either argument changed since the last composition
        int changed = ((changedFlags & 0xe ^ 6) > 4 && composer.g(spacing) || (changedFlags & 6) == 4 ? 1 : 0)
                | (((changedFlags & 0x70 ^ 0x30) <= 32 || !composer.g(alignment)) && (changedFlags & 0x30) != 32 ? 0 : 1);
        Object remembered = composer.M();
        // A new instance is created only when an input changed or the slot is still empty;
        // otherwise the remembered one is reused.
        if (changed != 0 || remembered == ComposerKeys.EMPTY) {
            remembered = new Default(spacing, alignment);
            composer.k0(remembered);
        }
        Default defaultR = (Default) remembered;
        composer.r(false);
        return defaultR;
    }
}
