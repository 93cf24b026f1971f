/*
 * Bundles many unrelated callbacks into one FetchStep type. Each instance stores an integer state
 * that picks the behaviour, plus up to three captured objects. invokeSuspend switches on that
 * state and casts the captured slots and its single argument to whatever types that branch needs.
 * It returns a result, null, or the shared unit object. States 19 to 27 go to private helpers,
 * states 0 to 18 are handled inline, and any other state falls to a route-transition default. The
 * constructors decide which slot holds which object, so each constructor must agree with the
 * branch it selects. Any throwable escaping a branch is rethrown unchecked through rethrow.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Implements FetchStep with a single invokeSuspend entry point; the instance holds no mutable
 * state of its own, and every change it makes lands in the captured objects or the argument.
 */
public final class ContinuationLambda
        implements FetchStep {
    /**
     * Selects the branch in invokeSuspend. Values 0 to 27 have explicit cases, and any other
     * value, including those passed to the general constructor, reaches the route-transition
     * default.
     */
    public final int state;
    /**
     * The three captured slots have no fixed type. Each branch casts them to its own types when it
     * runs, so an object in the wrong slot fails with ClassCastException at invocation time, not
     * at construction.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    /**
     * Builds the state-9 scroll step. The node goes to slot 0, the job to slot 1 and the scope
     * holder to slot 2, which is the order case 9 casts them back.
     */
    public ContinuationLambda(ScrollNode scrollNode, ScrollTarget scrollTarget, Job job, ScrollScopeHolder scopeHolder) {
        this.state = 9;
        this.captured0 = scrollNode;
        this.captured1 = job;
        this.captured2 = scopeHolder;
    }

    /**
     * Builds the state-2 value mirror. The FetchStep goes to slot 1 and the two states to slots 0
     * and 2, matching how case 2 reads second as the callback and first and third as the states.
     */
    public ContinuationLambda(FetchStep fetchStep, MutableValueState valueState, MutableValueState textState) {
        this.state = 2;
        this.captured1 = fetchStep;
        this.captured0 = valueState;
        this.captured2 = textState;
    }

    /**
     * Builds the state-16 lifecycle registration. The factory is stored in slot 2 and the callback
     * in slot 1, which is how case 16 casts them.
     */
    public ContinuationLambda(OwnerHandle owner, ObserverFactory factory, FetchStep fetchStep) {
        this.state = 16;
        this.captured0 = owner;
        this.captured2 = factory;
        this.captured1 = fetchStep;
    }

    /**
     * Builds the state-11 fling frame over a ScrollDelta. The two FloatRef holders are mutable
     * objects, so whoever created them sees the previous value and velocity that each frame writes
     * back.
     */
    public ContinuationLambda(Ref.FloatRef previousValue, ScrollDelta scroller, Ref.FloatRef velocity, FlingToken token) {
        this.state = 11;
        this.captured0 = previousValue;
        this.captured1 = scroller;
        this.captured2 = velocity;
    }

    /**
     * General constructor. It stores the objects in slot order and takes the state directly, so
     * the caller must choose a state whose branch casts slots 0, 1 and 2 to the types passed here.
     */
    public ContinuationLambda(Object first, Object second, Object third, int state) {
        this.state = state;
        this.captured0 = first;
        this.captured1 = second;
        this.captured2 = third;
    }

    /**
     * Builds the state-22 observer factory. The set goes to slot 0, the completion callback to
     * slot 2 and the FetchStep to slot 1, the arrangement combineFlows reads.
     */
    public ContinuationLambda(Set set, CompletionCallback completionCallback, CompletionCallback unusedCallback, FetchStep fetchStep) {
        this.state = 22;
        this.captured0 = set;
        this.captured2 = completionCallback;
        this.captured1 = fetchStep;
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at runtime, so checked
     * exceptions pass through invokeSuspend unchanged. The method never returns normally, so its
     * RuntimeException return type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Draws the content clipped to a horizontal band around an item. The item's packed size comes
     * from the supplier in slot 0, and its position comes from the aligner in slot 2, applied
     * inside the insets from slot 1. When the width is zero or negative, the content is drawn with
     * no clip.
     */
    private final Object drawSelectionHandle(Object argument) {
        ValueSupplier sizeSupplier = (ValueSupplier) this.captured0;
        Insets insets = (Insets) this.captured1;
        HorizontalAligner aligner = (HorizontalAligner) this.captured2;
        ContentDrawScope drawWithContent = (ContentDrawScope) argument;
        // The packed size holds two float bit patterns: the width in the high 32 bits and the
        // height in the low 32 bits. The same unpacking is used for the canvas size below.
        long packedSize = ((PackedSize) sizeSupplier.get()).packed;
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        if (width > 0.0F) {
            // The band is padded by four density-independent units on each side, converted to
            // pixels for the current density.
            float space = drawWithContent.toPx(4.0F);
            CanvasScope drawScope = drawWithContent.drawScope;
            float x0 = drawWithContent.toPx(insets.left(drawWithContent.getLayoutDirection()));
            float x1 = drawWithContent.toPx(insets.right(drawWithContent.getLayoutDirection()));
            // The rounded width is aligned within the canvas width minus both insets, then shifted
            // by the left inset to give canvas coordinates. For example, with a canvas of 400,
            // insets of 16 and 16, width 100 and a centering aligner: (368 - 100) / 2 = 134, plus
            // 16 gives a start of 150.
            float start = aligner.align(UiUtil.roundToInt(width),
                    UiUtil.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - x0 - x1),
                    drawWithContent.getLayoutDirection()) + x0;
            // The band runs from the center minus half the width minus the padding to the center
            // plus half the width plus the padding, clamped to 0 and the canvas width. With start
            // 150, width 100 and 4 px of padding, the center is 200, left is 146 and right is 254.
            float halfWidth = width / 2.0F;
            float center = start + halfWidth;
            float rawLeft = center - halfWidth - space;
            float left = rawLeft < 0.0F ? 0.0F : rawLeft;
            float rawRight = center + halfWidth + space;
            float maxRight = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float right = rawRight > maxRight ? maxRight : rawRight;
            float height = Float.intBitsToFloat((int) (0xffffffffL & packedSize));
            // Vertically the clip spans half the height above and below the current origin, so
            // only content drawn within that range around y = 0 survives.
            float top = -height / 2.0F;
            float bottom = height / 2.0F;
            DrawContextRef drawContext = drawScope.context;
            // The value read here goes to DrawContexts.restore in the finally block, paired with
            // the canvas save. Restoration therefore runs even when drawContent throws, and the
            // clip does not carry over to later drawing.
            long previousSize = drawContext.getX();
            drawContext.getCanvasState().save();
            try {
                ((DrawTransform) drawContext.transform).clipRect(left, top, right, bottom, 0);
                drawWithContent.drawContent();
            } finally {
                DrawContexts.restore(drawContext, previousSize);
            }
        } else {
            // With no positive width there is nothing to clip against, so the content is drawn
            // unchanged and the method still returns unit.
            drawWithContent.drawContent();
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Registers the entry from slot 2 under the key in slot 1 in the registry's map and returns a
     * DisposeCallback (selector 4) built from the registry, key and entry. A key already present
     * goes to AdjustmentRule.fail with the key embedded in the message.
     */
    private final Object insertUniqueKey(Object argument) {
        KeyedRegistry registry = (KeyedRegistry) this.captured0;
        KeyedEntry entry = (KeyedEntry) this.captured2;
        ObjectMap entries = registry.entries;
        Object key = this.captured1;
        if (!entries.containsKey(key)) {
            // The key is removed from the pending collection before it is put into the entries
            // map, so a registered key is never also left pending.
            registry.pending.remove(key);
            entries.put(key, entry);
            return new DisposeCallback(registry, key, entry, 4);
        }
        // Duplicate key: the message pieces go to the failure helper. The method returns null only
        // if that helper returns normally.
        AdjustmentRule.fail("Key ", key, " was used multiple times ");
        return null;
    }

    /**
     * Handles pointer movement during a selection drag. The selection is updated toward the
     * pointer position, using the adjustment rule from slot 1, only when four conditions hold: the
     * manager is enabled, its text is non-empty, it has a field state, and that state has a layout
     * result. When it acts, it also consumes the change and sets the flag in slot 2.
     */
    private final Object handleSelectionChange(Object argument) {
        SelectionGestureHandler handler = (SelectionGestureHandler) this.captured0;
        AdjustmentRule adjustment = (AdjustmentRule) this.captured1;
        Ref.BooleanRef consumed = (Ref.BooleanRef) this.captured2;
        PointerChange change = (PointerChange) argument;
        long position = change.position;
        SelectionManager manager = (SelectionManager) handler.manager;
        TextFieldState fieldState;
        boolean handled;
        // The conditions are checked left to right, and the field state is assigned inside the
        // expression. The layout check therefore only runs on a non-null state, and an empty text
        // stops the chain before the state is read.
        if (manager.isEnabled() && manager.getValue().text.text.length() != 0 && (fieldState = manager.state) != null
                && fieldState.getLayoutResult() != null) {
            handler.updateSelection(manager.getValue(), position, false, adjustment);
            handled = true;
        } else {
            handled = false;
        }
        if (handled) {
            // The change is marked consumed and the shared BooleanRef is set. The caller that
            // created the ref can read it after this call to learn whether any move in the gesture
            // was handled.
            change.consume();
            consumed.element = true;
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Performs no work itself. It wraps the incoming sheet value together with the set, completion
     * callback and FetchStep into a new SheetObserver and returns it.
     */
    private final Object combineFlows(Object argument) {
        Set set = (Set) this.captured0;
        CompletionCallback completionCallback = (CompletionCallback) this.captured2;
        FetchStep fetchStep = (FetchStep) this.captured1;
        SheetValue sheetValue = (SheetValue) argument;
        return new SheetObserver(set, completionCallback, sheetValue, fetchStep);
    }

    /**
     * Cleanup on cancellation. The task is cancelled with the given cause, the channel is closed
     * with that cause, and every element still retrievable by poll is handed to the undelivered
     * handler with the same cause.
     */
    private final Object drainChannel(Object argument) {
        CancellableTask task = (CancellableTask) this.captured0;
        ChannelHolder holder = (ChannelHolder) this.captured1;
        UndeliveredHandler undeliveredHandler = (UndeliveredHandler) this.captured2;
        Throwable cause = (Throwable) argument;
        // The order is cancel, then close, then drain. The same Throwable is passed to all three
        // steps, so the handler sees the cause that ended the task.
        task.cancel(cause);
        SettingsReader settingsReader = (SettingsReader) holder.channel;
        settingsReader.close(cause, false);
        // hand every element still buffered to the undelivered-element handler
        while (true) {
            // A null from valueOrNull ends the loop. The loop therefore calls the handler once per
            // retrieved element and finishes with one extra poll that yields null.
            Object element = ChannelResults.valueOrNull(settingsReader.poll());
            if (element == null) {
                return UnitObject.INSTANCE;
            }
            undeliveredHandler.onUndelivered(element, cause);
        }
    }

    /**
     * Applies a list of edit commands through the processor. The resulting value goes to the input
     * session held in the ObjectRef when one is set, and then to the FetchStep in slot 1.
     */
    private final Object emitTextList(Object argument) {
        EditProcessor processor = (EditProcessor) this.captured0;
        FetchStep fetchStep = (FetchStep) this.captured1;
        Ref.ObjectRef lazyRef = (Ref.ObjectRef) this.captured2;
        List list = (List) argument;
        // The session is read through a shared reference at call time, so it can be attached after
        // this callback is built. While it is null, only the FetchStep hears about the new value.
        TextInputSession session = (TextInputSession) lazyRef.element;
        TextFieldValue newValue = processor.applyEdits(list);
        if (session != null) {
            session.updateState(null, newValue);
        }
        // The FetchStep is called whether or not a session was present, and it receives the same
        // value object the session got.
        fetchStep.invokeSuspend(newValue);
        return UnitObject.INSTANCE;
    }

    /**
     * Runs one keyboard command against the prepared selection, chosen by the command's ordinal.
     * Ordinals 0 to 16 move the cursor, 17 to 19 use the clipboard, 20 to 25 delete, and 26
     * selects all. Ordinals 27 to 42 repeat the moves and then call selectMovement. 43 collapses
     * the selection, 44 is enter, 45 is tab, 46 is undo and 47 is redo. Ordinals 12 and 48 do
     * nothing. Every listed ordinal returns unit; any other ordinal reaches noWhenBranchMatched.
     */
    private final Object handleEditAction(Object argument) {
        KeyCommand command = (KeyCommand) this.captured0;
        TextFieldKeyInput handler = (TextFieldKeyInput) this.captured1;
        Ref.BooleanRef consumed = (Ref.BooleanRef) this.captured2;
        TextPreparedSelection preparedSelection = (TextPreparedSelection) argument;
        int ordinal = command.ordinal();
        kotlin.Unit unit = UnitObject.INSTANCE;
        // Holds the value that undo or redo moves to. It stays null when the relevant stack cannot
        // be popped, and in that case onValueChange is not called.
        TextFieldValue restored = null;
        switch (ordinal) {
            case 0:
                // Resets cachedX, then, for non-empty text, moves a collapsed cursor one step
                // left. A range collapses to its visual left edge instead: the minimum offset in
                // left-to-right text, the maximum in right-to-left.
                preparedSelection.cachedX.value = null;
                if (preparedSelection.text.text.length() > 0) {
                    if (TextSpanRange.isCollapsed(preparedSelection.selection)) {
                        preparedSelection.moveCursorLeft();
                        return unit;
                    }
                    boolean ltr = preparedSelection.isLtr();
                    long current = preparedSelection.selection;
                    if (ltr) {
                        int start = TextSpanRange.getMin(current);
                        preparedSelection.setSelection(start, start);
                        return unit;
                    }
                    int end = TextSpanRange.getMax(current);
                    preparedSelection.setSelection(end, end);
                }
                break;
            case 1:
                // Mirror of case 0. A collapsed cursor moves right, and a range collapses to its
                // maximum offset in left-to-right text or its minimum in right-to-left. For
                // example, selection 3..8 in LTR text becomes a cursor at 8.
                preparedSelection.cachedX.value = null;
                if (preparedSelection.text.text.length() > 0) {
                    if (TextSpanRange.isCollapsed(preparedSelection.selection)) {
                        preparedSelection.moveCursorRight();
                        return unit;
                    }
                    boolean ltr = preparedSelection.isLtr();
                    long current = preparedSelection.selection;
                    if (ltr) {
                        int end = TextSpanRange.getMax(current);
                        preparedSelection.setSelection(end, end);
                        return unit;
                    }
                    int start = TextSpanRange.getMin(current);
                    preparedSelection.setSelection(start, start);
                    return unit;
                }
                break;
            case 2:
                {
                    // Word move whose direction depends on the text direction: nextWordOffset in
                    // LTR text, previousWordOffset in RTL. A null offset leaves the selection
                    // unchanged and falls through to the final unit return.
                    CachedPosition cachedX = preparedSelection.cachedX;
                    cachedX.value = null;
                    AnnotatedText text = preparedSelection.text;
                    String outerText = text.text;
                    String innerText = text.text;
                    if (outerText.length() > 0) {
                        if (preparedSelection.isLtr()) {
                            cachedX.value = null;
                            if (innerText.length() > 0) {
                                Number number = preparedSelection.nextWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    preparedSelection.setSelection(offset, offset);
                                    return unit;
                                }
                            }
                            break;
                        }
                        cachedX.value = null;
                        if (innerText.length() > 0) {
                            Number number = preparedSelection.previousWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                preparedSelection.setSelection(offset, offset);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            case 3:
                {
                    // Opposite of case 2: previousWordOffset in LTR text and nextWordOffset in
                    // RTL. A null offset again leaves the selection as it was.
                    CachedPosition cachedX = preparedSelection.cachedX;
                    cachedX.value = null;
                    AnnotatedText text = preparedSelection.text;
                    String outerText = text.text;
                    String innerText = text.text;
                    if (outerText.length() > 0) {
                        if (preparedSelection.isLtr()) {
                            cachedX.value = null;
                            if (innerText.length() > 0) {
                                Number number = preparedSelection.previousWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    preparedSelection.setSelection(offset, offset);
                                    return unit;
                                }
                            }
                            break;
                        }
                        cachedX.value = null;
                        if (innerText.length() > 0) {
                            Number number = preparedSelection.nextWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                preparedSelection.setSelection(offset, offset);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            case 4:
                // Paragraph moves (4 and 5) and line moves (6 and 7) delegate entirely to the
                // prepared selection. No text-length check is made here, unlike the neighbouring
                // cases.
                preparedSelection.moveCursorToNextParagraph();
                return unit;
            case 5:
                preparedSelection.moveCursorToPrevParagraph();
                return unit;
            case 6:
                preparedSelection.moveCursorToLineStart();
                return unit;
            case 7:
                preparedSelection.moveCursorToLineEnd();
                return unit;
            case 8:
                preparedSelection.cachedX.value = null;
                // Moves to a line edge by visual side. Left is the line start in LTR text and the
                // line end in RTL; case 9 swaps these. Empty text leaves the cursor where it is.
                if (preparedSelection.text.text.length() > 0) {
                    if (preparedSelection.isLtr()) {
                        preparedSelection.moveCursorToLineStart();
                        return unit;
                    }
                    preparedSelection.moveCursorToLineEnd();
                    return unit;
                }
                break;
            case 9:
                preparedSelection.cachedX.value = null;
                if (preparedSelection.text.text.length() > 0) {
                    if (preparedSelection.isLtr()) {
                        preparedSelection.moveCursorToLineEnd();
                        return unit;
                    }
                    preparedSelection.moveCursorToLineStart();
                    return unit;
                }
                break;
            case 10:
                // Moves one line up or down: -1 here and +1 in case 11. It needs both text and a
                // TextLayoutData; without either, the selection is left untouched and the code
                // breaks to the final return.
                if (preparedSelection.text.text.length() > 0) {
                    TextLayoutData layout = preparedSelection.layout;
                    if (layout != null) {
                        int offset = preparedSelection.verticalOffset(layout, -1);
                        preparedSelection.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            case 11:
                if (preparedSelection.text.text.length() > 0) {
                    TextLayoutData layout = preparedSelection.layout;
                    if (layout != null) {
                        int offset = preparedSelection.verticalOffset(layout, 1);
                        preparedSelection.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            // These two ordinals are accepted but perform no edit, so they reach the final unit
            // return without touching the selection.
            case 12:
            case 48:
                break;
            case 13:
                // Moves by a page through the layout proxy: -1 here and +1 in case 14. If the
                // proxy is null, nothing moves.
                if (preparedSelection.text.text.length() > 0) {
                    LayoutProxy layoutProxy = preparedSelection.layoutProxy;
                    if (layoutProxy != null) {
                        int offset = preparedSelection.pageOffset(layoutProxy, -1);
                        preparedSelection.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            case 14:
                if (preparedSelection.text.text.length() > 0) {
                    LayoutProxy layoutProxy = preparedSelection.layoutProxy;
                    if (layoutProxy != null) {
                        int offset = preparedSelection.pageOffset(layoutProxy, 1);
                        preparedSelection.setSelection(offset, offset);
                        return unit;
                    }
                }
                break;
            case 15:
                preparedSelection.cachedX.value = null;
                // Jumps to offset 0. Case 16 jumps to the text length instead, so a 12-character
                // text puts the cursor at 12. Both do nothing on empty text.
                if (preparedSelection.text.text.length() > 0) {
                    preparedSelection.setSelection(0, 0);
                    return unit;
                }
                break;
            case 16:
                {
                    preparedSelection.cachedX.value = null;
                    AnnotatedText text = preparedSelection.text;
                    if (text.text.length() > 0) {
                        int length = text.text.length();
                        preparedSelection.setSelection(length, length);
                        return unit;
                    }
                    break;
                }
            case 17:
                {
                    // Copy, paste and cut go straight to the handler's selection manager and
                    // ignore the prepared selection. Copy is passed false.
                    handler.selectionManager.copy(false);
                    return unit;
                }
            case 18:
                handler.selectionManager.paste();
                return unit;
            case 19:
                handler.selectionManager.cut();
                return unit;
            case 20:
                {
                    // Deletion commands 20 to 25 each build a DeleteCommand whose selector is one
                    // less than the ordinal (20 uses 19, 25 uses 24). Each asks the prepared
                    // selection for an edit list and applies it through the handler. A null list
                    // means there is nothing to delete.
                    List list = preparedSelection.deletionEdits(new DeleteCommand(19));
                    if (list != null) {
                        handler.apply(list);
                        return unit;
                    }
                    break;
                }
            case 21:
                {
                    List list = preparedSelection.deletionEdits(new DeleteCommand(20));
                    if (list != null) {
                        handler.apply(list);
                        return unit;
                    }
                    break;
                }
            case 22:
                {
                    List list = preparedSelection.deletionEdits(new DeleteCommand(21));
                    if (list != null) {
                        handler.apply(list);
                        return unit;
                    }
                    break;
                }
            case 23:
                {
                    List list = preparedSelection.deletionEdits(new DeleteCommand(22));
                    if (list != null) {
                        handler.apply(list);
                        return unit;
                    }
                    break;
                }
            case 24:
                {
                    List list = preparedSelection.deletionEdits(new DeleteCommand(23));
                    if (list != null) {
                        handler.apply(list);
                        return unit;
                    }
                    break;
                }
            case 25:
                {
                    List list = preparedSelection.deletionEdits(new DeleteCommand(24));
                    if (list != null) {
                        handler.apply(list);
                        return unit;
                    }
                    break;
                }
            case 26:
                {
                    preparedSelection.cachedX.value = null;
                    AnnotatedText text = preparedSelection.text;
                    if (text.text.length() > 0) {
                        // Selects the whole text from 0 to its length, so a 5-character text
                        // becomes selection 0..5. Empty text is left unselected.
                        preparedSelection.setSelection(0, text.text.length());
                        return unit;
                    }
                    break;
                }
            case 27:
                // Ordinals 27 to 42 perform the same move as their plain counterparts and then
                // call selectMovement. Unlike several plain cases, they never break early:
                // selectMovement runs even when the move itself was skipped.
                preparedSelection.moveCursorLeft();
                preparedSelection.selectMovement();
                return unit;
            case 28:
                preparedSelection.moveCursorRight();
                preparedSelection.selectMovement();
                return unit;
            case 29:
                if (preparedSelection.text.text.length() > 0) {
                    TextLayoutData layout = preparedSelection.layout;
                    if (layout != null) {
                        int offset = preparedSelection.verticalOffset(layout, -1);
                        preparedSelection.setSelection(offset, offset);
                    }
                }
                // selectMovement runs here even when the text is empty or there is no layout, in
                // which case the offset was not changed.
                preparedSelection.selectMovement();
                return unit;
            case 30:
                if (preparedSelection.text.text.length() > 0) {
                    TextLayoutData layout = preparedSelection.layout;
                    if (layout != null) {
                        int offset = preparedSelection.verticalOffset(layout, 1);
                        preparedSelection.setSelection(offset, offset);
                    }
                }
                preparedSelection.selectMovement();
                return unit;
            case 31:
                if (preparedSelection.text.text.length() > 0) {
                    LayoutProxy layoutProxy = preparedSelection.layoutProxy;
                    if (layoutProxy != null) {
                        int offset = preparedSelection.pageOffset(layoutProxy, -1);
                        preparedSelection.setSelection(offset, offset);
                    }
                }
                preparedSelection.selectMovement();
                return unit;
            case 32:
                if (preparedSelection.text.text.length() > 0) {
                    LayoutProxy layoutProxy = preparedSelection.layoutProxy;
                    if (layoutProxy != null) {
                        int offset = preparedSelection.pageOffset(layoutProxy, 1);
                        preparedSelection.setSelection(offset, offset);
                    }
                }
                preparedSelection.selectMovement();
                return unit;
            case 33:
                preparedSelection.cachedX.value = null;
                if (preparedSelection.text.text.length() > 0) {
                    preparedSelection.setSelection(0, 0);
                }
                preparedSelection.selectMovement();
                return unit;
            case 34:
                {
                    preparedSelection.cachedX.value = null;
                    AnnotatedText text = preparedSelection.text;
                    if (text.text.length() > 0) {
                        int length = text.text.length();
                        preparedSelection.setSelection(length, length);
                    }
                    preparedSelection.selectMovement();
                    return unit;
                }
            case 35:
                {
                    CachedPosition cachedX = preparedSelection.cachedX;
                    cachedX.value = null;
                    AnnotatedText text = preparedSelection.text;
                    String outerText = text.text;
                    String innerText = text.text;
                    if (outerText.length() > 0) {
                        if (preparedSelection.isLtr()) {
                            cachedX.value = null;
                            if (innerText.length() > 0) {
                                Number number = preparedSelection.previousWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    preparedSelection.setSelection(offset, offset);
                                }
                            }
                        } else {
                            cachedX.value = null;
                            if (innerText.length() > 0) {
                                Number number = preparedSelection.nextWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    preparedSelection.setSelection(offset, offset);
                                }
                            }
                        }
                    }
                    preparedSelection.selectMovement();
                    return unit;
                }
            case 36:
                {
                    CachedPosition cachedX = preparedSelection.cachedX;
                    cachedX.value = null;
                    AnnotatedText text = preparedSelection.text;
                    String outerText = text.text;
                    String innerText = text.text;
                    if (outerText.length() > 0) {
                        if (preparedSelection.isLtr()) {
                            cachedX.value = null;
                            if (innerText.length() > 0) {
                                Number number = preparedSelection.nextWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    preparedSelection.setSelection(offset, offset);
                                }
                            }
                        } else {
                            cachedX.value = null;
                            if (innerText.length() > 0) {
                                Number number = preparedSelection.previousWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    preparedSelection.setSelection(offset, offset);
                                }
                            }
                        }
                    }
                    preparedSelection.selectMovement();
                    return unit;
                }
            case 37:
                preparedSelection.moveCursorToNextParagraph();
                preparedSelection.selectMovement();
                return unit;
            case 38:
                preparedSelection.moveCursorToPrevParagraph();
                preparedSelection.selectMovement();
                return unit;
            case 39:
                preparedSelection.moveCursorToLineStart();
                preparedSelection.selectMovement();
                return unit;
            case 40:
                preparedSelection.moveCursorToLineEnd();
                preparedSelection.selectMovement();
                return unit;
            case 41:
                preparedSelection.cachedX.value = null;
                if (preparedSelection.text.text.length() > 0) {
                    if (preparedSelection.isLtr()) {
                        preparedSelection.moveCursorToLineStart();
                    } else {
                        preparedSelection.moveCursorToLineEnd();
                    }
                }
                preparedSelection.selectMovement();
                return unit;
            case 42:
                preparedSelection.cachedX.value = null;
                if (preparedSelection.text.text.length() > 0) {
                    if (preparedSelection.isLtr()) {
                        preparedSelection.moveCursorToLineEnd();
                    } else {
                        preparedSelection.moveCursorToLineStart();
                    }
                }
                preparedSelection.selectMovement();
                return unit;
            case 43:
                // Unlike case 1, which picks the minimum or maximum, this takes the raw low 32
                // bits of the packed selection. The cursor therefore lands wherever that stored
                // end is, regardless of text direction. Empty text is left alone.
                preparedSelection.cachedX.value = null;
                if (preparedSelection.text.text.length() > 0) {
                    long current = preparedSelection.selection;
                    // collapse onto the end of the current selection
                    int end = (int) (current & 0xffffffffL);
                    preparedSelection.setSelection(end, end);
                    return unit;
                }
                break;
            case 44:
                {
                    // Enter. A multi-line field commits a newline with cursor advance 1. A
                    // single-line field runs the IME action through the owner's keyboard actions,
                    // and that call's boolean result becomes the consumed flag.
                    if (!handler.singleLine) {
                        handler.apply(Equality.listOf(new CommitTextCommand("\n", 1)));
                        return unit;
                    }
                    ImeActionRunner runner = handler.textState.imeRunner;
                    int imeAction = handler.imeAction;
                    consumed.element = runner.owner.keyboardActions.run(imeAction);
                    return unit;
                }
            case 45:
                // Tab. It is committed as text in a multi-line field. In a single-line field the
                // consumed flag is cleared, so the key is reported as not handled.
                if (!handler.singleLine) {
                    handler.apply(Equality.listOf(new CommitTextCommand("\t", 1)));
                    return unit;
                }
                consumed.element = false;
                return unit;
            case 46:
                {
                    // Undo. First a value built from the original value, the current text and the
                    // selection is recorded. The stack is then popped only if it has at least two
                    // nodes: the top moves to the redo stack, its text length is subtracted from
                    // storedCharacters, and the next node's value is restored. For example, undo C
                    // over B restores B and leaves redo C.
                    UndoManager undoManager = handler.undoManager;
                    if (undoManager != null) {
                        undoManager.record(TextFieldValue.copyOf(preparedSelection.originalValue, preparedSelection.text,
                                preparedSelection.selection, 4));
                    }
                    UndoManager manager = handler.undoManager;
                    if (manager != null) {
                        // Only a stack whose top has a successor is popped, so a single remaining
                        // entry stays put and restored stays null.
                        StackNode top = manager.undoStack;
                        if (top != null) {
                            StackNode next = top.next;
                            if (next != null) {
                                manager.undoStack = next;
                                manager.storedCharacters -= ((TextFieldValue) top.value).text.text.length();
                                TextFieldValue undone = (TextFieldValue) top.value;
                                StackNode redoTop = manager.redoStack;
                                manager.redoStack = new StackNode(redoTop, undone);
                                restored = (TextFieldValue) next.value;
                            }
                        }
                        if (restored != null) {
                            handler.onValueChange.invokeSuspend(restored);
                            return unit;
                        }
                    }
                    break;
                }
            case 47:
                {
                    UndoManager undoManager = handler.undoManager;
                    if (undoManager != null) {
                        // Redo. The top of the redo stack is popped and pushed onto the undo
                        // stack, its text length is added to storedCharacters, and its value is
                        // restored. For example, redo [C] over undo [B, A] becomes undo [C, B, A]
                        // and restores C. An empty redo stack changes nothing.
                        StackNode redoTop = undoManager.redoStack;
                        if (redoTop != null) {
                            undoManager.redoStack = redoTop.next;
                            TextFieldValue redone = (TextFieldValue) redoTop.value;
                            StackNode undoTop = undoManager.undoStack;
                            undoManager.undoStack = new StackNode(undoTop, redone);
                            int stored = undoManager.storedCharacters;
                            undoManager.storedCharacters = redone.text.text.length() + stored;
                            restored = (TextFieldValue) redoTop.value;
                        }
                        if (restored != null) {
                            handler.onValueChange.invokeSuspend(restored);
                            return unit;
                        }
                    }
                    break;
                }
            default:
                // An ordinal outside 0 to 48 goes to the failure helper. Null is returned only if
                // that helper returns normally.
                Failures.noWhenBranchMatched();
                return null;
        }
        return unit;
    }

    /**
     * Fills a context-menu builder with cut, copy, paste, select-all and autofill items between
     * two separators. Each item is added only when its condition holds, but its click callback
     * objects are built in every case.
     */
    private final Object addTextActions(Object argument) {
        SelectionManager manager = (SelectionManager) this.captured0;
        CoroutineScope scope = (CoroutineScope) this.captured1;
        Context context = (Context) this.captured2;
        MenuBuilder builder = (MenuBuilder) argument;
        ItemList items = builder.items;
        ItemList entries = builder.items;
        MenuSeparator separator = MenuSeparator.INSTANCE;
        items.add(separator);
        boolean collapsed = TextSpanRange.isCollapsed(manager.getValue().selection);
        int enabled = 1;
        // Cut needs three things: a non-collapsed selection, an editable field and a clipboard.
        int canCut = !collapsed && manager.isEditable() && manager.clipboard != null ? 1 : 0;
        ClipboardAction cutAction = new ClipboardAction(manager, null, 1);
        // The action selector paired with each item (1 for cut, 2 for copy, 3 for paste) is
        // wrapped in an ActionTask on the captured scope. That task is wrapped again in a
        // CallbackPair (selector 17) used as the item's click handler.
        ActionTask cutTask = new ActionTask(9, scope, cutAction);
        Resources resources = context.getResources();
        CallbackPair cutClick = new CallbackPair(17, cutTask, null);
        if (canCut != 0) {
            Object cutKey = MenuKeys.CUT;
            String label = resources.getString(android.R.string.cut);
            entries.add(new MenuTextItem(cutKey, label, android.R.attr.actionModeCutDrawable, cutClick));
        }
        // Copy does not check editability, so a non-editable field with a non-collapsed selection
        // and a clipboard still offers it.
        int canCopy = !TextSpanRange.isCollapsed(manager.getValue().selection) && manager.clipboard != null ? 1 : 0;
        ClipboardAction copyAction = new ClipboardAction(manager, null, 2);
        ActionTask copyTask = new ActionTask(9, scope, copyAction);
        Resources copyResources = context.getResources();
        CallbackPair copyClick = new CallbackPair(17, copyTask, null);
        if (canCopy != 0) {
            Object copyKey = MenuKeys.COPY;
            String label = copyResources.getString(android.R.string.copy);
            entries.add(new MenuTextItem(copyKey, label, android.R.attr.actionModeCopyDrawable, copyClick));
        }
        // Paste requires an editable field, the pasteAvailable state currently true, and a
        // clipboard. The state is read once while the menu is built.
        int canPaste = manager.isEditable() && ((Boolean) manager.pasteAvailable.getValue()).booleanValue()
                && manager.clipboard != null ? 1 : 0;
        ClipboardAction pasteAction = new ClipboardAction(manager, null, 3);
        ActionTask pasteTask = new ActionTask(9, scope, pasteAction);
        Resources pasteResources = context.getResources();
        CallbackPair pasteClick = new CallbackPair(17, pasteTask, null);
        if (canPaste != 0) {
            Object pasteKey = MenuKeys.PASTE;
            String label = pasteResources.getString(android.R.string.paste);
            entries.add(new MenuTextItem(pasteKey, label, android.R.attr.actionModePasteDrawable, pasteClick));
        }
        // Select all is offered unless the selection length already equals the text length. For 10
        // characters selected 0..10 it is hidden. Empty text with a collapsed cursor also gives 0
        // = 0, so it is hidden there as well.
        int canSelectAll = TextSpanRange.getLength(manager.getValue().selection) != manager.getValue().text.text.length() ? 1 : 0;
        SelectionAction afterSelectAll = new SelectionAction(manager, 0);
        SelectionAction selectAll = new SelectionAction(manager, 1);
        Resources selectAllResources = context.getResources();
        // The select-all click carries two actions in one CallbackPair: selector 1 as the first
        // callback and selector 0 as the second.
        CallbackPair selectAllClick = new CallbackPair(17, selectAll, afterSelectAll);
        if (canSelectAll != 0) {
            Object selectAllKey = MenuKeys.SELECT_ALL;
            String label = selectAllResources.getString(android.R.string.selectAll);
            entries.add(new MenuTextItem(selectAllKey, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
        }
        // Autofill appears only for an editable field with a collapsed cursor, the reverse of
        // cut's selection condition. Its item uses icon attribute 0, which case 12 turns into no
        // icon.
        int canAutofill = !manager.isEditable() || !TextSpanRange.isCollapsed(manager.getValue().selection) ? 0 : enabled;
        SelectionAction autofill = new SelectionAction(manager, 2);
        Resources autofillResources = context.getResources();
        CallbackPair autofillClick = new CallbackPair(17, autofill, null);
        if (canAutofill != 0) {
            Object autofillKey = MenuKeys.AUTOFILL;
            String label = autofillResources.getString(android.R.string.autofill);
            entries.add(new MenuTextItem(autofillKey, label, 0, autofillClick));
        }
        // The same separator instance opens and closes the group, so the group is bracketed even
        // when no item was added.
        entries.add(separator);
        return UnitObject.INSTANCE;
    }

    /**
     * Handles a layout-coordinates callback and writes three states. The first gets the parent's
     * size, or 0 with no parent. The second gets the node's bounds, and the third gets the center
     * read back from the bounds state just set.
     */
    private final Object updateTextFieldState(Object argument) {
        MutableValueState sizeState = (MutableValueState) this.captured0;
        MutableValueState boundsState = (MutableValueState) this.captured1;
        MutableValueState centerState = (MutableValueState) this.captured2;
        Coordinates coordinates = (Coordinates) argument;
        Coordinates parent = coordinates.getParent();
        // A missing parent yields the packed value 0L, which holds float bits 0 in both halves:
        // width 0 and height 0.
        long size = parent != null ? DebugLog.toSize(parent.getSize()) : 0L;
        sizeState.setValue(new PackedSize(size));
        boundsState.setValue(CoordinateUtil.boundsOf(coordinates));
        long center = ((Bounds) boundsState.getValue()).getCenter();
        centerState.setValue(new Offset(center));
        return UnitObject.INSTANCE;
    }

    /**
     * Dispatches on state. Each branch reinterprets first, second, third and the argument for its
     * own use, and the whole switch sits in a try block so that any throwable leaves through
     * rethrow.
     */
    @Override
    public final Object invokeSuspend(Object argument) {
        try {
            int state = this.state;
            // Shared locals. fill is the default draw style in cases 7 and 10, and vertical is
            // compared in cases 14 and 15. sign starts at -1 and is used by cases 9 and 14. flag
            // starts at 1 and serves as the fill decision in cases 6 and 7, the first bind index
            // in case 8, and the clip decision in case 10.
            FillStyle fill = FillStyle.INSTANCE;
            Axis vertical = Axis.Vertical;
            float sign = -1.0F;
            kotlin.Unit unit = UnitObject.INSTANCE;
            int flag = 1;
            Object third = this.captured2;
            Object second = this.captured1;
            Object first = this.captured0;
            switch (state) {
                case 0:
                    {
                        // Adds an event observer wrapping the callback to the owner's lifecycle.
                        // It returns a DisposeCallback (selector 0) that holds the dispose
                        // callback, the owner and that exact observer.
                        OwnerHandle owner = (OwnerHandle) first;
                        FetchStep callback = (FetchStep) second;
                        CompletionCallback onDispose = (CompletionCallback) third;
                        EventObserver observer = new EventObserver(0, callback);
                        owner.getLifecycle().addObserver(observer);
                        return new DisposeCallback(onDispose, owner, observer, 0);
                    }
                case 1:
                    {
                        // One animation frame of scrolling. The delta is the change in the
                        // animated value since the last frame, applied through scrollTo. The
                        // consumed amount is the state offset after minus before. For example,
                        // previous 100 and value 130 give a delta of 30; if the state moves only
                        // 12, the 18 px gap exceeds 0.5, so the animation is cancelled.
                        Ref.FloatRef previousValue = (Ref.FloatRef) first;
                        ScrollState scrollState = (ScrollState) second;
                        Ref.FloatRef velocity = (Ref.FloatRef) third;
                        AnimationScope animation = (AnimationScope) argument;
                        float delta = ((Number) animation.valueState.getValue()).floatValue() - previousValue.element;
                        float before = scrollState.offset.getFloatValue();
                        scrollState.scrollTo(before + delta);
                        float consumed = scrollState.offset.getFloatValue() - before;
                        // The previous value and velocity are written before the cancel check, so
                        // they reflect this frame even when the animation stops here.
                        previousValue.element = ((Number) animation.valueState.getValue()).floatValue();
                        velocity.element = ((Number) animation.getVelocity()).floatValue();
                        // The gap allows half a pixel of difference between the requested and
                        // consumed amounts before the animation is cancelled.
                        if (Math.abs(delta - consumed) > 0.5F) {
                            animation.cancelAnimation();
                        }
                        return unit;
                    }
                case 2:
                    {
                        // Stores the full value, then mirrors its plain text into textState.
                        // onValueChange is called only when the text differs from what textState
                        // held, so selection-only changes update valueState without calling it.
                        FetchStep onValueChange = (FetchStep) second;
                        MutableValueState valueState = (MutableValueState) first;
                        MutableValueState textState = (MutableValueState) third;
                        TextFieldValue value = (TextFieldValue) argument;
                        valueState.setValue(value);
                        // The comparison must read textState before the next lines overwrite it.
                        // Reordering would make the texts always equal and suppress every
                        // callback.
                        boolean unchanged = Equality.areEqual((String) textState.getValue(), value.text.text);
                        AnnotatedText text = value.text;
                        textState.setValue(text.text);
                        if (!unchanged) {
                            onValueChange.invokeSuspend(text.text);
                        }
                        return unit;
                    }
                case 3:
                    {
                        // Launches a coroutine on the captured scope running a SuspendBlock
                        // (selector 7) over the session, menu items and menu state. It returns
                        // immediately without waiting for that block.
                        CoroutineScope scope = (CoroutineScope) first;
                        MutableValueState menuItems = (MutableValueState) second;
                        MenuState menuState = (MenuState) third;
                        MenuSession session = (MenuSession) argument;
                        CoroutineBuilders2.launch(scope, null, new SuspendBlock(session, menuItems, menuState, null, 7), 3);
                        return unit;
                    }
                case 4:
                    {
                        // Attaches a semantics action that carries the captured label. Its handler
                        // is an ActionLambda (selector 5) over the scope and menu state.
                        String label = (String) first;
                        CoroutineScope scope = (CoroutineScope) second;
                        MenuState menuState = (MenuState) third;
                        SemanticsReceiver semantics = (SemanticsReceiver) argument;
                        ActionLambda action = new ActionLambda(5, scope, menuState);
                        semantics.set(SemanticsKeys.ACTION, new LabeledAction(label, action));
                        return unit;
                    }
                case 5:
                    {
                        // Runs a prepared query, binding each chapter id as text, and maps every
                        // row into a Bookmark. The statement is closed in finally even if binding,
                        // reading or parsing throws, and in that case no list is returned.
                        String sql = (String) first;
                        List ids = (List) second;
                        DaoConverters converters = ((BookmarkQuery) third).converters;
                        DbConnection connection = (DbConnection) argument;
                        SqlStatement statement = connection.prepare(sql);
                        ArrayList result;
                        try {
                            Iterator iterator = ids.iterator();
                            // SQL parameter indexes are 1-based, so ids [a, b] bind a to 1 and b
                            // to 2 in list order.
                            int index = 1;
                            while (iterator.hasNext()) {
                                ChapterId id = (ChapterId) iterator.next();
                                statement.bindText(id.value, index);
                                index++;
                            }
                            // Each column index is looked up by name once, before the row loop,
                            // rather than per row.
                            int bookIdColumn = Columns.indexOf(statement, "bookId");
                            int chapterIdColumn = Columns.indexOf(statement, "chapterId");
                            int titleColumn = Columns.indexOf(statement, "title");
                            int timeColumn = Columns.indexOf(statement, "time");
                            int addedAtColumn = Columns.indexOf(statement, "addedAt");
                            int sleepTimerColumn = Columns.indexOf(statement, "setBySleepTimer");
                            int idColumn = Columns.indexOf(statement, "id");
                            result = new ArrayList<>();
                            while (statement.moveNext()) {
                                String bookIdText = statement.getText(bookIdColumn);
                                BookId bookId = new BookId(bookIdText);
                                String chapterIdText = statement.getText(chapterIdColumn);
                                ChapterId chapterId = new ChapterId(chapterIdText);
                                // The title is the only column checked for NULL here; every other
                                // column is read directly.
                                String title = statement.isNull(titleColumn) ? null : statement.getText(titleColumn);
                                long time = statement.getLong(timeColumn);
                                String addedAtText = statement.getText(addedAtColumn);
                                // addedAt is stored as ISO text and parsed with Instant.parse. A
                                // malformed value throws DateTimeParseException, which aborts the
                                // whole query after finally closes the statement.
                                Instant addedAt = Instant.parse(addedAtText);
                                // The sleep-timer flag is stored as an integer, and any nonzero
                                // value reads as true.
                                boolean setBySleepTimer = (int) statement.getLong(sleepTimerColumn) != 0;
                                String idText = statement.getText(idColumn);
                                BookmarkId bookmarkId = new BookmarkId(Builders.parseId(idText));
                                result.add(new Bookmark(bookId, chapterId, title, time, addedAt, setBySleepTimer, bookmarkId));
                            }
                        } finally {
                            // Closing in finally releases the statement on both the normal and the
                            // exceptional path.
                            statement.close();
                        }
                        return result;
                    }
                case 6:
                    {
                        // Draws a rounded border. The stroke width is clamped at zero first, then
                        // one of three forms is drawn. A stroke too thick for the shape fills it
                        // entirely. When the top-left corner's horizontal radius is under half the
                        // stroke, the shape is filled under a clip of the rectangle inset by the
                        // full stroke. Otherwise a centered stroke is drawn on the half-inset
                        // rectangle.
                        BorderHolder border = (BorderHolder) first;
                        RoundedRect rect = (RoundedRect) second;
                        PaintBrush brush = (PaintBrush) third;
                        Drawer drawer = (Drawer) argument;
                        StrokeWidth width = (StrokeWidth) border.width;
                        float strokeWidth = Float.valueOf(width.value).floatValue();
                        if (strokeWidth < 0.0F) {
                            strokeWidth = 0.0F;
                        }
                        float halfStroke = strokeWidth / 2.0F;
                        float doubleStroke = strokeWidth * 2.0F;
                        float minSide = Math.min(Math.abs(rect.getWidth()), Math.abs(rect.getHeight()));
                        float left = rect.left;
                        float top = rect.top;
                        // The shape counts as filled when twice the stroke exceeds the shorter
                        // side. For example, a stroke of 4 on a 6 by 20 rectangle gives 8 > 6, so
                        // the shape is filled instead of stroked.
                        int fillsShape = !(doubleStroke > minSide) ? 0 : flag;
                        long cornerRadius = rect.topLeft;
                        StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30);
                        if (fillsShape != 0) {
                            // Positions and sizes are packed as two float bit patterns, x or width
                            // in the high 32 bits and y or height in the low, matching how this
                            // file unpacks them elsewhere.
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float rectWidth = rect.getWidth();
                            float rectHeight = rect.getHeight();
                            Drawer.drawRoundRect(drawer, brush, topLeft,
                                    (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL,
                                    cornerRadius, 0.0F, null, null, 240);
                        } else if (Float.intBitsToFloat((int) (cornerRadius >> 32)) < halfStroke) {
                            // The clip uses the rectangle inset by the full stroke width on every
                            // side. The filled shape is drawn under it, and the clip is undone in
                            // finally.
                            float insetLeft = left + strokeWidth;
                            float insetTop = top + strokeWidth;
                            float insetRight = rect.right - strokeWidth;
                            float insetBottom = rect.bottom - strokeWidth;
                            DrawContextRef drawContext = drawer.getDrawContext();
                            long previousSize = drawContext.getX();
                            drawContext.getCanvasState().save();
                            try {
                                ((DrawTransform) drawContext.transform).clipRect(insetLeft, insetTop, insetRight, insetBottom, 0);
                                long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL;
                                float rectWidth = rect.getWidth();
                                float rectHeight = rect.getHeight();
                                Drawer.drawRoundRect(drawer, brush, topLeft,
                                        (long) Float.floatToRawIntBits(rectWidth) << 32
                                        | Float.floatToRawIntBits(rectHeight) & 0xffffffffL, cornerRadius, 0.0F, null, null, 240);
                            } finally {
                                DrawContexts.restore(drawContext, previousSize);
                            }
                        } else {
                            // A stroke is centered on its path, so moving the rectangle in by half
                            // the stroke and shrinking it by a whole stroke keeps the outer edge
                            // on the original bounds. For example, 0..100 with stroke 4 becomes
                            // origin 2 and size 96. The corner radius is reduced with
                            // CornerMath.inset.
                            long topLeft = (long) Float.floatToRawIntBits(left + halfStroke) << 32
                                    | Float.floatToRawIntBits(top + halfStroke) & 0xffffffffL;
                            float insetWidth = rect.getWidth() - strokeWidth;
                            float insetHeight = rect.getHeight() - strokeWidth;
                            Drawer.drawRoundRect(drawer, brush, topLeft,
                                    (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL,
                                    CornerMath.inset(halfStroke, cornerRadius), 0.0F, stroke, null, 208);
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Rectangular version of case 6. It fills the bounds when the stroke is
                        // more than half the shorter side, and otherwise strokes the rectangle
                        // inset by half the stroke.
                        BorderHolder border = (BorderHolder) first;
                        Bounds bounds = (Bounds) second;
                        float top = bounds.top;
                        float bottom = bounds.bottom;
                        float left = bounds.left;
                        float right = bounds.right;
                        PaintBrush brush = (PaintBrush) third;
                        Drawer drawer = (Drawer) argument;
                        StrokeWidth width = (StrokeWidth) border.width;
                        float strokeWidth = Float.valueOf(width.value).floatValue();
                        if (strokeWidth < 0.0F) {
                            strokeWidth = 0.0F;
                        }
                        // flag starts at 1 and is cleared when the stroke fits. For example,
                        // bounds 50 by 30 with stroke 10 gives 20 ≤ 30, so a 40 by 20 stroke is
                        // drawn at an offset of 5 and 5.
                        if (!(strokeWidth * 2.0F > Math.min(Math.abs(right - left), Math.abs(bottom - top)))) {
                            flag = 0;
                        }
                        long topLeft;
                        if (flag != 0) {
                            topLeft = bounds.getTopLeft();
                        } else {
                            float halfStroke = strokeWidth / 2.0F;
                            topLeft = (long) Float.floatToRawIntBits(left + halfStroke) << 32
                                    | Float.floatToRawIntBits(halfStroke + top) & 0xffffffffL;
                        }
                        Drawer.drawRect(drawer, brush, topLeft,
                                flag != 0 ? bounds.getSize()
                                : (long) Float.floatToRawIntBits(right - left - strokeWidth) << 32
                                | Float.floatToRawIntBits(bottom - top - strokeWidth) & 0xffffffffL, 0.0F,
                                flag != 0 ? fill : new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), null, 104);
                        return unit;
                    }
                case 8:
                    {
                        // Same query pattern as case 5, but rows become Chapter objects. The
                        // markData column holds JSON that is decoded into a list of MarkData.
                        String sql = (String) first;
                        List ids = (List) second;
                        DaoConverters converters = ((ChapterQuery) third).converters;
                        DbConnection connection = (DbConnection) argument;
                        SqlStatement statement = connection.prepare(sql);
                        ArrayList result;
                        try {
                            // flag, which starts at 1, serves as the parameter index. Three ids
                            // bind to 1, 2 and 3 and leave flag at 4.
                            for (ChapterId id : (List<ChapterId>) ids) {
                                statement.bindText(id.value, flag);
                                flag++;
                            }
                            int idColumn = Columns.indexOf(statement, "id");
                            int nameColumn = Columns.indexOf(statement, "name");
                            int durationColumn = Columns.indexOf(statement, "duration");
                            int lastModifiedColumn = Columns.indexOf(statement, "fileLastModified");
                            int fileSizeColumn = Columns.indexOf(statement, "fileSize");
                            int markDataColumn = Columns.indexOf(statement, "markData");
                            result = new ArrayList<>();
                            while (statement.moveNext()) {
                                String idText = statement.getText(idColumn);
                                ChapterId chapterId = new ChapterId(idText);
                                String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                                long duration = statement.getLong(durationColumn);
                                String lastModifiedText = statement.getText(lastModifiedColumn);
                                Instant lastModified = Instant.parse(lastModifiedText);
                                long fileSize = statement.getLong(fileSizeColumn);
                                String markDataText = statement.getText(markDataColumn);
                                // Malformed JSON makes decodeFromString throw, which aborts the
                                // query; the finally block still closes the statement.
                                List marks = (List) converters.json.decodeFromString(
                                        SerializerFactory.listSerializer(MarkData.Companion.serializer()), markDataText);
                                result.add(new Chapter(chapterId, name, duration, lastModified, fileSize, marks));
                            }
                        } finally {
                            statement.close();
                        }
                        return result;
                    }
                case 9:
                    {
                        // One step of an animated scroll. The delta is negated unless reverse
                        // scrolling is set, because sign starts at -1. It is converted to an
                        // offset and dispatched through the holder's nested scroll, and the result
                        // is converted back to a scalar. If less was consumed than requested, the
                        // job is cancelled with a message giving both amounts.
                        ScrollNode scrollNode = (ScrollNode) first;
                        Job job = (Job) second;
                        ScrollScopeHolder scopeHolder = (ScrollScopeHolder) third;
                        float delta = (Float) argument;
                        if (scrollNode.reverseScrolling) {
                            sign = 1.0F;
                        }
                        float scaled = sign * delta;
                        ScrollLogic logic = scrollNode.scrollLogic;
                        long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                        ScrollLogic scopeLogic = scopeHolder.logic;
                        // reverseIfNeeded is applied both before dispatch and to the result, and
                        // the final multiply by sign undoes the initial flip. The consumed amount
                        // is therefore in the same direction as delta.
                        float consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.performScroll(scopeLogic.nestedScope, offset, 1))) * sign;
                        // Only magnitudes are compared. For example, a delta of 20 with 5 consumed
                        // cancels with a message ending "(5.0 < 20.0)".
                        if (Math.abs(consumed) < Math.abs(delta)) {
                            String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                    + delta + ")";
                            CancellationException cancellation = new CancellationException(message);
                            // After initCause(null) the cause is fixed as null, so a later
                            // initCause on this exception throws IllegalStateException.
                            cancellation.initCause(null);
                            job.cancel(cancellation);
                        }
                        return unit;
                    }
                case 10:
                    {
                        // Draws a text field. At most one highlight is drawn first. The canvas is
                        // then clipped to the layout size when the text overflows and the overflow
                        // mode is not 3. The text is painted with its brush or solid color, and
                        // the clip is restored on success and on failure. If there is no layout
                        // result, nothing is drawn.
                        TextFieldState fieldState = (TextFieldState) first;
                        TextFieldValue value = (TextFieldValue) second;
                        OffsetMapping mapping = (OffsetMapping) third;
                        Drawer drawer = (Drawer) argument;
                        LayoutProxy layoutProxy = fieldState.getLayoutResult();
                        if (layoutProxy != null) {
                            Canvas canvas = drawer.getDrawContext().getCanvasState();
                            long selectionPreview = ((TextSpanRange) fieldState.selectionPreview.getValue()).packed;
                            long deletionPreview = ((TextSpanRange) fieldState.deletionPreview.getValue()).packed;
                            TextLayoutData layout = layoutProxy.layout;
                            MultiParagraphLayout multiParagraph = layout.multiParagraph;
                            TextLayoutInput input = layout.layoutInput;
                            PaintObject highlightPaint = fieldState.highlightPaint;
                            long highlightColor = fieldState.highlightColor;
                            // Highlight priority: a non-collapsed selection preview wins, then a
                            // deletion preview, then the field's real selection. Only the first
                            // non-collapsed range is drawn.
                            if (!TextSpanRange.isCollapsed(selectionPreview)) {
                                highlightPaint.setColor(highlightColor);
                                // Offsets are mapped from the original to the transformed text
                                // before asking for a path. If the mapped start equals the mapped
                                // end, no path is drawn.
                                int start = mapping.originalToTransformed(TextSpanRange.getMin(selectionPreview));
                                int end = mapping.originalToTransformed(TextSpanRange.getMax(selectionPreview));
                                if (start != end) {
                                    canvas.drawPath(layout.getPathForRange(start, end), highlightPaint);
                                }
                            } else if (!TextSpanRange.isCollapsed(deletionPreview)) {
                                // The deletion preview is tinted with the text color at one fifth
                                // of its alpha, or with the default color when the style leaves
                                // the color unspecified.
                                long textColor = input.style.getColor();
                                PackedColor colorValue = new PackedColor(textColor);
                                // 16L marks an unspecified color
                                if (textColor == 16L) {
                                    colorValue = null;
                                }
                                long baseColor;
                                if (colorValue != null) {
                                    baseColor = colorValue.value;
                                } else {
                                    baseColor = PackedColor.DEFAULT;
                                }
                                // For example, a base color with alpha 0.8 yields a highlight
                                // alpha of 0.16, keeping the base color's other channels.
                                highlightPaint.setColor(PackedColor.withAlpha(PackedColor.alpha(baseColor) * 0.2F, baseColor));
                                int start = mapping.originalToTransformed(TextSpanRange.getMin(deletionPreview));
                                int end = mapping.originalToTransformed(TextSpanRange.getMax(deletionPreview));
                                if (start != end) {
                                    canvas.drawPath(layout.getPathForRange(start, end), highlightPaint);
                                }
                            } else if (!TextSpanRange.isCollapsed(value.selection)) {
                                highlightPaint.setColor(highlightColor);
                                long selection = value.selection;
                                int start = mapping.originalToTransformed(TextSpanRange.getMin(selection));
                                int end = mapping.originalToTransformed(TextSpanRange.getMax(selection));
                                if (start != end) {
                                    canvas.drawPath(layout.getPathForRange(start, end), highlightPaint);
                                }
                            }
                            long layoutSize = layout.size;
                            MultiParagraphLayout paragraphBounds = layout.multiParagraph;
                            // clip only when the text overflows its layout and overflow is not visible
                            if (((int) (layoutSize >> 32) < paragraphBounds.width || paragraphBounds.didExceedMaxLines
                                    || (int) (layoutSize & 0xffffffffL) < paragraphBounds.height ? 1 : 0) == 0
                                    || input.overflow == 3) {
                                flag = 0;
                            }
                            if (flag != 0) {
                                long size = layout.size;
                                // The clip starts at the origin, and its size comes from the
                                // layout's integer width and height widened to floats. For
                                // example, a 300 by 48 layout clips to the box from 0,0 to 300,48.
                                Bounds clip = Builders.rectOf(0L,
                                        (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                                canvas.save();
                                Canvas.clipRect(canvas, clip);
                            }
                            // A missing shadow, decoration or draw style falls back to NONE, NONE
                            // and fill, so the paint calls below never receive null for these.
                            SpanAttributes spanStyle = input.style.spanStyle;
                            ShadowStyle shadow = spanStyle.shadow;
                            TextForeground foreground = spanStyle.textForeground;
                            ShadowStyle shadowOrNone = shadow == null ? ShadowStyle.NONE : shadow;
                            Decoration decoration = spanStyle.decoration;
                            Decoration decorationOrNone = decoration == null ? Decoration.NONE : decoration;
                            DrawStyleBase drawStyle = spanStyle.drawStyle;
                            if (drawStyle == null) {
                                drawStyle = fill;
                            }
                            // Any throwable from getting the brush, the color or painting is held
                            // in failure and rethrown only after the clip save is balanced. The
                            // canvas is restored on every path.
                            Throwable failure;
                            drawing: {
                                PaintBrush brush;
                                try {
                                    brush = foreground.getBrush();
                                } catch (Throwable e) {
                                    failure = e;
                                    break drawing;
                                }
                                UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                                if (brush != null) {
                                    try {
                                        // With a brush, the whole multi-paragraph layout paints at
                                        // once. The alpha comes from the foreground, except for
                                        // the unspecified foreground, which paints at 1.0.
                                        MultiParagraphLayout.paintWithBrush(multiParagraph, canvas, brush,
                                                foreground != unspecified ? foreground.getAlpha() : 1.0F,
                                                decorationOrNone, shadowOrNone, drawStyle);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break drawing;
                                    }
                                } else {
                                    long color;
                                    if (foreground != unspecified) {
                                        try {
                                            color = foreground.getColor();
                                        } catch (Throwable e) {
                                            failure = e;
                                            break drawing;
                                        }
                                    } else {
                                        try {
                                            color = PackedColor.DEFAULT;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break drawing;
                                        }
                                    }
                                    try {
                                        // Without a brush, each paragraph paints in the solid
                                        // color and the canvas then moves down by that paragraph's
                                        // height. The inner save and restore stop the accumulated
                                        // translation from outliving the loop.
                                        canvas.save();
                                        ArrayList paragraphs = multiParagraph.paragraphs;
                                        int size = paragraphs.size();
                                        for (int index = 0; index < size; index++) {
                                            ParagraphInfo info = (ParagraphInfo) paragraphs.get(index);
                                            info.paragraph.paint(canvas, color, decorationOrNone, shadowOrNone, drawStyle);
                                            canvas.translate(0.0F, info.paragraph.getHeight());
                                        }
                                        canvas.restore();
                                    } catch (Throwable e) {
                                        failure = e;
                                        break drawing;
                                    }
                                }
                                if (flag != 0) {
                                    canvas.restore();
                                }
                                return unit;
                            }
                            // Reached only when a step above breaks out with a failure. The clip
                            // is restored before the failure is rethrown.
                            if (flag != 0) {
                                canvas.restore();
                            }
                            throw failure;
                        }
                        return unit;
                    }
                case 11:
                    {
                        // Same frame logic as case 1, but the consumed amount comes straight from
                        // scrollBy instead of being measured from offsets before and after.
                        Ref.FloatRef previousValue = (Ref.FloatRef) first;
                        ScrollDelta scroller = (ScrollDelta) second;
                        Ref.FloatRef velocity = (Ref.FloatRef) third;
                        AnimationScope animation = (AnimationScope) argument;
                        float delta = ((Number) animation.valueState.getValue()).floatValue() - previousValue.element;
                        float consumed = scroller.scrollBy(delta);
                        previousValue.element = ((Number) animation.valueState.getValue()).floatValue();
                        velocity.element = ((Number) animation.getVelocity()).floatValue();
                        if (Math.abs(delta - consumed) > 0.5F) {
                            animation.cancelAnimation();
                        }
                        return unit;
                    }
                case 12:
                    {
                        // Turns menu content into list items. Text items get a label and an icon
                        // only when their icon attribute is nonzero. Classification items use the
                        // whole classification when actionIndex is negative, or that remote action
                        // otherwise. Separators become dividers.
                        MenuContent content = (MenuContent) first;
                        Context context = (Context) second;
                        MenuController controller = (MenuController) third;
                        ListBuilder builder = (ListBuilder) argument;
                        List items = content.items;
                        int size = items.size();
                        for (int index = 0; index < size; index++) {
                            MenuEntry entry = (MenuEntry) items.get(index);
                            if (entry instanceof MenuTextItem) {
                                MenuTextItem textItem = (MenuTextItem) entry;
                                LabelLambda label = new LabelLambda(10, textItem);
                                ComposableBlock icon;
                                // An icon attribute of 0 means no icon. The autofill item in
                                // addTextActions is built this way.
                                if (textItem.iconAttr == 0) {
                                    icon = null;
                                } else {
                                    IconLambda iconLambda = new IconLambda(0, textItem);
                                    icon = new ComposableBlock(-1930700965, true, iconLambda);
                                }
                                ListBuilder.addItem(builder, label, icon, new ActionLambda(14, textItem, controller), 6);
                            } else if (entry instanceof ClassificationItem) {
                                ClassificationItem classificationItem = (ClassificationItem) entry;
                                // With a null context, classification items are skipped entirely,
                                // even in the remote-action branch that does not use the context.
                                if (context != null) {
                                    int actionIndex = classificationItem.actionIndex;
                                    TextClassification classification = classificationItem.classification;
                                    Drawable drawable = classificationItem.icon;
                                    if (actionIndex < 0) {
                                        ClassificationLabel label = new ClassificationLabel(2, classification);
                                        ComposableBlock icon;
                                        if (drawable != null) {
                                            DrawableIcon drawableIcon = new DrawableIcon(drawable, 0);
                                            icon = new ComposableBlock(-1123224187, true, drawableIcon);
                                        } else {
                                            icon = null;
                                        }
                                        ListBuilder.addItem(builder, label, icon, new ActionTask(8, context, classification), 6);
                                    } else {
                                        // List.get throws IndexOutOfBoundsException if actionIndex
                                        // is beyond the classification's action list.
                                        RemoteAction action = classification.getActions().get(actionIndex);
                                        ClassificationLabel label = new ClassificationLabel(3, action);
                                        ComposableBlock icon;
                                        if (drawable != null) {
                                            DrawableIcon drawableIcon = new DrawableIcon(drawable, 1);
                                            icon = new ComposableBlock(1106162332, true, drawableIcon);
                                        } else {
                                            icon = null;
                                        }
                                        ListBuilder.addItem(builder, label, icon, new RemoteActionClick(19, action), 6);
                                    }
                                }
                            } else if (entry instanceof MenuSeparator) {
                                // Separators add the shared divider directly to the builder's
                                // entries rather than going through addItem.
                                builder.entries.add(UiUtil.DIVIDER);
                            }
                        }
                        return unit;
                    }
                case 13:
                    {
                        // Fills a lazy list in a fixed order: two headers, an actions row, a title
                        // row only when the model has a title, and then one item per model entry.
                        DetailsModel model = (DetailsModel) first;
                        Context context = (Context) second;
                        DetailsCallbacks callbacks = (DetailsCallbacks) third;
                        LazyScope scope = (LazyScope) argument;
                        HeaderItem header = new HeaderItem(context, 0);
                        LazyScope.item(scope, new ComposableBlock(-1788138904, true, header));
                        HeaderItem secondHeader = new HeaderItem(context, 1);
                        LazyScope.item(scope, new ComposableBlock(-1749748769, true, secondHeader));
                        ActionsItem actions = new ActionsItem(8, callbacks);
                        LazyScope.item(scope, new ComposableBlock(1480251296, true, actions));
                        String title = model.title;
                        if (title != null) {
                            TitleItem titleItem = new TitleItem(title, 1);
                            LazyScope.item(scope, new ComposableBlock(1994368259, true, titleItem));
                        }
                        ArrayList entries = model.entries;
                        ValueMapper mapper = new ValueMapper(15);
                        int size = entries.size();
                        KeyMapper keys = new KeyMapper(5, mapper, entries);
                        TypeMapper types = new TypeMapper(1, entries);
                        EntryItem entryItem = new EntryItem(entries, callbacks, 0);
                        // The items call receives the entry count together with key, content-type
                        // and content lambdas that all read the same entries list, so all three
                        // index into it consistently.
                        scope.items(size, keys, types, new ComposableBlock(802480018, true, entryItem));
                        return unit;
                    }
                case 14:
                    {
                        // Places the child at its anchored offset. While the animator runs, it
                        // uses the anchor position of the current value; otherwise it uses the
                        // live offset. Horizontal placement in a right-to-left layout negates x,
                        // and vertical placement sets only y.
                        AnimatorBase animator = (OffsetAnimator) first;
                        DraggableNode node = (DraggableNode) second;
                        PlacedChild placeable = (PlacedChild) third;
                        PlacementScope placement = (PlacementScope) argument;
                        boolean running = animator.isRunning();
                        AnchoredState anchoredState = node.anchoredState;
                        float offset;
                        if (running) {
                            offset = anchoredState.getAnchors().positionOf(((StateValue) node.anchoredState.currentValue).getValue());
                        } else {
                            offset = ((FloatState) anchoredState.offset).getFloatValue();
                        }
                        boolean runningNow = animator.isRunning();
                        // A NaN offset means the value has no anchor and throws
                        // AnchorNotFoundException. The exception carries the running flag (read a
                        // second time), the target value, the anchors and the current value.
                        if (Float.isNaN(offset)) {
                            throw new AnchorNotFoundException(runningNow, node.targetValue, node.anchoredState.getAnchors(),
                                    ((StateValue) node.anchoredState.currentValue).getValue());
                        }
                        LayoutDirection direction = NodeUtils.requireLayoutNode(node).layoutDirection;
                        LayoutDirection rtl = LayoutDirection.Rtl;
                        Axis horizontal = Axis.Horizontal;
                        // sign is -1 only for a horizontal node in RTL. For example, offset 40
                        // then places at x -40, y 0, while vertical orientation places at x 0, y
                        // 40.
                        float directionSign = direction != rtl || node.orientation != horizontal ? 1.0F : sign;
                        Axis orientation = node.orientation;
                        float x = orientation == horizontal ? directionSign * offset : 0.0F;
                        float y = orientation != vertical ? 0.0F : offset;
                        // placingForMotion is set only around this one place call and cleared
                        // straight after, so no other placement is marked.
                        placement.placingForMotion = true;
                        placement.place(placeable, UiUtil.roundToInt(x), UiUtil.roundToInt(y), 0.0F);
                        placement.placingForMotion = false;
                        return unit;
                    }
                case 15:
                    {
                        // Reduces a velocity to one axis. The packed vector is negated when the
                        // node is reversed. The vertical or horizontal component is then sent to
                        // the dispatcher's target, through its delegate for kind 0 or through
                        // onDelta for any other kind.
                        DragDispatcher dispatcher = (DragDispatcher) first;
                        DragNode node = (DragNode) second;
                        Axis orientation = (Axis) third;
                        long velocity = ((Velocity) argument).packedValue;
                        long adjusted;
                        if (node.reverseDirection) {
                            adjusted = OffsetValue.times(-1.0F, velocity);
                        } else {
                            adjusted = OffsetValue.times(1.0F, velocity);
                        }
                        // The low 32 bits give the vertical component and the high 32 bits the
                        // horizontal. For example, reversed horizontal (300, -50) becomes (-300,
                        // 50) and sends -300.
                        float component = Float.intBitsToFloat((int) (orientation == vertical ? adjusted & 0xffffffffL : adjusted >> 32));
                        switch (dispatcher.kind) {
                            case 0:
                                {
                                    ((DragTarget) dispatcher.target).delegate.dispatch(component);
                                    break;
                                }
                            default:
                                ((DragReceiver) dispatcher.target).onDelta(component);
                                break;
                        }
                        return unit;
                    }
                case 16:
                    {
                        // Like case 0, except the observer is an adapter built from the factory.
                        // The same ObjectRef is given to both the adapter and the returned
                        // DisposeCallback (selector 2), so each sees whatever the other stores
                        // there.
                        OwnerHandle owner = (OwnerHandle) first;
                        ObserverFactory factory = (ObserverFactory) third;
                        FetchStep callback = (FetchStep) second;
                        Ref.ObjectRef lazyRef = new Ref.ObjectRef();
                        ObserverAdapter adapter = new ObserverAdapter(factory, lazyRef, callback);
                        owner.getLifecycle().addObserver(adapter);
                        return new DisposeCallback(owner, adapter, lazyRef, 2);
                    }
                case 17:
                    {
                        // For an argument in the set, collects every scope entry mapped to it into
                        // the list in the ObjectRef, creating that list on first use. The mapped
                        // value is either a single entry or a ScatterSet of entries. An argument
                        // not in the set, or with no mapping, adds nothing.
                        Set set = (Set) first;
                        ObserverMap observers = (ObserverMap) second;
                        Ref.ObjectRef collected = (Ref.ObjectRef) third;
                        if (set.contains(argument)) {
                            Object found = observers.scopeMap.get(argument);
                            if (found != null) {
                                if (found instanceof ScatterSet) {
                                    ScatterSet scatterSet = (ScatterSet) found;
                                    Object[] elements = scatterSet.elements;
                                    long[] metadata = scatterSet.metadata;
                                    // lastIndex is metadata.length - 2, the last group the loop
                                    // visits. A metadata array shorter than 2 skips the scan.
                                    int lastIndex = metadata.length - 2;
                                    if (lastIndex >= 0) {
                                        int groupIndex = 0;
                                        while (true) {
                                            long group = metadata[groupIndex];
                                            // skip groups whose eight slots are all empty or deleted
                                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                                // slotCount is 8 for every group before lastIndex,
                                                // because the difference is negative and its
                                                // complement has a clear top bit. At lastIndex, ~0
                                                // is -1, so the shift gives 1: seven slots are
                                                // scanned and the slotCount check then returns.
                                                int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    // Only slots whose low control byte is under 128 are
                                                    // read as entries. Shifting by 8 brings the next
                                                    // slot's byte down, and the element index is the
                                                    // group index times 8 plus the slot.
                                                    if ((0xffL & group) < 128L) {
                                                        ScopeEntry entry = (ScopeEntry) elements[(groupIndex << 3) + slot];
                                                        if (collected.element == null) {
                                                            collected.element = new ArrayList<>();
                                                        }
                                                        ((List) collected.element).add(entry);
                                                    }
                                                    group >>= 8;
                                                }
                                                if (slotCount != 8) {
                                                    return unit;
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                return unit;
                                            }
                                            groupIndex++;
                                        }
                                    }
                                } else {
                                    // A single entry is stored directly in the map rather than
                                    // wrapped in a set, so it is appended as is.
                                    ScopeEntry entry = (ScopeEntry) found;
                                    if (collected.element == null) {
                                        collected.element = new ArrayList<>();
                                    }
                                    ((List) collected.element).add(entry);
                                }
                            }
                        }
                        return unit;
                    }
                case 18:
                    {
                        // Binds the handler to the navigation state and registers it with the
                        // dispatcher. It returns an Unregistration (selector 2) holding both. A
                        // state that already has a handler goes to Failures.illegalState and
                        // yields null if that call returns.
                        NavigationState navigationState = (NavigationState) first;
                        NavigationHandler handler = (NavigationHandler) second;
                        NavigationDispatcher dispatcher = (NavigationDispatcher) third;
                        Unregistration registration;
                        if (navigationState.handler == null) {
                            navigationState.handler = handler;
                            NavigationDispatcher.register(dispatcher, handler);
                            registration = new Unregistration(2, handler, navigationState);
                        } else {
                            // The message names both the state and the handler being offered, but
                            // not the handler already bound.
                            Failures.illegalState("NavigationEventState '", navigationState,
                                    "' is already registered with a NavigationEventHandler '", handler, "'.");
                            registration = null;
                        }
                        return registration;
                    }
                case 19:
                    // States 19 to 27 go to private helpers, each of which reads the same three
                    // slots with its own casts.
                    return this.drawSelectionHandle(argument);
                case 20:
                    return this.insertUniqueKey(argument);
                case 21:
                    return this.handleSelectionChange(argument);
                case 22:
                    return this.combineFlows(argument);
                case 23:
                    return this.drainChannel(argument);
                case 24:
                    return this.emitTextList(argument);
                case 25:
                    return this.handleEditAction(argument);
                case 26:
                    return this.addTextActions(argument);
                case 27:
                    return this.updateTextFieldState(argument);
                default:
                    {
                        // Overrides route transitions. An idle route is rebuilt with idleSpec when
                        // that spec is non-null. An active route gets dialogSpec if its
                        // destination is a dialog, or screenSpec otherwise, each only when
                        // non-null. Any other route, or a route whose matching spec is null, is
                        // returned as given.
                        TransitionSpec idleSpec = (TransitionSpec) first;
                        TransitionSpec dialogSpec = (TransitionSpec) second;
                        TransitionSpec screenSpec = (TransitionSpec) third;
                        RouteState route = (RouteState) argument;
                        if (route instanceof IdleRoute) {
                            if (idleSpec != null) {
                                route = new IdleRoute(idleSpec);
                            } else {
                                route = (IdleRoute) route;
                            }
                        } else if (route instanceof ActiveRoute) {
                            ActiveRoute activeRoute = (ActiveRoute) route;
                            route = activeRoute;
                            RouteEntry entry = activeRoute.entry;
                            if (entry.destination instanceof DialogDestination) {
                                if (dialogSpec != null) {
                                    route = new ActiveRoute(dialogSpec, entry);
                                }
                            } else if (screenSpec != null) {
                                route = new ActiveRoute(screenSpec, entry);
                            }
                        }
                        return route;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only lets the catch block
            // end in a throw.
            throw rethrow(thrown);
        }
    }
}
