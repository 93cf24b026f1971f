/*
 * A composable lambda that renders every item of ColumnContent.items in order, unless the composer
 * says the group can be skipped. For each index it remembers an IndexCallback keyed on the index.
 * It then builds a modifier chain that adds startPadding to the first item and endPadding to the
 * last. It also remembers a SlotUpdater keyed on the first and last flags. Finally it passes the
 * item, the layout settings and the combined modifier to ColumnContent.renderItem. Remembered
 * values are rebuilt only when their keys change or when nothing has been stored yet.
 */
package unnamed;

public final class ColumnItemsRenderer implements ComposableLambda {
    public final PaddingSpec startPadding;
    public final PaddingSpec endPadding;
    public final MeasurePolicy measurePolicy;
    public final boolean reverseLayout;
    public final Alignment alignment;
    public final boolean spaced;
    public final PaddingSpec spacingStart;
    public final PaddingSpec spacingEnd;

    public ColumnItemsRenderer(PaddingSpec startPadding, PaddingSpec endPadding, MeasurePolicy measurePolicy, boolean reverseLayout, Alignment alignment, boolean spaced, PaddingSpec spacingStart, PaddingSpec spacingEnd) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.measurePolicy = measurePolicy;
        this.reverseLayout = reverseLayout;
        this.alignment = alignment;
        this.spaced = spaced;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        ItemProvider itemProvider = ColumnContent.items;
        // Whether to run depends on the low bit of changedFlags and on whether bits 0–1 equal 2;
        // when skipping, skipToGroupEnd keeps the previous output.
        if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.skipToGroupEnd();
            return CoroutineUnit.INSTANCE;
        }
        int size = itemProvider.size;
        for (int i = 0; i < size; i++) {
            int item = itemProvider.get(i);
            // Keys are offset by 12, so index 0 uses key 12 and index 3 uses key 15.
            int key = i + 12;
            boolean isFirst = i == 0;
            boolean isLast = i == itemProvider.size - 1;
            boolean keyChanged = composer.changedInt(key);
            Object remembered = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerKeys.empty;
            // The empty marker means nothing has been remembered yet, as on the first composition,
            // so the callback is created then or when the key changes.
            if (keyChanged || remembered == emptyMarker) {
                remembered = new IndexCallback(key, 2);
                composer.updateRememberedValue(remembered);
            }
            FetchStep step = (FetchStep) remembered;
            FlowOperator base = FlowDefaults.base;
            // Only the first item gets startPadding appended; every other item chains the
            // unchanged base.
            FlowOperator modifier = FlowBuilder.build(base, false, step).then(isFirst ? FlowLifts.withPadding(base, this.startPadding) : base);
            // base is padded only for the last item, so a one-item list receives both paddings.
            if (isLast) {
                base = FlowLifts.withPadding(base, this.endPadding);
            }
            FlowOperator combined = modifier.then(base);
            // The non-short-circuit | makes both changedBoolean calls always run, so the composer
            // records both flags in the same order each time.
            boolean changed = composer.changedBoolean(isFirst) | composer.changedBoolean(isLast);
            Object slot = composer.rememberedValue();
            if (changed || slot == emptyMarker) {
                slot = new SlotUpdater(isFirst, this.spacingStart, isLast, this.spacingEnd);
                composer.updateRememberedValue(slot);
            }
            ColumnContent.renderItem(FlowCombiner.attach(combined, (FetchStep) slot), this.measurePolicy, item, this.reverseLayout, this.alignment, this.spaced, composer, 0);
        }
        return CoroutineUnit.INSTANCE;
    }
}
