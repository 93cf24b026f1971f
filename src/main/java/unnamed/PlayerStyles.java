/*
 * Emits a two-part switch through the composer. PlayerLayout resolves defaults, keeps a remembered
 * ModifierState, attaches toggle behaviour only when fetchStep is given, sizes the result and
 * hands it to PlaybackControls. PlaybackControls picks track, thumb and border colours from its
 * checked and interactive flags and emits a track node holding an aligned thumb node. Both
 * functions derive change bits from their flags before deciding whether to run, and both store a
 * restart block so the composer can call them again.
 */
package unnamed;

public abstract class PlayerStyles
{
    public static final float minDimension;
    public static final float mediumDimension;
    public static final float innerPadding;
    public static final float maxDimension;
    public static final float halfRange;
    public static final SnapTransition defaultEffects;
    
    public static final void PlayerLayout(final boolean enabled, final FetchStep fetchStep, final FlowOperator modifier, boolean interactive, final ToggleColors style, final UiComposer composer, final int flags) {
        composer.startRestartScope(-263339167);
        // enabled is always queried: 4 if it changed, 2 if not. fetchStep is queried only when the
        // caller left bits 0x30 clear, adding 32 or 16; the trailing constant is ORed in as is.
        final int changed = flags | (composer.changedBoolean(enabled) ? 4 : 2);
        final int dirty = ((flags & 0x30) == 0x0 ? changed | (composer.changedReference(fetchStep) ? 32 : 16) : changed) | 0x196D80;
        FlowOperator layoutModifier;
        ToggleColors colors;
        // When shouldExecute is false the group is skipped and the caller's modifier and style go
        // unchanged into the restart block.
        if (composer.shouldExecute(dirty & 0x1, (0x92493 & dirty) != 0x92492)) {
            composer.startDefaults();
            FlowOperator toggleModifier = FlowDefaults.instance;
            int forwarded;
            // Defaults are only filled in when the caller did not supply them or they became invalid.
            if ((flags & 0x1) != 0x0 && !composer.defaultsInvalid()) {
                // Caller-supplied values are reused as they are, without the null fallbacks of the
                // other branch.
                composer.skipCurrentGroup();
                forwarded = dirty & ~0x70000;
                layoutModifier = modifier;
                colors = style;
            }
            else {
                final ColorPalette theme = ((ThemeValues)composer.readLocal(ThemeLocals.localTheme)).colors;
                // Colour source order: explicit style, then the palette's cached set, then a new
                // set built from theme tokens.
                colors = style != null ? style : theme.cachedToggleColors;
                final long surface = theme.surfaceColor;
                // Built once and written to theme.cachedToggleColors, so later calls with the same
                // palette and no style reuse it instead of looking up tokens again.
                if (colors == null) {
                    final long onThumb = ThemeColorLookup.fromToken(theme, FlowCombiner.enabledOnThumbKey);
                    final long onTrack = ThemeColorLookup.fromToken(theme, FlowCombiner.enabledOnTrackKey);
                    final long transparent = PackedColor.transparent;
                    final long onAccent = ThemeColorLookup.fromToken(theme, FlowCombiner.enabledOnAccentKey);
                    final long offThumb = ThemeColorLookup.fromToken(theme, FlowCombiner.enabledOffThumbKey);
                    final long offTrack = ThemeColorLookup.fromToken(theme, FlowCombiner.enabledOffTrackKey);
                    final long offBorder = ThemeColorLookup.fromToken(theme, FlowCombiner.enabledOffBorderKey);
                    final long offAccent = ThemeColorLookup.fromToken(theme, FlowCombiner.enabledOffAccentKey);
                    final long disabledOnThumbBase = ThemeColorLookup.fromToken(theme, FlowCombiner.disabledOnThumbKey);
                    // Each disabled colour is its token colour given a fixed alpha and blended
                    // over surfaceColor; the on track, off track and off border share
                    // disabledTrackAlpha.
                    final long disabledOnThumb = FlowCombiner.blendOver(PackedColor.withAlpha(FlowCombiner.disabledOnThumbAlpha, disabledOnThumbBase), surface);
                    final long disabledOnTrackBase = ThemeColorLookup.fromToken(theme, FlowCombiner.disabledOnTrackKey);
                    final long disabledOnTrack = FlowCombiner.blendOver(PackedColor.withAlpha(FlowCombiner.disabledTrackAlpha, disabledOnTrackBase), surface);
                    final long disabledOnAccentBase = ThemeColorLookup.fromToken(theme, FlowCombiner.disabledOnAccentKey);
                    final long disabledOnAccent = FlowCombiner.blendOver(PackedColor.withAlpha(FlowCombiner.disabledOnAccentAlpha, disabledOnAccentBase), surface);
                    final long disabledOffThumbBase = ThemeColorLookup.fromToken(theme, FlowCombiner.disabledOffThumbKey);
                    final long disabledOffThumb = FlowCombiner.blendOver(PackedColor.withAlpha(FlowCombiner.disabledOffThumbAlpha, disabledOffThumbBase), surface);
                    final long disabledOffTrackBase = ThemeColorLookup.fromToken(theme, FlowCombiner.disabledOffTrackKey);
                    final long disabledOffTrack = FlowCombiner.blendOver(PackedColor.withAlpha(FlowCombiner.disabledTrackAlpha, disabledOffTrackBase), surface);
                    final long disabledOffBorderBase = ThemeColorLookup.fromToken(theme, FlowCombiner.disabledOffBorderKey);
                    final long disabledOffBorder = FlowCombiner.blendOver(PackedColor.withAlpha(FlowCombiner.disabledTrackAlpha, disabledOffBorderBase), surface);
                    final long disabledOffAccentBase = ThemeColorLookup.fromToken(theme, FlowCombiner.disabledOffAccentKey);
                    theme.cachedToggleColors = (colors = new ToggleColors(onThumb, onTrack, transparent, onAccent, offThumb, offTrack, offBorder, offAccent, disabledOnThumb, disabledOnTrack, transparent, disabledOnAccent, disabledOffThumb, disabledOffTrack, disabledOffBorder, FlowCombiner.blendOver(PackedColor.withAlpha(FlowCombiner.disabledOffAccentAlpha, disabledOffAccentBase), surface)));
                }
                forwarded = dirty & ~0x70000;
                // A null modifier falls back to FlowDefaults.instance, the same object
                // toggleModifier starts as.
                layoutModifier = modifier != null ? modifier : toggleModifier;
            }
            composer.endDefaults();
            composer.beginReplaceGroup(1768510810);
            Object slot;
            // The slot keeps one ModifierState per call site across recompositions: a new one is
            // created only when the slot holds the empty sentinel, then shared by the toggleable,
            // the thumb's indication and ThumbElement.
            if ((slot = composer.nextSlot()) == ComposerKeys.empty) {
                slot = new ModifierState();
                composer.storeSlot(slot);
            }
            final ModifierState state = (ModifierState)slot;
            composer.finishGroup(false);
            // Without fetchStep, toggleModifier stays FlowDefaults.instance and no toggleable
            // behaviour is added.
            if (fetchStep != null) {
                toggleModifier = SentinelHolder.toggleable(InteractiveSizeModifier.instance, enabled, state, null, interactive, new AccessibilityRole(2), fetchStep);
            }
            // Order: caller modifier, then toggle behaviour, then wrapSize, then the fixed size
            // constraint.
            final FlowOperator wrapped = LayoutModifiers.wrapSize(layoutModifier.then(toggleModifier));
            final float innerPadding = PlayerStyles.innerPadding;
            // The switch is innerPadding wide and maxDimension high.
            final SizeConstraint constraint = new SizeConstraint(innerPadding, PlayerStyles.maxDimension, innerPadding, PlayerStyles.maxDimension, false);
            // PlayerLayout's enabled becomes PlaybackControls' checked. forwarded << 3 & 0x70
            // moves enabled's change bits into the checked slot: a changed enabled gives 4,
            // shifted to 32, so PlaybackControls skips its own check. The fixed 0x6180 fills the
            // interactive slot 0x180 and the null-reference slot 0x6000, so neither is queried
            // there.
            PlaybackControls(wrapped.then(constraint), enabled, interactive, colors, state, ShapeResolver.resolve(FlowCombiner.thumbShapeKey, composer), composer, forwarded << 3 & 0x70 | 0x6180);
        }
        else {
            composer.skipCurrentGroup();
            layoutModifier = modifier;
            colors = style;
        }
        final RestartScope scope = composer.endRestartScope();
        if (scope != null) {
            // The block captures the resolved modifier and colours, so a restart reuses them
            // rather than re-running the fallbacks.
            scope.block = new PlayerLayoutRestarter(enabled, fetchStep, layoutModifier, interactive, colors, flags);
        }
    }
    
    public static final void PlaybackControls(final FlowOperator modifier, final boolean checked, final boolean interactive, final ToggleColors colors, final ModifierState modifierState, final SurfaceShape colorScheme, final UiComposer composer, final int flags) {
        composer.startRestartScope(-670917213);
        // For each parameter, a two-bit slot in flags left at zero makes the composer compare the
        // value: e.g. flags 0 for modifier gives 4 if it changed and 2 if not; a non-zero slot is
        // kept as given. The fifth slot checks a constant null reference.
        int dirty1 = flags;
        if ((flags & 0x6) == 0x0) {
            dirty1 = (flags | (composer.changedValue(modifier) ? 4 : 2));
        }
        int dirty2 = dirty1;
        if ((flags & 0x30) == 0x0) {
            dirty2 = (dirty1 | (composer.changedBoolean(checked) ? 32 : 16));
        }
        int dirty3 = dirty2;
        if ((flags & 0x180) == 0x0) {
            dirty3 = (dirty2 | (composer.changedBoolean(interactive) ? 256 : 128));
        }
        int dirty4 = dirty3;
        if ((flags & 0xC00) == 0x0) {
            dirty4 = (dirty3 | (composer.changedValue(colors) ? 2048 : 1024));
        }
        int dirty5 = dirty4;
        if ((flags & 0x6000) == 0x0) {
            dirty5 = (dirty4 | (composer.changedReference(null) ? 16384 : 8192));
        }
        int dirty6 = dirty5;
        if ((flags & 0x30000) == 0x0) {
            dirty6 = (dirty5 | (composer.changedValue(modifierState) ? 131072 : 65536));
        }
        int dirty7 = dirty6;
        if ((flags & 0x180000) == 0x0) {
            dirty7 = (dirty6 | (composer.changedValue(colorScheme) ? 1048576 : 524288));
        }
        // When skipped, no colours or nodes are computed, but the restart block is still stored
        // below.
        if (!composer.shouldExecute(dirty7 & 0x1, (0x92493 & dirty7) != 0x92492)) {
            composer.skipCurrentGroup();
        }
        else {
            // interactive selects the enabled or disabled colour set and checked selects its on or
            // off member; e.g. interactive false and checked true give disabledOnTrack,
            // disabledOnThumb and disabledOnBorder.
            final long trackColor = interactive ? (checked ? colors.enabledOnTrack : colors.enabledOffTrack) : (checked ? colors.disabledOnTrack : colors.disabledOffTrack);
            long thumbColor;
            if (interactive) {
                if (checked) {
                    thumbColor = colors.enabledOnThumb;
                }
                else {
                    thumbColor = colors.enabledOffThumb;
                }
            }
            else if (checked) {
                thumbColor = colors.disabledOnThumb;
            }
            else {
                thumbColor = colors.disabledOffThumb;
            }
            final SurfaceShape trackShape = ShapeResolver.resolve(FlowCombiner.trackShapeKey, composer);
            final RippleSettings outerSettings = ((RippleSettingsHolder)composer.readLocal(RippleFactory.localSettings)).settings;
            // rippleRadius holds FlowCombiner.trackBorderWidth and is passed to BorderElement as
            // its first argument.
            final float rippleRadius = FlowCombiner.trackBorderWidth;
            long borderColor;
            if (interactive) {
                if (checked) {
                    borderColor = colors.enabledOnBorder;
                }
                else {
                    borderColor = colors.enabledOffBorder;
                }
            }
            else if (checked) {
                borderColor = colors.disabledOnBorder;
            }
            else {
                borderColor = colors.disabledOffBorder;
            }
            final FlatBrush rippleColor = new FlatBrush(borderColor);
            // Track chain: caller modifier, a border using borderColor and trackShape, then a
            // trackColor background in trackShape.
            final FlowOperator bordered = CoroutineMerge.background(modifier.then(new BorderElement(rippleRadius, rippleColor, trackShape)), trackColor, trackShape);
            final FlowDefaults base = FlowDefaults.instance;
            final FlowOperator trackModifier = bordered.then(base);
            final LayoutPolicy outerPolicy = BoxLayouts.policyFor(SharedConstants.defaultAlignment, false);
            final int hash = Long.hashCode(composer.compoundKey);
            final LocalValues locals = composer.currentLocals();
            final FlowOperator materialized = CoroutineMerge.materialize(composer, trackModifier);
            final NodeFactory factory = NodeSetters.factory;
            composer.beginNode();
            // A new node is created only while inserting; otherwise the node at this position is
            // reused and only updated.
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            final NodeSetter setPolicy = NodeSetters.setPolicy;
            NodeUpdater.update(setPolicy, composer, outerPolicy);
            final NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.update(setLocals, composer, locals);
            final Integer hashValue = hash;
            final NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.update(setKeyHash, composer, hashValue);
            final NodeAction reuseAction = NodeSetters.reuseAction;
            NodeUpdater.run(reuseAction, composer);
            final NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.update(setModifier, composer, materialized);
            // The thumb starts from FlowDefaults.instance, not the caller modifier, aligned to
            // startAlignment; ThumbElement receives the shared ModifierState, checked and the
            // FastSpatial motion value.
            final FlowOperator thumbModifier = AlignModifiers.align(base, SharedConstants.startAlignment).then(new ThumbElement(modifierState, checked, MotionSchemes.valueFor(MotionKey.FastSpatial, composer)));
            final float rippleSize = FlowCombiner.stateLayerSize / 2.0f;
            final RippleSettings innerSettings = ((RippleSettingsHolder)composer.readLocal(RippleFactory.localSettings)).settings;
            // Indication hangs on the same ModifierState, then the thumb background uses
            // thumbColor in the colorScheme shape.
            final FlowOperator thumb = CoroutineMerge.background(IndicationModifiers.indication(thumbModifier, modifierState, RippleFactory.create(false, rippleSize, 0L, null, 220)), thumbColor, colorScheme);
            final LayoutPolicy innerPolicy = BoxLayouts.policyFor(SharedConstants.centerAlignment, false);
            final int hash2 = Long.hashCode(composer.compoundKey);
            final LocalValues locals2 = composer.currentLocals();
            final FlowOperator materialized2 = CoroutineMerge.materialize(composer, thumb);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.update(setPolicy, composer, innerPolicy);
            NodeUpdater.update(setLocals, composer, locals2);
            IntMathUtil.applyKeyHash(hash2, composer, setKeyHash, composer, reuseAction);
            NodeUpdater.update(setModifier, composer, materialized2);
            // An empty replace group stands for content; the two finishGroup(true) calls close the
            // thumb node and then the track node, which makes the thumb a child of the track.
            composer.beginReplaceGroup(1236071411);
            composer.finishGroup(false);
            composer.finishGroup(true);
            composer.finishGroup(true);
        }
        final RestartScope scope = composer.endRestartScope();
        if (scope != null) {
            // Unlike PlayerLayout, the block receives the original arguments and flags unchanged.
            scope.block = new ReInvoker(modifier, checked, interactive, colors, modifierState, colorScheme, flags);
        }
    }
    
    static {
        minDimension = FlowCombiner.minDimension;
        mediumDimension = FlowCombiner.mediumDimension;
        innerPadding = FlowCombiner.innerPadding;
        maxDimension = FlowCombiner.maxDimension;
        // Half the span between the two dimensions; e.g. with max 32 and min 16 it would be 8.
        // maxDimension must be assigned first, since it is read here.
        halfRange = (PlayerStyles.maxDimension - PlayerStyles.minDimension) / 2.0f;
        defaultEffects = new SnapTransition(0);
    }
}
