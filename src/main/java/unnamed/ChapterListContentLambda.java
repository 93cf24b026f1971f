/*
 * Renders one row of a lazily built list for the item at the given index, in one of two forms
 * chosen by caseIndex. Case 0 draws a chapter-list row, as either a ChapterEntry or a StringFlag.
 * Every other value draws a selectable ChapterMark row for a dialog, with the current chapter
 * highlighted. Each call first works out change bits for the scope and index and skips the row
 * when the composer says nothing needs redrawing. Click and value callbacks are stored in the
 * composer's remembered slots, so they are rebuilt only when the captured state or the item
 * instance changes.
 */
package unnamed;

import com.jinn.Voice.R;

import java.util.ArrayList;

public final class ChapterListContentLambda implements QuadFunction {
    /**
     * A value of 0 selects the chapter-list branch and expects capturedValue to be a
     * ChapterListState. Any other value selects the default branch and expects a DialogState.
     */
    public final int caseIndex;
    /**
     * Rows read from this list by position, with no bounds check, so an index past the end throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList items;
    public final Object capturedValue;

    public ChapterListContentLambda(ArrayList list, Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = list;
        this.capturedValue = value;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        kotlin.Unit unitObject = UnitObject.INSTANCE;
        ArrayList list = this.items;
        // This is the bit that is ORed into the mask when the composer reports the index
        // unchanged; a changed index adds 32 instead.
        int i = 16;
        EmptyMarker emptyMarker = ComposerKeys.EMPTY;

        switch (caseIndex) {
            case 0:
                LazyScope scope = (LazyScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                UiComposer composer = (UiComposer) composerArg;
                int changed = ((Number) changedArg).intValue();

                ChapterListState chapterListItemsWrapper = (ChapterListState) capturedValue;
                int mask = changed;
                // The composer is asked about the scope only when the caller passed no scope bits
                // (changed & 6 == 0). It then adds 4 if the scope changed and 2 if not.
                if ((changed & 6) == 0) {
                    mask |= (composer.changed(scope) ? 4 : 2);
                }
                if ((mask & 0x30) == 0) {
                    mask |= (composer.changedInt(index) ? 32 : i);
                }
                boolean condition = false;
                // The row counts as needing work unless the masked bits are exactly 146. For
                // example, changed = 146 gives 146 & 0x93 = 146, so condition is false and
                // shouldExecute gets mask & 1 = 0.
                if ((mask & 0x93) != 146) {
                    condition = true;
                }
                if (composer.shouldExecute(mask & 1, condition)) {
                    // Any element that is not a StringKey makes this cast fail. The instanceof
                    // tests below then pick the row kind.
                    StringKey chapterItem = (StringKey) list.get(index);
                    boolean hasChapterListItem = chapterItem instanceof ChapterEntry;
                    composer.startGroup(-1699992300);
                    if (hasChapterListItem) {
                        composer.startGroup(-1699912414);
                        ChapterEntry chapterItemContent = (ChapterEntry) chapterItem;
                        // A new ClickAction is built only when the slot still holds the empty
                        // marker (first pass) or when the state or the item instance changed.
                        // Otherwise the stored callback is reused.
                        boolean a2 = composer.changedInstance(chapterListItemsWrapper) | composer.changedInstance(chapterItem);
                        Object next = composer.rememberedValue();
                        if (a2 || next == emptyMarker) {
                            next = new ClickAction(1, chapterListItemsWrapper, chapterItemContent);
                            composer.updateRememberedValue(next);
                        }
                        CompletionCallback onChapterPlay = (CompletionCallback) next;

                        a2 = composer.changedInstance(chapterListItemsWrapper) | composer.changedInstance(chapterItem);
                        next = composer.rememberedValue();
                        if (a2 || next == emptyMarker) {
                            next = new ValueAction(3, chapterListItemsWrapper, chapterItemContent);
                            composer.updateRememberedValue(next);
                        }
                        // The trailing 0 is the change-bits argument passed to the row.
                        ChapterRows.chapterRow(chapterItemContent, onChapterPlay, (FetchStep) next, composer, 0);
                        composer.endGroup(false);
                    } else if (!(chapterItem instanceof StringFlag)) {
                        composer.startGroup(360803535);
                        composer.endGroup(false);
                        Errors.noMatchingBranch();
                        return null;
                    } else {
                        composer.startGroup(-1699555356);
                        StringFlag chapterItemContent2 = (StringFlag) chapterItem;
                        boolean a3 = composer.changedInstance(chapterListItemsWrapper) | composer.changedInstance(chapterItem);
                        Object next2 = composer.rememberedValue();
                        if (a3 || next2 == emptyMarker) {
                            next2 = new ClickAction(2, chapterListItemsWrapper, chapterItemContent2);
                            composer.updateRememberedValue(next2);
                        }
                        CompletionCallback onChapterPlay2 = (CompletionCallback) next2;

                        a3 = composer.changedInstance(chapterListItemsWrapper) | composer.changedInstance(chapterItem);
                        next2 = composer.rememberedValue();
                        if (a3 || next2 == emptyMarker) {
                            next2 = new ValueAction(4, chapterListItemsWrapper, chapterItemContent2);
                            composer.updateRememberedValue(next2);
                        }
                        DebugLog.chapterGroupRow(chapterItemContent2, onChapterPlay2, (FetchStep) next2, composer, 0);
                        composer.endGroup(false);
                    }
                    // This closes the outer group opened before the type test, for both the
                    // ChapterEntry and the StringFlag paths.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;

            default:
                LazyScope scope2 = (LazyScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                UiComposer composer2 = (UiComposer) composerArg;
                int changed2 = ((Number) changedArg).intValue();

                // This branch runs for every caseIndex other than 0.
                DialogState dialogState = (DialogState) capturedValue;
                int mask2 = changed2;
                if ((changed2 & 6) == 0) {
                    mask2 |= (!composer2.changed(scope2) ? 2 : 4);
                }
                if ((mask2 & 0x30) == 0) {
                    mask2 |= (composer2.changedInt(index2) ? 32 : i);
                }
                boolean condition2 = false;
                if ((mask2 & 0x93) != 146) {
                    condition2 = true;
                }
                if (!composer2.shouldExecute(mask2 & 1, condition2)) {
                    composer2.skipToGroupEnd();
                    return unitObject;
                }
                ChapterMark chapterPlaylist = (ChapterMark) list.get(index2);
                composer2.startGroup(-51987480);
                // The current flag drives the icon colour, the cached semantics and its cache key
                // below.
                boolean isPlaying = chapterPlaylist.current;
                String currentPlaylistLabel = StringResource.getString(R.string.playback_chapter_current_content_description, composer2);

                long color;
                // The current chapter takes the theme's PRIMARY colour role. Every other chapter
                // uses ColorValues.fallback.
                if (isPlaying) {
                    composer2.startGroup(-51823026);
                    color = ((ThemeValues) composer2.consume(ThemeLocals.localTheme)).colors.role(ColorToken.PRIMARY.ordinal());
                    composer2.endGroup(false);
                } else {
                    composer2.startGroup(-51746425);
                    composer2.endGroup(false);
                    color = ColorValues.fallback;
                }
                ItemColors playIconColors = ItemColorDefaults.colorsFor(color, composer2);

                // The modifier is built in a fixed order: padding of 3 on the base, then a rounded
                // clip of 12, then semantics and finally clickable. Each later step wraps the
                // earlier result.
                UiModifier selectablePlaylistShape = ClipModifiers.clip(FlowLifts.padding(FlowDefaults.BASE, 3.0F), CornerShapes.rounded(12.0F));
                // The semantics block is cached and rebuilt only when the item instance, the
                // current flag or the localized label changes.
                boolean a2 = composer2.changedInstance(chapterPlaylist) | composer2.changedBoolean(isPlaying) | composer2.changed(currentPlaylistLabel);
                Object next2 = composer2.rememberedValue();
                if (a2 || next2 == emptyMarker) {
                    next2 = new ChapterSemantics(chapterPlaylist, isPlaying, currentPlaylistLabel);
                    composer2.updateRememberedValue(next2);
                }
                UiModifier selectableModifier = FlowBuilder.semantics(selectablePlaylistShape, false, (FetchStep) next2);

                a2 = composer2.changedInstance(dialogState) | composer2.changedInstance(chapterPlaylist);
                next2 = composer2.rememberedValue();
                if (a2 || next2 == emptyMarker) {
                    next2 = new ClickAction(5, dialogState, chapterPlaylist);
                    composer2.updateRememberedValue(next2);
                }
                UiModifier finalModifier = FlowCombiner.clickable(selectableModifier, false, null, (CompletionCallback) next2, 15);

                // There are three slot lambdas over the same chapter mark, told apart by their
                // second argument (0, 1, 2). The row is given the clickable modifier and the
                // colours computed above.
                ListRows.row(CoroutineBuilders.composableLambda(1772814922, new ChapterSlot(chapterPlaylist, 0), composer2), finalModifier, null,
                        CoroutineBuilders.composableLambda(-285528754, new ChapterSlot(chapterPlaylist, 1), composer2),
                        CoroutineBuilders.composableLambda(1347368975, new ChapterSlot(chapterPlaylist, 2), composer2),
                        playIconColors, composer2, 221190, 396);
                composer2.endGroup(false);
                return unitObject;
        }
    }
}
