/*
 * Static helpers for a Compose-style UI runtime and the settings and media code built on it:
 * coroutine creation, interception and yielding, emoji-aware caret breaks, text-field hit testing
 * and selection ranges, snapshot read observation, duration arithmetic, and building playable
 * media items from a JSON-encoded tag. Most composable methods share one shape: open a restart
 * group, fold the caller's changed flags and per-argument change checks into a dirty mask, either
 * emit content or skip to the group end, then close the group and give any returned scope a lambda
 * that reruns the method with the same arguments. Text and pointer helpers pass pairs as one long,
 * the first value in the high 32 bits and the second in the low 32, as ints or as raw float bits.
 * The instance members are abstract and none of the static methods call them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;
import android.view.ViewParent;

import com.jinn.Voice.R;

import java.lang.annotation.Annotation;
import java.text.BreakIterator;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonClassDiscriminator;

public abstract class ComposeUtils {
    /**
     * Deep-copies a list element by element through copyParcelable, so each copy is rebuilt by the
     * creator from a parcel rather than shared; a null list gives null, and a null element stays
     * null in the same position, so the copy keeps the input's size and order.
     */
    public static ArrayList copyParcelableList(List list, Parcelable.Creator creator) {
        if (list == null) {
            return null;
        }
        ArrayList copies = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            copies.add(copyParcelable((Parcelable) list.get(i), creator));
        }
        return copies;
    }

    /**
     * Returns a continuation that will run block with receiver and report to completion; nothing
     * here resumes it. A SuspendLambda builds its own continuation through create, and any other
     * block is wrapped in one of two start continuations chosen by completion's context.
     */
    public static Continuation createCoroutineUnintercepted(Continuation receiver,
            Continuation completion, Function2 block) {
        if (block instanceof SuspendLambda) {
            return ((SuspendLambda) block).create(completion, (Object) receiver);
        }
        CoroutineContext context = completion.getContext();
        // Identity test against the shared empty-context singleton: the empty case gets its own
        // wrapper class that is not handed the context, while the other keeps completion's context
        // for the block.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new EmptyContextStartContinuation(completion, receiver, block);
        }
        return new ContextStartContinuation(completion, context, block, receiver);
    }

    /**
     * Returns the offset just after the user-visible character that contains offset, so a caret
     * does not land inside an emoji: when a loaded emoji registry reports an emoji covering
     * offset, its end wins, otherwise the platform character BreakIterator decides. A -1 from any
     * emoji path means no emoji and falls through to the iterator.
     */
    public static final int findFollowingBreak(String text, int offset) {
        EmojiRegistry emojiCompat = getLoadedEmojiCompat();
        Integer emojiEnd = null;
        if (emojiCompat != null) {
            // Repeats the load-state test getLoadedEmojiCompat has already passed and requires
            // non-null text before the processor is used.
            Checks.check("Not initialized yet", emojiCompat.getLoadState() == 1);
            Checks.notNull(text, "charSequence cannot be null");
            PlaybackManager processor = emojiCompat.internal.processor;
            int spanEnd;
            findEnd: {
                // An offset outside the text yields -1 and leaves the answer to BreakIterator.
                // Example: offset equal to the length skips the emoji search, and
                // BreakIterator.following then returns BreakIterator.DONE, which is -1.
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        // Spans overlapping the single character at offset; the first one's end is
                        // taken as the break.
                        EmojiGlyphSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiGlyphSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break findEnd;
                        }
                    }
                    // Otherwise the processor scans a window of at most 16 characters on each side
                    // of offset, clamped to the text: for offset 5 in a 100-character string the
                    // window is 0 to 21. EmojiEndFinder collects the end of the emoji that
                    // contains offset.
                    spanEnd = ((EmojiEndFinder) processor.process(text, Math.max(0, offset - 16),
                            Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
                            new EmojiEndFinder(offset))).end;
                } else {
                    spanEnd = -1;
                }
            }
            Integer spanEndValue = spanEnd;
            // A -1 leaves emojiEnd null so the iterator path below runs.
            if (spanEnd != -1) {
                emojiEnd = spanEndValue;
            }
        }
        if (emojiEnd != null) {
            return emojiEnd;
        }
        // Fallback: the next grapheme-cluster boundary after offset, from a fresh character
        // BreakIterator built on every call.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    /**
     * Returns the start of the user-visible character before offset. The emoji lookup is made at
     * offset - 1, clamped to 0, so a caret directly after an emoji moves to that emoji's start;
     * for offset 0 it looks at character 0. Without a registry, or on -1, BreakIterator.preceding
     * decides, which returns BreakIterator.DONE (-1) at offset 0.
     */
    public static final int findPrecedingBreak(String text, int offset) {
        EmojiRegistry emojiCompat = getLoadedEmojiCompat();
        Integer emojiStart = null;
        if (emojiCompat != null) {
            Integer start = emojiCompat.getEmojiStart(text, Math.max(0, offset - 1));
            if (start.intValue() != -1) {
                emojiStart = start;
            }
        }
        if (emojiStart != null) {
            return emojiStart;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }

    /**
     * Walks from view up through its ancestors and returns the first saved-state owner stored as a
     * tag under view_tree_saved_state_registry_owner; a tag of any other type is ignored and the
     * walk continues. Returns null when it reaches a parent that is not a View, or when view is
     * null.
     */
    public static final SavedStateOwnerHandle findViewTreeSavedStateRegistryOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            SavedStateOwnerHandle owner;
            if (tag instanceof SavedStateOwnerHandle) {
                owner = (SavedStateOwnerHandle) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            // The parent comes from ViewParents.getParentOrDisjointParent rather than
            // View.getParent; a result that is not a View, such as the root's view-root parent or
            // null, ends the walk.
            ViewParent parent = ViewParents.getParentOrDisjointParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Reads the snapshot stored for the calling thread in Snapshots.threadSnapshot, the same slot
     * observeReads reads before choosing its path.
     */
    public static StateSnapshot currentSnapshot() {
        return Snapshots.threadSnapshot.get();
    }

    /**
     * Returns the emoji registry only when it is configured and in load state 1; every other state
     * gives null, which the break helpers above treat as no emoji support and answer with
     * BreakIterator.
     */
    public static final EmojiRegistry getLoadedEmojiCompat() {
        if (EmojiRegistry.isConfigured()) {
            EmojiRegistry emojiCompat = EmojiRegistry.get();
            if (emojiCompat.getLoadState() == 1) {
                return emojiCompat;
            }
        }
        return null;
    }

    /**
     * Finds the line under a layout-local position packed with x's float bits in the high 32 bits
     * and y's in the low 32, as toPackedOffset builds it. The line from getLineForVerticalPosition
     * is accepted only if y lies within its top and bottom widened by the touch slop, and x within
     * 0 to the width widened the same way; otherwise -1. A null configuration means zero slop.
     * Example with slop 8 and a line from 40 to 60: y = 65 hits the line, y = 70 gives -1.
     */
    public static final int getLineForPosition(MultiParagraphLayout paragraph, long position,
            TouchConfiguration configuration) {
        float slop;
        if (configuration != null) {
            slop = configuration.getTouchSlop();
        } else {
            slop = 0.0F;
        }
        // The mask drops the high x half before narrowing, leaving y's bits.
        int yBits = (int) (0xffffffffL & position);
        int line = paragraph.getLineForVerticalPosition(Float.intBitsToFloat(yBits));
        if (!(Float.intBitsToFloat(yBits) < paragraph.getLineTop(line) - slop)
                && !(Float.intBitsToFloat(yBits) > paragraph.getLineBottom(line) + slop)) {
            // Shifting right by 32 leaves x's bits in the low int.
            int xBits = (int) (position >> 32);
            if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > paragraph.width + slop)) {
                return line;
            }
        }
        return -1;
    }

    /**
     * Finds the text range under a rectangle given in screen coordinates. screenToLocal(0L) maps
     * the screen origin (0, 0) into layout coordinates, so translating by it moves the rectangle
     * into the layout's space before the paragraph matches characters with the CONTAINS_CENTER
     * rule at the given granularity. Returns TextSpanRange.ZERO while the field has no layout
     * result or no coordinates.
     */
    public static final long getRangeForScreenRect(TextFieldState state, Bounds rect, int granularity) {
        TextInclusionRule strategy = SlotMarker.CONTAINS_CENTER;
        LayoutProxy layoutResult = state.getLayoutResult();
        MultiParagraphLayout paragraph;
        if (layoutResult != null) {
            paragraph = layoutResult.layout.multiParagraph;
        } else {
            paragraph = null;
        }
        Coordinates coordinates = state.getLayoutCoordinates();
        if (paragraph != null && coordinates != null) {
            return paragraph.getRangeForRect(rect.translate(coordinates.screenToLocal(0L)), granularity, strategy);
        }
        return TextSpanRange.ZERO;
    }

    /**
     * Describes the display's rounded corner at position on Android 12 (API 31) and later, and
     * returns null on older versions or when the display reports no corner there. Platform
     * positions 0 to 3 map to the same numbers 0 to 3; any other value goes to
     * Failures.illegalArgument with the position in the message. Radius and center are read from
     * the platform object.
     */
    public static RoundedCornerInfo getRoundedCorner(Display display, int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RoundedCorner roundedCorner = display.getRoundedCorner(position);
            if (roundedCorner != null) {
                int cornerPosition = roundedCorner.getPosition();
                int mappedPosition;
                if (cornerPosition != 0) {
                    mappedPosition = 1;
                    if (cornerPosition != 1) {
                        mappedPosition = 2;
                        if (cornerPosition != 2) {
                            mappedPosition = 3;
                            if (cornerPosition != 3) {
                                Failures.illegalArgument(StringConcat.concat("Invalid position: ", cornerPosition));
                                return null;
                            }
                        }
                    }
                } else {
                    mappedPosition = 0;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new RoundedCornerInfo(mappedPosition, radius, center);
            }
        }
        return null;
    }

    /**
     * The selection long packs two offsets in either order, so getMin and getMax make a backwards
     * selection work too: a selection from 7 back to 3 gives characters 3 to 6.
     */
    public static final AnnotatedText getSelectedText(TextFieldValue value) {
        AnnotatedText text = value.annotated;
        long selection = value.selection;
        return text.subSequence(TextSpanRange.getMin(selection), TextSpanRange.getMax(selection));
    }

    /**
     * Returns up to maxChars characters after the selection's larger end, stopping at the text's
     * end. Example: 20 characters, a selection ending at 15 and maxChars 10 give end 25, capped to
     * 20, so characters 15 to 19.
     */
    public static final AnnotatedText getTextAfterSelection(TextFieldValue value, int maxChars) {
        AnnotatedText text = value.annotated;
        AnnotatedText fullText = value.annotated;
        long selection = value.selection;
        int start = TextSpanRange.getMax(selection);
        int selectionEnd = TextSpanRange.getMax(selection);
        // Example for the guard below: selection end 5 and maxChars Integer.MAX_VALUE wrap to a
        // negative sum while both operands are non-negative, so the sign test fires and the end
        // becomes the text length.
        int end = selectionEnd + maxChars;
        // An overflowing sum falls back to the text length.
        return text.subSequence(start, Math.min(((maxChars ^ end) & (selectionEnd ^ end)) < 0
                ? fullText.text.length() : end, fullText.text.length()));
    }

    /**
     * Returns up to maxChars characters ending at the selection's smaller end, starting no earlier
     * than 0. Example: selection start 4 and maxChars 10 give start -6, clamped to 0, so
     * characters 0 to 3.
     */
    public static final AnnotatedText getTextBeforeSelection(TextFieldValue value, int maxChars) {
        AnnotatedText text = value.annotated;
        long selection = value.selection;
        int selectionStart = TextSpanRange.getMin(selection);
        int start = selectionStart - maxChars;
        // An overflowing difference falls back to zero.
        return text.subSequence(Math.max(0, ((selectionStart ^ start) & (maxChars ^ selectionStart)) < 0 ? 0 : start),
                TextSpanRange.getMin(selection));
    }

    /**
     * Chooses the direction that applies at a caret offset. If the character before or after
     * offset sits on the same line, the offset is inside a line and its bidi run direction
     * applies; an offset alone on its line, or any offset in empty text, takes the paragraph
     * direction. Example: offset 0 followed by a character on the same line uses the run
     * direction.
     */
    public static final ResolvedDirection getTextDirectionForOffset(TextLayoutData layout, int offset) {
        TextLayoutInput input = layout.layoutInput;
        MultiParagraphLayout paragraph = layout.multiParagraph;
        if (input.text.text.length() != 0) {
            int line = paragraph.getLineForOffset(offset);
            if (offset != 0 && line == paragraph.getLineForOffset(offset - 1)
                    || offset != input.text.text.length() && line == paragraph.getLineForOffset(offset + 1)) {
                return layout.getBidiRunDirection(offset);
            }
        }
        return layout.getParagraphDirection(offset);
    }

    /**
     * Blocks until future completes even if the thread is interrupted meanwhile: an
     * InterruptedException only sets a flag and the loop calls get again. Before returning the
     * result or rethrowing a failure, the interrupt status is set again when the flag is set, so
     * callers still see the interrupt. Failures such as ExecutionException or
     * CancellationException leave through sneakyThrow unwrapped, although the method declares no
     * checked exceptions.
     */
    public static Object getUninterruptibly(Future future) {
        try {
            int interrupted = 0;
            while (true) {
                Object result;
                try {
                    result = future.get();
                } catch (InterruptedException e) {
                    interrupted = 1;
                    continue;
                } catch (Throwable e) {
                    // Re-interrupts before rethrowing so the interrupt swallowed above is not lost
                    // on the failure path.
                    if (interrupted != 0) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                }
                return result;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's flow
            // check.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An infinite duration with value's sign: negative gives NEG_INFINITE, while zero and positive
     * give INFINITE.
     */
    public static final long infiniteWithSignOf(long value) {
        if (value < 0L) {
            return Durations.NEG_INFINITE;
        }
        return Durations.INFINITE;
    }

    /**
     * Returns the continuation to resume for dispatching, creating it at most once per
     * InterceptableContinuation. The first call reads the ContinuationInterceptor from the
     * context, wraps this continuation in a DispatchedCont when one is present or uses the
     * continuation itself when none is, and caches that in the intercepted field; later calls
     * return the cached object. Continuations of any other class pass through unchanged.
     */
    public static Continuation intercepted(Continuation continuation) {
        InterceptableContinuation interceptable;
        if (continuation instanceof InterceptableContinuation) {
            interceptable = (InterceptableContinuation) continuation;
        } else {
            interceptable = null;
        }
        if (interceptable != null) {
            continuation = interceptable.intercepted;
            if (continuation == null) {
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptable.getContext().get(ContinuationInterceptor.Key);
                Continuation result;
                if (dispatcher != null) {
                    result = new DispatchedCont(dispatcher, interceptable);
                } else {
                    result = interceptable;
                }
                // The cache is written before returning, so yieldNow and later callers share one
                // DispatchedCont instead of building a new wrapper each time.
                interceptable.intercepted = result;
                return result;
            }
        }
        return continuation;
    }

    /**
     * True for the seven punctuation categories of Character.getType: connector (23), dash (20),
     * end (22), final quote (30), initial quote (29), other (24) and start (21) punctuation.
     * Symbols such as '+' or '$' do not count as punctuation here.
     */
    public static final boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Adds U+00A0, the no-break space, which Character.isWhitespace excludes, so a gap typed as a
     * no-break space still counts as whitespace.
     */
    public static final boolean isWhitespace(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    /**
     * Whitespace as isWhitespace defines it, minus line breaks: code point 10 and the line- and
     * paragraph-separator categories (13 and 14) are rejected, while space, tab, no-break space
     * and carriage return are accepted, because carriage return is in the control category rather
     * than category 13.
     */
    public static final boolean isWhitespaceExceptNewline(int codePoint) {
        if (isWhitespace(codePoint)) {
            int type = Character.getType(codePoint);
            if (type != 14 && type != 13 && codePoint != 10) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always throws IllegalArgumentException naming key and never returns, so a caller can place
     * it where a saved value is absent, null or of the wrong type.
     */
    public static final void throwMissingSavedState(String key) {
        throw new IllegalArgumentException(TextConcat.concat("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Makes reads on this thread unobserved and returns the snapshot to hand to
     * restoreNonObservable. A transparent snapshot owned by the current thread is reused and its
     * read observer cleared in place, so the caller must save that observer first to give it back.
     * Any other snapshot gets a new transparent child with no observers, which becomes current.
     * The order is: save the observer, call this, do the reads, then call restoreNonObservable.
     */
    public static StateSnapshot makeCurrentNonObservable(StateSnapshot snapshot) {
        if (snapshot instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) snapshot;
            // Only the owning thread may reuse it; another thread's transparent snapshot is
            // wrapped instead, so its observer is left untouched.
            if (transparent.threadId == ThreadIds.currentThreadId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentReadonlySnapshot) {
            TransparentReadonlySnapshot transparent = (TransparentReadonlySnapshot) snapshot;
            if (transparent.threadId == ThreadIds.currentThreadId()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        StateSnapshot nonObservable = Snapshots.createTransparentSnapshot(snapshot, null, false);
        nonObservable.makeCurrent();
        return nonObservable;
    }

    /**
     * Runs block while readObserver also sees each state read, and returns block's result. When
     * the current snapshot is a transparent mutable one owned by this thread, its observers are
     * swapped in place and restored afterwards. Otherwise a nested snapshot is taken from a
     * read-only parent, or a new transparent mutable snapshot wraps a mutable parent or none, and
     * it is current only while block runs, then disposed.
     */
    public static Object observeReads(Function1 readObserver, Function0 block) {
        StateSnapshot previous = Snapshots.threadSnapshot.get();
        if (previous instanceof TransparentMutableSnapshot) {
            TransparentMutableSnapshot transparent = (TransparentMutableSnapshot) previous;
            if (transparent.threadId == ThreadIds.currentThreadId()) {
                Function1 currentReadObserver = transparent.readObserver;
                Function1 currentWriteObserver = transparent.writeObserver;
                // The new observer is merged with the existing one so outer observers still see
                // reads; the write observer is written back unchanged.
                try {
                    ((TransparentMutableSnapshot) previous).readObserver =
                            Snapshots.mergedReadObserver(readObserver, currentReadObserver, true);
                    ((TransparentMutableSnapshot) previous).writeObserver = currentWriteObserver;
                    return block.invoke();
                } finally {
                    // Restored in finally so an exception from block does not leave the merged
                    // observer on a snapshot that outlives this call.
                    transparent.readObserver = currentReadObserver;
                    transparent.writeObserver = currentWriteObserver;
                }
            }
        }
        StateSnapshot snapshot;
        if (previous != null && !(previous instanceof MutableStateSnapshot)) {
            snapshot = previous.takeNestedSnapshot(readObserver);
        } else {
            snapshot = new TransparentMutableSnapshot(
                    previous instanceof MutableStateSnapshot ? (MutableStateSnapshot) previous : null, readObserver,
                    null, true, false);
        }
        Object result;
        try {
            // makeCurrent returns the snapshot that was current; restoring it in the inner finally
            // before dispose in the outer one means the thread never keeps a disposed snapshot as
            // current.
            StateSnapshot previousCurrent = snapshot.makeCurrent();
            try {
                result = block.invoke();
            } finally {
                StateSnapshot.restoreCurrent(previousCurrent);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }

    /**
     * Settings row with a trailing toggle bound to checked and onClick; its headline and
     * supporting text come from fixed composable singletons. Each argument takes three bits of the
     * dirty mask, 2 for unchanged and 4 for changed: checked in the lowest slot (2 or 4), onClick
     * in the next (16 or 32).
     */
    public static final void toggleSettingItem(boolean checked, Function0 onClick, ComposerHandle composer,
            int changed) {
        composer.startRestartGroup(-1055685493);
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        // Skip test: with changed 0 and both arguments unchanged, dirty is 2 | 16 = 18 and dirty &
        // 0x13 is 18, so the second argument is false; a change in either argument, or bit 0 of
        // changed, makes it true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // 0x70 isolates onClick's slot; 32 means the caller's lambda changed, so the
            // remembered click wrapper must be rebuilt around the new one.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            // A new slot holds ComposerKeys.EMPTY on first composition, so the wrapper is also
            // created then.
            if (onClickChanged != 0 || remembered == ComposerKeys.EMPTY) {
                remembered = new ClickLambda(12, onClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            UiModifier modifier = UiFunctions.clickable(FlowDefaults.INSTANCE, false, null, clickHandler, 15);
            ListItems.listItem(ComposableSingletons.toggleItemHeadline, modifier,
                    ComposableSingletons.toggleItemSupporting, null,
                    ComposeFunctions.composableLambda(-1235730680, new ToggleLambda(checked, onClick, 1), composer),
                    null, composer, 199686, 468);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its update block reruns this function with the same
        // arguments and the original changed flags.
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleLambda(checked, onClick, changed, 2);
        }
    }

    /**
     * Shows the dialog named by state.dialog, or nothing when it is null. Ordinals 0 to 4 choose,
     * in order, the skip-start seconds dialog, the skip-end seconds dialog, the theme mode dialog,
     * the color scheme dialog and a two-choice dialog; each branch runs inside its own replace
     * group so switching dialogs does not reuse another branch's slots. Each branch remembers its
     * setter and dismiss references in consecutive slots and rebuilds them only when actions is
     * reported changed.
     */
    public static final void settingsDialogHost(SettingsUiState state, SettingsActions actions,
            ComposerHandle composer, int changed) {
        composer.startRestartGroup(-1150119959);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(actions) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SettingsDialog dialog = state.dialog;
            // A null dialog closes the restart group here and returns, registering restart variant
            // 0 instead of the variant 1 used at the end; no replace group is opened for this
            // case.
            if (dialog == null) {
                RecomposeScopeRef scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new SettingsDialogRestartLambda(state, actions, changed, 0);
                    return;
                }
                return;
            }
            int ordinal = dialog.ordinal();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // An ordinal past 4 still opens and closes an empty replace group
                                // before reporting the unmatched branch.
                                composer.startReplaceGroup(-1458680238);
                                composer.end(false);
                                Errors.noWhenBranchMatched();
                                return;
                            }
                            composer.startReplaceGroup(2026079663);
                            // actions' slot is the 0x70 bits; 32 means changed, and the same test
                            // governs each remembered reference in this branch.
                            int actionsDirty = dirty & 0x70;
                            int firstChanged = actionsDirty != 32 ? 0 : 1;
                            // Remembered slots are read by position, so the three rememberedValue
                            // calls in this branch must keep their order for each value to line up
                            // on recomposition.
                            Object first = composer.rememberedValue();
                            if (firstChanged != 0 || first == empty) {
                                first = new SettingsActionLambda(actions, 1);
                                composer.updateRememberedValue(first);
                            }
                            Function0 firstOption = (Function0) first;
                            int secondChanged = actionsDirty != 32 ? 0 : 1;
                            Object second = composer.rememberedValue();
                            if (secondChanged != 0 || second == empty) {
                                second = new SettingsActionLambda(actions, 2);
                                composer.updateRememberedValue(second);
                            }
                            Function0 secondOption = (Function0) second;
                            int dismissChanged = actionsDirty != 32 ? 0 : 1;
                            Object dismiss = composer.rememberedValue();
                            if (dismissChanged != 0 || dismiss == empty) {
                                MethodReference0 reference = new MethodReference0(0, actions, SettingsActions.class,
                                        "dismissDialog", "dismissDialog()V", 0, 0, 9);
                                composer.updateRememberedValue(reference);
                                dismiss = reference;
                            }
                            // The two option lambdas and the dismiss reference go to choiceDialog
                            // with changed flags 0, so choiceDialog compares them itself.
                            choiceDialog(firstOption, secondOption, (Function0) (FunctionRef) dismiss, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(2026669438);
                            AccentColor colorScheme = state.colorScheme;
                            int actionsDirty = dirty & 0x70;
                            int setterChanged = actionsDirty != 32 ? 0 : 1;
                            Object setter = composer.rememberedValue();
                            if (setterChanged != 0 || setter == empty) {
                                MethodReference1 reference = new MethodReference1(1, actions, SettingsActions.class,
                                        "setThemeColorScheme",
                                        "setThemeColorScheme(Lvoice/core/data/AccentColor;)V", 0, 0, 9);
                                composer.updateRememberedValue(reference);
                                setter = reference;
                            }
                            Function1 onSelect = (Function1) (FunctionRef) setter;
                            int dismissChanged = actionsDirty != 32 ? 0 : 1;
                            Object dismiss = composer.rememberedValue();
                            if (dismissChanged != 0 || dismiss == empty) {
                                MethodReference0 reference = new MethodReference0(0, actions, SettingsActions.class,
                                        "dismissDialog", "dismissDialog()V", 0, 0, 6);
                                composer.updateRememberedValue(reference);
                                dismiss = reference;
                            }
                            ComposeFunctions.colorSchemeDialog(colorScheme, onSelect, (Function0) (FunctionRef) dismiss,
                                    composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(2026441185);
                        ThemeMode themeMode = state.themeMode;
                        int actionsDirty = dirty & 0x70;
                        int setterChanged = actionsDirty != 32 ? 0 : 1;
                        Object setter = composer.rememberedValue();
                        if (setterChanged != 0 || setter == empty) {
                            MethodReference1 reference = new MethodReference1(1, actions, SettingsActions.class,
                                    "setThemeMode", "setThemeMode(Lvoice/core/data/ThemeMode;)V", 0, 0, 11);
                            composer.updateRememberedValue(reference);
                            setter = reference;
                        }
                        Function1 onSelect = (Function1) (FunctionRef) setter;
                        int dismissChanged = actionsDirty != 32 ? 0 : 1;
                        Object dismiss = composer.rememberedValue();
                        if (dismissChanged != 0 || dismiss == empty) {
                            MethodReference0 reference = new MethodReference0(0, actions, SettingsActions.class,
                                    "dismissDialog", "dismissDialog()V", 0, 0, 10);
                            composer.updateRememberedValue(reference);
                            dismiss = reference;
                        }
                        ComposeFunctions.themeModeDialog(themeMode, onSelect, (Function0) (FunctionRef) dismiss,
                                composer, 0);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(2025831570);
                    // This branch reads the current value from state and routes edits to
                    // skipEndSecondsChanged; in every branch the dismiss reference targets
                    // dismissDialog.
                    int skipEndSeconds = state.skipEndSeconds;
                    int actionsDirty = dirty & 0x70;
                    int setterChanged = actionsDirty != 32 ? 0 : 1;
                    Object setter = composer.rememberedValue();
                    if (setterChanged != 0 || setter == empty) {
                        MethodReference1 reference = new MethodReference1(1, actions, SettingsActions.class,
                                "skipEndSecondsChanged", "skipEndSecondsChanged(I)V", 0, 0, 10);
                        composer.updateRememberedValue(reference);
                        setter = reference;
                    }
                    Function1 onChange = (Function1) (FunctionRef) setter;
                    int dismissChanged = actionsDirty != 32 ? 0 : 1;
                    Object dismiss = composer.rememberedValue();
                    if (dismissChanged != 0 || dismiss == empty) {
                        MethodReference0 reference = new MethodReference0(0, actions, SettingsActions.class,
                                "dismissDialog", "dismissDialog()V", 0, 0, 8);
                        composer.updateRememberedValue(reference);
                        dismiss = reference;
                    }
                    SkipDialogs.skipEndDialog(skipEndSeconds, onChange, (Function0) (FunctionRef) dismiss, composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(2025580780);
                int skipStartSeconds = state.skipStartSeconds;
                int actionsDirty = dirty & 0x70;
                int setterChanged = actionsDirty != 32 ? 0 : 1;
                Object setter = composer.rememberedValue();
                if (setterChanged != 0 || setter == empty) {
                    MethodReference1 reference = new MethodReference1(1, actions, SettingsActions.class,
                            "skipStartSecondsChanged", "skipStartSecondsChanged(I)V", 0, 0, 8);
                    composer.updateRememberedValue(reference);
                    setter = reference;
                }
                Function1 onChange = (Function1) (FunctionRef) setter;
                int dismissChanged = actionsDirty != 32 ? 0 : 1;
                Object dismiss = composer.rememberedValue();
                if (dismissChanged != 0 || dismiss == empty) {
                    dismiss = new MethodReference0(0, actions, SettingsActions.class, "dismissDialog",
                            "dismissDialog()V", 0, 0, 7);
                    composer.updateRememberedValue(dismiss);
                }
                SkipDialogs.skipStartDialog(skipStartSeconds, onChange, (Function0) (FunctionRef) dismiss, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsDialogRestartLambda(state, actions, changed, 1);
        }
    }

    // Closes groups until the writer stands in the parent of the given group index.
    public static final void positionToParentOf(SlotEditor slots, NodeApplier applier, int index) {
        while (true) {
            int parent = slots.parent;
            // Stops when index lies strictly inside the current parent group, between parent and
            // currentGroupEnd, or when parent and index are both the root 0. Example: parent 3
            // ending at 10 and index 7 stops at once, while index 12 closes group 3 and tests its
            // parent next.
            if (index > parent && index < slots.currentGroupEnd || parent == 0 && index == 0) {
                return;
            }
            // The rest of the group is skipped, not edited, before it is closed.
            slots.skipToGroupEnd();
            // applier.up runs only for node groups, keeping the applier's place in the node tree
            // in step with the groups being closed.
            if (slots.isNode(slots.parent)) {
                applier.up();
            }
            slots.endGroup();
        }
    }

    /**
     * Caption naming the folder mode: ordinals 0 to 3 pick one of four string resources, each
     * inside its own replace group, drawn in the theme's bodySmall style with the content color at
     * alpha 0.6. The change check uses the ordinal as an int, so two mode objects with the same
     * ordinal count as unchanged.
     */
    public static final void folderModeLabel(FolderMode mode, ComposerHandle composer, int changed) {
        composer.startRestartGroup(-1919283449);
        int dirty = changed | (composer.changedInt(mode.ordinal()) ? 4 : 2);
        // With one argument only bits 0 to 1 matter: (dirty & 3) == 2 means mode unchanged and no
        // forced run.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int ordinal = mode.ordinal();
            String label;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(-2099772070);
                            composer.end(false);
                            Errors.noWhenBranchMatched();
                            return;
                        }
                        composer.startReplaceGroup(-2099763299);
                        label = MiscFunctions.stringResource(R.string.folder_mode_author_title, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2099765797);
                        label = MiscFunctions.stringResource(R.string.folder_mode_root_title, composer);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-2099768291);
                    label = MiscFunctions.stringResource(R.string.folder_mode_single_title, composer);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-2099771043);
                label = MiscFunctions.stringResource(R.string.folder_mode_single_file_title, composer);
                composer.end(false);
            }
            Object style = ((ThemeValues) composer.consume(ThemeLocals.localTheme)).text.bodySmall;
            Texts.text(label, null, PackedColor.withAlpha(0.6F,
                    (Long) composer.consume(MaterialThemeLocals.CONTENT_COLOR)), 0L, null, 0L, null,
                    0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FolderModeLabelRestartLambda(changed, 12, mode);
        }
    }

    /**
     * Undoes makeCurrentNonObservable. When nonObservable is the same object as previous, the
     * transparent snapshot was reused and only its read observer is put back; a reused snapshot of
     * any other class goes to Errors.throwIllegalState. Otherwise previous becomes current again
     * before the temporary child is disposed, so the thread never holds a disposed snapshot.
     */
    public static void restoreNonObservable(StateSnapshot previous, StateSnapshot nonObservable, Function1 observer) {
        if (previous == nonObservable) {
            if (previous instanceof TransparentMutableSnapshot) {
                ((TransparentMutableSnapshot) previous).readObserver = observer;
                return;
            }
            if (previous instanceof TransparentReadonlySnapshot) {
                ((TransparentReadonlySnapshot) previous).readObserver = observer;
                return;
            }
            Errors.throwIllegalState(previous, "Non-transparent snapshot was reused: ");
            return;
        }
        StateSnapshot.restoreCurrent(previous);
        nonObservable.dispose();
    }

    /**
     * Draws painter, clipped to the modifier's bounds, in an empty-box layout node. Arguments take
     * three-bit dirty slots, 2 for unchanged and 4 for changed: painter in the lowest, modifier at
     * 0x80 and 0x100, content scale at 0x2000 and 0x4000; the constants ored in give alignment and
     * the later slots the pattern 6. When content runs, alignment becomes Alignments.CENTER,
     * content scale becomes ScaleModes.FIT if its default bit 0x10 is set, and alpha becomes 1,
     * and those values go to the restart lambda.
     */
    public static final void imageBox(PainterSource painter, UiModifier modifier, AlignmentSpec alignment,
            ScaleMode contentScale, float alpha, ComposerHandle composer, int changed, int defaults) {
        composer.startRestartGroup(1142754848);
        int dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int dirtyWithAlignment = dirty | 0xc00;
        int scaleDefault = defaults & 0x10;
        ScaleMode resolvedScale;
        if (scaleDefault != 0) {
            dirtyWithAlignment = dirty | 0x6c00;
            resolvedScale = contentScale;
        } else if ((changed & 0x6000) == 0) {
            resolvedScale = contentScale;
            dirtyWithAlignment |= composer.changed(contentScale) ? 16384 : 8192;
        } else {
            resolvedScale = contentScale;
        }
        int dirtyAll = dirtyWithAlignment | 0x1b0000;
        AlignmentSpec resolvedAlignment;
        // 0x92493 keeps bit 0 and the unchanged bit of each of seven slots; 599186 is 0x92492,
        // every slot unchanged with bit 0 clear, the only case in which the second argument is
        // false.
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            resolvedAlignment = Alignments.CENTER;
            resolvedScale = scaleDefault != 0 ? ScaleModes.FIT : resolvedScale;
            composer.startReplaceGroup(1899381698);
            composer.end(false);
            UiModifier paintModifier = PaintModifiers.paint(
                    ModifierExtensions.clipToBounds(modifier.then(FlowDefaults.INSTANCE)), painter, resolvedScale,
                    1.0F, null, 2);
            // The measure policy is stored once, on first composition, and read back from the slot
            // afterwards.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerKeys.EMPTY) {
                remembered = MeasurePolicies.EMPTY_BOX;
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicySpec measurePolicy = (MeasurePolicySpec) remembered;
            // The compound key hash is folded from a long to an int and set on the node below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            UiModifier materialized = ModifierMaterializer.materialize(composer, paintModifier);
            LocalsMap locals = composer.currentCompositionLocalMap();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // Node emission order: open a reusable node group, create or reuse the node, set its
            // values, then end(true) closes the node group.
            composer.startReusableNode();
            // inserting is true while this group is new, so the node is created once and reused on
            // later compositions.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeFunctions.setNodeValue(NodeOps.SET_MEASURE_POLICY, composer, measurePolicy);
            RuntimeFunctions.setNodeValue(NodeOps.SET_LOCALS, composer, locals);
            RuntimeFunctions.applyNodeOp(NodeOps.RESET, composer);
            RuntimeFunctions.setNodeValue(NodeOps.SET_MODIFIER, composer, materialized);
            Integer keyHash = hashCode;
            RuntimeFunctions.setNodeValue(NodeOps.SET_KEY_HASH, composer, keyHash);
            composer.end(true);
            alpha = 1.0F;
        } else {
            composer.skipToGroupEnd();
            resolvedAlignment = alignment;
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ImageRestartLambda(painter, modifier, resolvedAlignment, resolvedScale, alpha,
                    changed, defaults);
        }
    }

    /**
     * Subtracts two nanosecond counts into a duration. When the difference overflows, both values
     * are split into whole milliseconds and leftover nanoseconds, each part is subtracted on its
     * own and the two durations are added. Example: Long.MAX_VALUE minus -1 gives millisecond
     * parts 9223372036854 and 0 and nanosecond parts 775807 and -1, so 9223372036854 ms plus
     * 775808 ns.
     */
    public static final long saturatingSubtract(long value, long other) {
        long difference = value - other;
        DurationUnit nanos = DurationUnit.NANOSECONDS;
        // The difference overflowed: subtract millisecond and nanosecond parts separately.
        if (((difference ^ value) & ~(difference ^ other)) < 0L) {
            DurationUnit millis = DurationUnit.MILLISECONDS;
            if (nanos.compareTo(millis) < 0) {
                long millisDifference = value / 1000000L - other / 1000000L;
                long remainderDifference = value % 1000000L - other % 1000000L;
                return Durations.plus(DurationConversions.toDuration(millisDifference, millis),
                        DurationConversions.toDuration(remainderDifference, nanos));
            }
            return Durations.unaryMinus(infiniteWithSignOf(difference));
        }
        return DurationConversions.toDuration(difference, nanos);
    }

    /**
     * Places value in the high 32 bits with the low 32 zero; a negative value stays negative.
     * Example: 3 becomes 0x300000000.
     */
    public static final long packHighInt(int value) {
        return (long) value << 32;
    }

    /**
     * Decodes a MediaTag from JSON with the default Json instance, the form buildMediaItem writes
     * as media id; input that fails to deserialize gives null, so callers must check.
     */
    public static final MediaTag parseMediaTag(String encoded) {
        try {
            return (MediaTag) Json.Default.decodeFromString((KSerializer) MediaTag.Companion.serializer(),
                    encoded);
        } catch (SerializationException e) {
            return null;
        }
    }

    /**
     * Builds a playable item whose media id is tag encoded as JSON, so parseMediaTag can read it
     * back. Bits of mask replace arguments: 0x20 drops subtitle, 0x80 uri, 0x100 artworkUri, 0x200
     * durationMs, and 0x400 uses ClipConfig.UNSET. Without a uri the item gets no local playback
     * config.
     */
    public static PlayableItem buildMediaItem(String title, MediaTag tag, boolean browsable, boolean playable,
            String subtitle, Uri uri, Uri artworkUri, Long durationMs, ClipConfig clipConfig, MediaKind kind,
            int mask) {
        DrmSettings noDrmConfig = null;
        LocalPlaybackConfig noLocalConfig = null;
        String resolvedSubtitle = (mask & 0x20) != 0 ? null : subtitle;
        Uri playbackUri;
        if ((mask & 0x80) != 0) {
            playbackUri = null;
        } else {
            playbackUri = uri;
        }
        Uri resolvedArtworkUri = (mask & 0x100) != 0 ? null : artworkUri;
        Long resolvedDuration = (mask & 0x200) != 0 ? null : durationMs;
        ClipConfig resolvedClipConfig;
        if ((mask & 0x400) != 0) {
            resolvedClipConfig = ClipConfig.UNSET;
        } else {
            resolvedClipConfig = clipConfig;
        }
        ItemMetadataBuilder metadataBuilder = new ItemMetadataBuilder();
        metadataBuilder.description = null;
        metadataBuilder.title = title;
        metadataBuilder.subtitle = resolvedSubtitle;
        metadataBuilder.extras = null;
        metadataBuilder.isPlayable = playable;
        metadataBuilder.isBrowsable = browsable;
        metadataBuilder.artworkUri = resolvedArtworkUri;
        metadataBuilder.setDurationMs(resolvedDuration);
        // kind's ordinals 0, 1 and 2 set media types 15, 2 and 26; any other ordinal reports an
        // unmatched branch and returns null.
        int ordinal = kind.ordinal();
        boolean valid = true;
        int mediaType;
        if (ordinal != 0) {
            mediaType = 2;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Errors.noWhenBranchMatched();
                    return null;
                }
                mediaType = 26;
            }
        } else {
            mediaType = 15;
        }
        metadataBuilder.mediaType = mediaType;
        ItemMetadata metadata = new ItemMetadata(metadataBuilder);
        DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
        List subtitles = Collections.EMPTY_LIST;
        ImmutableItems emptyItems = ImmutableItems.EMPTY;
        LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        String mediaId = Json.Default.encodeToString((KSerializer) MediaTag.Companion.serializer(), tag);
        ClipConfigBuilder clipBuilder = resolvedClipConfig.buildUpon();
        RuntimeFunctions.checkState(drmBuilder.licenseUri != null && drmBuilder.scheme == null
                ? false : valid);
        LocalPlaybackConfig localConfig;
        LocalPlaybackConfig resolvedLocalConfig = playbackUri != null
                ? (localConfig = new LocalPlaybackConfig(playbackUri, null,
                drmBuilder.scheme != null ? new DrmSettings(drmBuilder) : noDrmConfig, null, subtitles, null,
                emptyItems, -9223372036854775807L)) : noLocalConfig;
        return new PlayableItem(mediaId, new ClipProperties(clipBuilder), resolvedLocalConfig,
                new LiveConfig(liveBuilder), metadata, requestInfo);
    }

    /**
     * Calls block directly with receiver and a wrapper around completion, the wrapper class chosen
     * by whether completion's context is the empty context. The arity check runs before the call,
     * and block's return value is passed back unchanged.
     */
    public static Object invokeWithWrappedContinuation(Function2 block, Object receiver,
            Continuation completion) {
        CoroutineContext context = completion.getContext();
        Continuation wrapper = context == EmptyCoroutineContext.INSTANCE
                ? new EmptyContextWrapperContinuation(completion)
                : new ContextWrapperContinuation(completion, context);
        Tokens.checkFunctionArity(2, block);
        return block.invoke(receiver, wrapper);
    }

    /**
     * Radio button drawn on a canvas: a dot whose radius animates with selected and whose color
     * comes from a four-state table. In the defaults block, unless bit 0 of changed is set and the
     * defaults are still valid, the default modifier is taken, colors come from the palette cache
     * and enabled is set to true; otherwise the passed colors stand.
     */
    public static final void radioButton(boolean selected, Function0 onClick, UiModifier modifier, boolean enabled,
            RadioColors colors, ComposerHandle composer, int changed, int defaults) {
        composer.startRestartGroup(408580840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        UiModifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        int dirtyAll = 0x30000 | ((changed & 0x6000) == 0 ? dirty | 0x2c00 : dirty | 0xc00);
        RadioColors resolvedColors;
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composer.startDefaults();
            UiModifier baseModifier = FlowDefaults.INSTANCE;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedColors = colors;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = baseModifier;
                }
                ColorPalette palette = ((ThemeValues) composer.consume(ThemeLocals.localTheme)).colors;
                // Radio colors are built once per palette and cached on it; the two disabled
                // colors are the disabled tokens at alpha 0.38.
                resolvedColors = palette.cachedRadioColors;
                if (resolvedColors == null) {
                    resolvedColors = new RadioColors(ColorTokens.fromToken(palette, Tokens.SELECTED_ICON_COLOR),
                            ColorTokens.fromToken(palette, Tokens.UNSELECTED_ICON_COLOR),
                            PackedColor.withAlpha(0.38F,
                                    ColorTokens.fromToken(palette, Tokens.DISABLED_SELECTED_ICON_COLOR)),
                            PackedColor.withAlpha(0.38F,
                                    ColorTokens.fromToken(palette, Tokens.DISABLED_UNSELECTED_ICON_COLOR)));
                    palette.cachedRadioColors = resolvedColors;
                }
                enabled = true;
            }
            composer.endDefaults();
            // The dot radius animates to 6 when selected and to 0 when not, with the FastSpatial
            // motion spec.
            ObservedState dotRadius = DpAnimations.animateDpAsState(selected ? 6.0F : 0.0F,
                    MotionFunctions.motionSpec(MotionKey.FastSpatial, composer), null, composer, 0, 12);
            long dotColorValue;
            // Enabled and selected gives selectedColor, enabled alone unselectedColor, selected
            // alone disabledSelectedColor, neither disabledUnselectedColor. Example: enabled false
            // and selected true gives disabledSelectedColor.
            if (enabled && selected) {
                dotColorValue = resolvedColors.selectedColor;
            } else if (enabled && !selected) {
                dotColorValue = resolvedColors.unselectedColor;
            } else if (!enabled && selected) {
                dotColorValue = resolvedColors.disabledSelectedColor;
            } else {
                dotColorValue = resolvedColors.disabledUnselectedColor;
            }
            ObservedState dotColor;
            // Color changes animate only while enabled; when disabled the state just holds the new
            // color, so it switches at once.
            if (enabled) {
                composer.startReplaceGroup(1194671677);
                dotColor = ColorAnimations.animateColorAsState(dotColorValue,
                        MotionFunctions.motionSpec(MotionKey.DefaultEffects, composer), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1194849338);
                dotColor = StateFunctions.rememberUpdatedState(new PackedColor(dotColorValue), composer);
                composer.end(false);
            }
            UiModifier selectableModifier;
            // With an onClick the button becomes selectable with a ripple of half the state-layer
            // size and an accessibility role, and also gets MinimumInteractiveModifier; without
            // one neither is added.
            if (onClick != null) {
                selectableModifier = ComposeFunctions.selectable(baseModifier, selected, null,
                        Ripples.ripple(false, Tokens.STATE_LAYER_SIZE / 2.0F, 0L, RippleConfigs.DEFAULT, 244), enabled,
                        new AccessibilityRole(3), onClick);
            } else {
                selectableModifier = baseModifier;
            }
            if (onClick != null) {
                baseModifier = MinimumInteractiveModifier.INSTANCE;
            }
            // Chain order: caller's modifier, interactive size, selection, then wrap-content,
            // padding of 2 and finally a required icon size for the drawn area.
            UiModifier finalModifier = SizeModifiers.requiredSize(PaddingModifiers.padding(
                    SizeModifiers.wrapContentSize(resolvedModifier.then(baseModifier).then(selectableModifier)), 2.0F),
                    Tokens.ICON_SIZE);
            // Both State objects are compared, so the draw lambda is rebuilt when either
            // animation's State object is replaced.
            boolean stateChanged = composer.changed(dotColor) | composer.changed(dotRadius);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == ComposerKeys.EMPTY) {
                remembered = new RadioDotDrawLambda(dotColor, dotRadius, 0);
                composer.updateRememberedValue(remembered);
            }
            ComposeFunctions.canvas(0, (Function1) remembered, composer, finalModifier);
        } else {
            composer.skipToGroupEnd();
            resolvedColors = colors;
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RadioRestartLambda(selected, onClick, resolvedModifier, enabled, resolvedColors,
                    changed, defaults);
        }
    }

    /**
     * Yields to other work and resumes with Unit. ensureActive runs first, so a cancelled
     * coroutine fails here instead of yielding. If intercepted does not give a DispatchedCont,
     * Unit is returned at once without suspending. Otherwise the dispatched continuation is loaded
     * with Unit and resume mode 1, handed to its dispatcher, and COROUTINE_SUSPENDED is returned
     * for the dispatcher to resume it later.
     */
    public static final Object yieldNow(InterceptableContinuation continuation) {
        CoroutineContext context = continuation.getContext();
        RuntimeFunctions.ensureActive(context);
        Continuation interceptedContinuation = intercepted(continuation);
        DispatchedCont dispatched;
        if (interceptedContinuation instanceof DispatchedCont) {
            dispatched = (DispatchedCont) interceptedContinuation;
        } else {
            dispatched = null;
        }
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        Unit unit = UnitValue.INSTANCE;
        Object result;
        if (dispatched == null) {
            result = unit;
        } else {
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            if (Internals.isDispatchNeeded(dispatcher, context)) {
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(context, dispatched);
            } else {
                // It still dispatches when no dispatch is needed, but with a YieldMarker added to
                // the context, so every yield that reaches here goes through dispatch.
                CoroutineContext yieldContext = context.plus(new YieldMarker(YieldMarker.KEY));
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(yieldContext, dispatched);
            }
            result = suspended;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * Entry composable for the settings screen: it gets SettingsScreenModel through a remembered
     * factory, remembers a snackbar state, collects each preference flow as State, and passes a
     * new SettingsUiState plus the model as actions to settingsScreen. With no arguments, the skip
     * test rests on changed alone.
     */
    public static final void settingsRoute(int changed, ComposerHandle composer) {
        composer.startRestartGroup(-976472588);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Remembered slots are positional: the rememberedValue calls below must keep their
            // order and must not be made conditional, or each would read another's value.
            Object rememberedFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (rememberedFactory == empty) {
                rememberedFactory = new ModelFactoryLambda(10);
                composer.updateRememberedValue(rememberedFactory);
            }
            Function0 factory = (Function0) rememberedFactory;
            SettingsScreenModel model = (SettingsScreenModel) ComposeFunctions.viewModel(
                    SettingsScreenModel.class.getName().hashCode(), factory, composer);
            Object rememberedSnackbar = composer.rememberedValue();
            if (rememberedSnackbar == empty) {
                rememberedSnackbar = new SnackbarState();
                composer.updateRememberedValue(rememberedSnackbar);
            }
            SnackbarState snackbarState = (SnackbarState) rememberedSnackbar;
            Integer zero = 0;
            EventChannel events = model.events;
            // Each preference flow is read from the model only on first composition and kept in a
            // slot; collectAsState then follows it from its default: Light, Teal, 0, 0, false, the
            // default sleep timer, false and false.
            Object themeModeFlow = composer.rememberedValue();
            if (themeModeFlow == empty) {
                themeModeFlow = model.themeModePref.flow;
                composer.updateRememberedValue(themeModeFlow);
            }
            ObservedState themeModeState = StateFunctions.collectAsState((ValueFlow) themeModeFlow, ThemeMode.Light,
                    null, composer, 48, 2);
            Object colorSchemeFlow = composer.rememberedValue();
            if (colorSchemeFlow == empty) {
                colorSchemeFlow = model.colorSchemePref.flow;
                composer.updateRememberedValue(colorSchemeFlow);
            }
            ObservedState colorSchemeState = StateFunctions.collectAsState((ValueFlow) colorSchemeFlow,
                    AccentColor.Teal, null, composer, 48, 2);
            Object skipStartFlow = composer.rememberedValue();
            if (skipStartFlow == empty) {
                skipStartFlow = model.skipStartPref.flow;
                composer.updateRememberedValue(skipStartFlow);
            }
            ObservedState skipStartState = StateFunctions.collectAsState((ValueFlow) skipStartFlow, zero, null,
                    composer, 48, 2);
            Object skipEndFlow = composer.rememberedValue();
            if (skipEndFlow == empty) {
                skipEndFlow = model.skipEndPref.flow;
                composer.updateRememberedValue(skipEndFlow);
            }
            ObservedState skipEndState = StateFunctions.collectAsState((ValueFlow) skipEndFlow, zero, null,
                    composer, 48, 2);
            Object primaryToggleFlow = composer.rememberedValue();
            if (primaryToggleFlow == empty) {
                primaryToggleFlow = model.primaryTogglePref.flow;
                composer.updateRememberedValue(primaryToggleFlow);
            }
            ValueFlow primaryFlow = (ValueFlow) primaryToggleFlow;
            Boolean falseValue = Boolean.FALSE;
            ObservedState primaryToggleState = StateFunctions.collectAsState(primaryFlow, falseValue, null, composer,
                    48, 2);
            Object sleepTimerFlow = composer.rememberedValue();
            if (sleepTimerFlow == empty) {
                sleepTimerFlow = model.sleepTimerPref.flow;
                composer.updateRememberedValue(sleepTimerFlow);
            }
            ValueFlow timerFlow = (ValueFlow) sleepTimerFlow;
            ObservedState sleepTimerState = StateFunctions.collectAsState(timerFlow, SleepTimerSettings.DEFAULT, null,
                    composer, 64, 2);
            Object secondaryToggleFlow = composer.rememberedValue();
            if (secondaryToggleFlow == empty) {
                secondaryToggleFlow = model.secondaryTogglePref.flow;
                composer.updateRememberedValue(secondaryToggleFlow);
            }
            ObservedState secondaryToggleState = StateFunctions.collectAsState((ValueFlow) secondaryToggleFlow,
                    falseValue, null, composer, 48, 2);
            // Unlike the others this preference is read once with get() and remembered as a plain
            // Boolean, so later changes to it do not reach the screen while the slot lives.
            Object initialToggle = composer.rememberedValue();
            if (initialToggle == empty) {
                initialToggle = (Boolean) model.initialTogglePref.get();
                composer.updateRememberedValue(initialToggle);
            }
            boolean initialToggleValue = (Boolean) initialToggle;
            Object tertiaryToggleFlow = composer.rememberedValue();
            if (tertiaryToggleFlow == empty) {
                tertiaryToggleFlow = model.tertiaryTogglePref.flow;
                composer.updateRememberedValue(tertiaryToggleFlow);
            }
            ObservedState tertiaryToggleState = StateFunctions.collectAsState((ValueFlow) tertiaryToggleFlow,
                    falseValue, null, composer, 48, 2);
            ThemeMode themeMode = (ThemeMode) themeModeState.getValue();
            AccentColor colorScheme = (AccentColor) colorSchemeState.getValue();
            int skipStartSeconds = ((Number) skipStartState.getValue()).intValue();
            int skipEndSeconds = ((Number) skipEndState.getValue()).intValue();
            boolean primaryToggle = (Boolean) primaryToggleState.getValue();
            SettingsDialog dialog = (SettingsDialog) model.activeDialog.getValue();
            boolean timerEnabled = ((SleepTimerSettings) sleepTimerState.getValue()).enabled;
            LocalTime timerStart = ((SleepTimerSettings) sleepTimerState.getValue()).start;
            LocalTime timerEnd = ((SleepTimerSettings) sleepTimerState.getValue()).end;
            // The sleep timer duration is converted with DurationUnit.MINUTES and narrowed to int
            // for the UI state.
            long timerDuration = ((SleepTimerSettings) sleepTimerState.getValue()).duration;
            int timerMinutes = (int) Durations.toLong(timerDuration, DurationUnit.MINUTES);
            boolean timerScheduled = ((SleepTimerSettings) sleepTimerState.getValue()).scheduled;
            SleepTimerUiState timerUiState = new SleepTimerUiState(timerEnabled, timerStart, timerEnd, timerMinutes,
                    timerScheduled);
            boolean secondaryToggle = (Boolean) secondaryToggleState.getValue();
            boolean tertiaryToggle = (Boolean) tertiaryToggleState.getValue();
            // 448 is 0x180 | 0x40: 0x180 fills the snackbar slot so settingsScreen does not
            // compare it, and 0x40 makes settingsScreen compare actions with changedInstance. The
            // dialog comes straight from model.activeDialog rather than a collected flow.
            settingsScreen(new SettingsUiState(themeMode, colorScheme, skipStartSeconds, skipEndSeconds, primaryToggle,
                    "20260713", "2026-07-13 22:13:11", dialog, timerUiState, false, secondaryToggle, tertiaryToggle,
                    initialToggleValue), model, snackbarState, composer, 448, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsRouteRestartLambda(changed, 6);
        }
    }

    /**
     * Scaffold for the settings page: a top bar built from the app bar scroll behavior and
     * actions, a snackbar host, and content that renders state and forwards events to actions.
     * When defaults bit 4 is set, the snackbar state is one remembered here. Two context actions
     * are remembered per Context instance and passed to the content.
     */
    public static final void settingsScreen(SettingsUiState state, SettingsActions actions,
            SnackbarState snackbarState, ComposerHandle composer, int changed, int defaults) {
        composer.startRestartGroup(1519024870);
        // Bit 0x40 of changed chooses how actions is compared: changed when clear, changedInstance
        // when set, as settingsRoute requests with 448.
        int dirty = (composer.changed(state) ? 4 : 2) | changed
                | (((changed & 0x40) == 0 ? composer.changed(actions) : composer.changedInstance(actions)) ? 32 : 16);
        int snackbarDefault = defaults & 4;
        SnackbarState resolvedSnackbar;
        if (snackbarDefault != 0) {
            dirty |= 0x180;
            resolvedSnackbar = snackbarState;
        } else if ((changed & 0x180) == 0) {
            resolvedSnackbar = snackbarState;
            dirty |= composer.changed(snackbarState) ? 256 : 128;
        } else {
            resolvedSnackbar = snackbarState;
        }
        // 0x93 checks bit 0 and the unchanged bits of the three argument slots; 146 is 2 | 16 |
        // 128, all three unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (snackbarDefault != 0) {
                Object rememberedSnackbar = composer.rememberedValue();
                if (rememberedSnackbar == empty) {
                    rememberedSnackbar = new SnackbarState();
                    composer.updateRememberedValue(rememberedSnackbar);
                }
                resolvedSnackbar = (SnackbarState) rememberedSnackbar;
            }
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // Each context lambda is rebuilt when the Context instance changes, so neither keeps a
            // Context that composition no longer provides.
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedPrimary = composer.rememberedValue();
            if (contextChanged || rememberedPrimary == empty) {
                rememberedPrimary = new ContextActionLambda(context, 2);
                composer.updateRememberedValue(rememberedPrimary);
            }
            Function0 primaryContextAction = (Function0) rememberedPrimary;
            boolean contextChangedAgain = composer.changedInstance(context);
            Object rememberedSecondary = composer.rememberedValue();
            if (contextChangedAgain || rememberedSecondary == empty) {
                rememberedSecondary = new ContextActionLambda(context, 3);
                composer.updateRememberedValue(rememberedSecondary);
            }
            Function0 secondaryContextAction = (Function0) rememberedSecondary;
            ScrollBehavior scrollBehavior = AppBarDefaults.scrollBehavior(composer);
            // The scroll behavior's nested scroll connection is attached to the scaffold, so
            // scrolling in the content reaches the top bar built with the same behavior.
            MiscFunctions.scaffold(ModifierExtensions.nestedScroll(scrollBehavior.nestedScrollConnection),
                    ComposeFunctions.composableLambda(1009243050, new PairLambda(11, scrollBehavior, actions),
                            composer),
                    null,
                    ComposeFunctions.composableLambda(1078890924, new SnackbarHostLambda(resolvedSnackbar, 2),
                            composer),
                    null, 0, 0L, 0L, null,
                    ComposeFunctions.composableLambda(1264037237, new SettingsContentLambda(state, actions,
                            primaryContextAction, secondaryContextAction, 5), composer),
                    composer, 805309488, 500);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsScreenRestartLambda(state, actions, resolvedSnackbar, changed, defaults, 1);
        }
    }

    /**
     * Clickable settings row with title as headline and subtitle as supporting text, calling
     * onClick when tapped. Each argument is compared only when the caller left its slot empty:
     * title at 6, subtitle at 0x30, onClick at 0x180.
     */
    public static final void navigationSettingItem(String title, String subtitle, Function0 onClick,
            ComposerHandle composer, int changed) {
        composer.startRestartGroup(1472444726);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int one = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // (dirty & 0x380) == 256 means onClick changed, so the remembered click wrapper is
            // rebuilt.
            int onClickChanged = (dirty & 0x380) != 256 ? 0 : one;
            Object remembered = composer.rememberedValue();
            if (onClickChanged != 0 || remembered == ComposerKeys.EMPTY) {
                remembered = new ClickLambda(13, onClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            UiModifier modifier = UiFunctions.clickable(FlowDefaults.INSTANCE, false, null, clickHandler, 15);
            ListItems.listItem(ComposeFunctions.composableLambda(1026223508, new TextContentLambda(title, 2), composer),
                    modifier,
                    ComposeFunctions.composableLambda(-1444820905, new TextContentLambda(subtitle, 3), composer), null,
                    null, null, composer, 3078, 500);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NavigationItemRestartLambda(title, subtitle, onClick, changed, 11);
        }
    }

    /**
     * Settings row with title and subtitle whose trailing content shows value and receives
     * onClick; the row itself gets no modifier, so onClick is reachable only through the trailing
     * content.
     */
    public static final void valueSettingItem(String title, String subtitle, String value, Function0 onClick,
            ComposerHandle composer, int changed) {
        composer.startRestartGroup(-1267026083);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changed(value) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 checks bit 0 and the unchanged bit of the four slots at 2, 16, 128 and 1024; 1170
        // is their sum.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ListItems.listItem(ComposeFunctions.composableLambda(963840703, new TextContentLambda(title, 4), composer),
                    null, ComposeFunctions.composableLambda(86683228, new TextContentLambda(subtitle, 5), composer),
                    null, ComposeFunctions.composableLambda(-498088422, new ValueTrailingLambda(onClick, value),
                            composer),
                    null, composer, 199686, 470);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ValueItemRestartLambda(title, subtitle, value, onClick, changed, 13);
        }
    }

    /**
     * Same shape as toggleSettingItem, but with a switch headline and no supporting text; the
     * click wrapper and trailing control use their own lambda variants.
     */
    public static final void switchSettingItem(boolean checked, Function0 onClick, ComposerHandle composer,
            int changed) {
        composer.startRestartGroup(1921253359);
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        int one = 1;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int onClickChanged = (dirty & 0x70) != 32 ? 0 : one;
            Object remembered = composer.rememberedValue();
            if (onClickChanged != 0 || remembered == ComposerKeys.EMPTY) {
                remembered = new ClickLambda(14, onClick);
                composer.updateRememberedValue(remembered);
            }
            Function0 clickHandler = (Function0) remembered;
            UiModifier modifier = UiFunctions.clickable(FlowDefaults.INSTANCE, false, null, clickHandler, 15);
            ListItems.listItem(ComposableSingletons.switchItemHeadline, modifier, null, null,
                    ComposeFunctions.composableLambda(696520492, new ToggleLambda(checked, onClick, 3), composer),
                    null, composer, 196614, 476);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ToggleLambda(checked, onClick, changed, 4);
        }
    }

    /**
     * Alert dialog dismissed through onDismiss, whose button lambda also wraps onDismiss and whose
     * body lambda holds the two option callbacks.
     */
    public static final void choiceDialog(Function0 firstOption, Function0 secondOption, Function0 onDismiss,
            ComposerHandle composer, int changed) {
        composer.startRestartGroup(1161536236);
        int dirty = changed | (composer.changedInstance(firstOption) ? 4 : 2)
                | (composer.changedInstance(secondOption) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 6 & 0xe moves onDismiss's slot (the 0x380 bits) into the lowest slot, since
            // onDismiss is alertDialog's first argument: a changed onDismiss gives 256, shifted to
            // 4.
            Dialogs.alertDialog(onDismiss,
                    ComposeFunctions.composableLambda(-529227356, new ActionLambda(21, onDismiss), composer), null,
                    null, ComposableSingletons.dialogTitle,
                    ComposeFunctions.composableLambda(1869622463, new PairLambda(12, firstOption, secondOption),
                            composer),
                    null, 0L, 0L, 0L, 0L, null, composer, dirty >> 6 & 0xe | 0x1b0030, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogRestartLambda(firstOption, secondOption, onDismiss, changed, 13);
        }
    }

    /**
     * Theme row: navigationSettingItem with the theme title and appearance subtitle from string
     * resources, calling onClick.
     */
    public static final void themeSettingItem(int changed, Function0 onClick, ComposerHandle composer) {
        composer.startRestartGroup(-1609915799);
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // dirty << 6 & 0x380 moves onClick's slot from the lowest position to the third, where
            // navigationSettingItem expects it: changed 4 becomes 256.
            navigationSettingItem(MiscFunctions.stringResource(R.string.settings_appearance_theme_title, composer),
                    MiscFunctions.stringResource(R.string.settings_appearance_title, composer), onClick, composer,
                    dirty << 6 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionLambda(onClick, changed, 20);
        }
    }

    /**
     * Fades overlay content in and out, visible while hidden is false, with the content lambda
     * given both enabled flags and callbacks. The receiver scope ColumnScopeRef.INSTANCE is
     * compared as the first dirty slot, and dirty & 0xe passes that slot on to animatedVisibility.
     */
    public static final void animatedOverlay(boolean hidden, boolean firstEnabled, boolean secondEnabled,
            Function0 onFirst, Function0 onSecond, ComposerHandle composer, int changed) {
        composer.startRestartGroup(1544627689);
        int dirty = changed | (composer.changed(ColumnScopeRef.INSTANCE) ? 4 : 2)
                | (composer.changedBoolean(hidden) ? 32 : 16) | (composer.changedBoolean(firstEnabled) ? 256 : 128)
                | (composer.changedBoolean(secondEnabled) ? 2048 : 1024)
                | (composer.changedInstance(onFirst) ? 16384 : 8192)
                | (composer.changedInstance(onSecond) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            VisibilityAnimations.animatedVisibility(!hidden, null, FadeTransitions.fadeIn(null, 3),
                    FadeTransitions.fadeOut(null, 3), null,
                    ComposeFunctions.composableLambda(420441281,
                            new OverlayContentLambda(secondEnabled, firstEnabled, onFirst, onSecond), composer),
                    composer, dirty & 0xe | 0x186c00);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeRef scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OverlayRestartLambda(hidden, firstEnabled, secondEnabled, onFirst, onSecond,
                    changed);
        }
    }

    /**
     * Maps a screen position to a text offset, or -1 when the field has no layout or coordinates
     * or the point misses every line even with touch slop. On a hit, y is replaced by the line's
     * vertical middle before the lookup, so a touch in the slop above or below a line still
     * resolves within that line. Example: a line from 40 to 60 is queried at y = 50 whatever y was
     * touched.
     */
    public static final int getOffsetForPosition(TextFieldState state, long position,
            TouchConfiguration configuration) {
        LayoutProxy layoutResult = state.getLayoutResult();
        if (layoutResult != null) {
            MultiParagraphLayout paragraph = layoutResult.layout.multiParagraph;
            Coordinates coordinates = state.getLayoutCoordinates();
            if (coordinates != null) {
                // The screen point is moved into layout coordinates before the slop test, which
                // works in layout space.
                long localPosition = coordinates.screenToLocal(position);
                int line = getLineForPosition(paragraph, localPosition, configuration);
                if (line != -1) {
                    float top = paragraph.getLineTop(line);
                    return paragraph.getOffsetForPosition(
                            Offsets.copy(localPosition, (paragraph.getLineBottom(line) + top) / 2.0F, 1));
                }
            }
        }
        return -1;
    }

    /**
     * Range covering the text under two screen rectangles, or ZERO when either one covers no text.
     * Starts come from the high halves and ends from the low halves. Example: ranges 3 to 8 and 12
     * to 15 give 3 to 15.
     */
    public static final long getRangeForScreenRects(TextFieldState state, Bounds startRect,
            Bounds endRect, int granularity) {
        long startRange = getRangeForScreenRect(state, startRect, granularity);
        if (TextSpanRange.isCollapsed(startRange)) {
            return TextSpanRange.ZERO;
        }
        long endRange = getRangeForScreenRect(state, endRect, granularity);
        if (TextSpanRange.isCollapsed(endRange)) {
            return TextSpanRange.ZERO;
        }
        // The result encloses both ranges.
        int startOfStart = (int) (startRange >> 32);
        int min = Math.min(startOfStart, (int) (endRange >> 32));
        int endOfEnd = (int) (endRange & 0xffffffffL);
        return RangePacking.pack(min, Math.max((int) (startRange & 0xffffffffL), endOfEnd));
    }

    /**
     * True when the text direction changes at offset. Strictly inside a line it compares the bidi
     * run direction at offset with that at offset - 1; at the line's start or end it compares the
     * paragraph direction with the run direction at offset. Example: a left-to-right word starting
     * a right-to-left line is a boundary.
     */
    public static final boolean isAtDirectionBoundary(TextLayoutData layout, int offset) {
        MultiParagraphLayout paragraph = layout.multiParagraph;
        int line = paragraph.getLineForOffset(offset);
        if (offset != layout.getLineStart(line) && offset != paragraph.getLineEnd(line, false)
                ? layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset - 1)
                : layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset)) {
            return true;
        }
        return false;
    }

    /**
     * Packs a point as x's raw float bits in the high 32 bits and y's in the low 32, the layout
     * getLineForPosition unpacks; masking y stops its sign bit from filling the high half.
     * Example: (1f, 2f) gives 0x3F80000040000000.
     */
    public static final long toPackedOffset(PointF point) {
        float x = point.x;
        float y = point.y;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    // Collects the indices of pinned items and of the beyond-bounds range, sorted.
    public static final IntListBuilder calculatePinnedIndices(LazyItemProvider itemProvider, LazyPinState pinState,
            BeyondBoundsIntervals beyondBounds) {
        // The range from the beyond-bounds intervals runs from the smallest start to the largest
        // end, capped at the last item; pinned items outside it are added on top, then the whole
        // list is sorted. With no intervals, minIndex 1 and maxIndex 0 leave the range empty and
        // let each valid pinned index through. Example: intervals 5 to 8 and 7 to 10 over 9 items
        // give 5 to 8; pinned indices 2 and 6 then give 2, 5, 6, 7, 8.
        PinnedItemsHolder pinnedHolder = pinState.pinnedItems;
        ItemList pinnedItems = Internals.readable(pinnedHolder).items;
        ObjectList intervals = beyondBounds.intervals;
        int intervalCount = intervals.size;
        int minIndex = 1;
        // Neither source has anything, so the shared empty list is returned without allocating.
        if ((intervalCount != 0 ? 1 : 0) == 0 && pinnedItems.isEmpty()) {
            return EmptyIntLists.EMPTY;
        }
        IntListBuilder result = new IntListBuilder();
        int maxIndex;
        if (beyondBounds.intervals.size != 0) {
            int startCount = intervals.size;
            if (startCount == 0) {
                TextInclusionRule.throwNoSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] startContent = intervals.content;
            minIndex = ((IndexInterval) startContent[0]).start;
            for (int index = 0; index < startCount; index++) {
                int start = ((IndexInterval) startContent[index]).start;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            // A negative start goes to Requirements.throwIllegalArgument before any index is
            // added.
            if (minIndex < 0) {
                Requirements.throwIllegalArgument("negative minIndex");
            }
            int endCount = intervals.size;
            if (endCount == 0) {
                TextInclusionRule.throwNoSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] endContent = intervals.content;
            int maxEnd = ((IndexInterval) endContent[0]).end;
            for (int index = 0; index < endCount; index++) {
                int end = ((IndexInterval) endContent[index]).end;
                if (end > maxEnd) {
                    maxEnd = end;
                }
            }
            maxIndex = Math.min(maxEnd, itemProvider.getItemCount() - 1);
        } else {
            maxIndex = 0;
        }
        int pinnedCount = pinnedItems.size();
        for (int index = 0; index < pinnedCount; index++) {
            PinnedItem item = (PinnedItem) pinnedItems.get(index);
            Object key = item.key;
            // The pinned item's index is looked up by its key, starting from the stored index; an
            // index outside the current item count is dropped.
            int itemIndex = StateFunctions.findIndexByKey(item.index, itemProvider, key);
            // Pinned indices inside the range are skipped so the range loop below adds them
            // exactly once.
            if ((minIndex > itemIndex || itemIndex > maxIndex) && itemIndex >= 0
                    && itemIndex < itemProvider.getItemCount()) {
                result.add(itemIndex);
            }
        }
        // Adds each index from minIndex to maxIndex inclusive; the equality test ends the loop
        // without stepping past maxIndex.
        if (minIndex <= maxIndex) {
            while (true) {
                result.add(minIndex);
                if (minIndex == maxIndex) {
                    break;
                }
                minIndex++;
            }
        }
        int size = result.size;
        if (size == 0) {
            return result;
        }
        int[] values = result.content;
        // Sorts only the first size entries of the backing array; entries past size are not part
        // of the list.
        Arrays.sort(values, 0, size);
        return result;
    }

    /**
     * Name of the JSON field that carries the polymorphic type: the first JsonClassDiscriminator
     * annotation on the descriptor wins, otherwise the Json instance's configured default.
     */
    public static final String classDiscriminator(Json json, Descriptor descriptor) {
        for (Annotation annotation : descriptor.getAnnotations()) {
            if (annotation instanceof JsonClassDiscriminator) {
                return ((JsonClassDiscriminator) annotation).discriminator();
            }
        }
        return json.getConfiguration().getClassDiscriminator();
    }

    /**
     * Merges paging load states. Without a remote state the source state is returned. A previous
     * Loading state persists until both source refresh and remote are NotLoading, or remote is an
     * error; in both cases remote is returned. From any non-loading previous state remote is
     * returned at once. Example: previous Loading, refresh Loading and remote NotLoading keep
     * Loading.
     */
    public static final PageLoadState computeHelperState(PageLoadState previousState,
            PageLoadState sourceRefreshState, PageLoadState sourceState, PageLoadState remoteState) {
        if (remoteState == null) {
            return sourceState;
        }
        if (previousState instanceof PageLoading) {
            if (sourceRefreshState instanceof PageNotLoading && remoteState instanceof PageNotLoading) {
                return remoteState;
            }
            if (remoteState instanceof PageLoadError) {
                return remoteState;
            }
            return previousState;
        }
        return remoteState;
    }

    /**
     * Copies a Parcelable by writing it to a pooled Parcel and reading it back with creator; null
     * gives null.
     */
    public static Parcelable copyParcelable(Parcelable parcelable, Parcelable.Creator creator) {
        if (parcelable == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            // Rewinds to the start; without it the creator would begin reading at the end of the
            // written data.
            parcel.setDataPosition(0);
            return (Parcelable) creator.createFromParcel(parcel);
        } finally {
            // Recycled in finally so the parcel returns to the pool even when writing or reading
            // throws; neither the source nor the copy may keep a reference to it.
            parcel.recycle();
        }
    }

    /**
     * Converts value between duration units in floating point. TimeUnit.convert(1, source) is the
     * number of target units in one source unit, positive when the target is as fine or finer, so
     * value is multiplied; for a coarser target it truncates to 0 and value is divided by the
     * source units in one target unit instead. Examples: 1.5 seconds to milliseconds is 1.5 × 1000
     * = 1500; 1500 milliseconds to seconds is 1500 / 1000 = 1.5.
     */
    public static final double convertDurationUnit(double value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        TimeUnit target = DurationUnitKt.toTimeUnit(targetUnit);
        TimeUnit source = DurationUnitKt.toTimeUnit(sourceUnit);
        long convert = target.convert(1L, source);
        if (convert > 0L) {
            return value * convert;
        }
        return value / source.convert(1L, target);
    }

    // Multiplies by the unit's length in milliseconds, saturating at the largest millisecond value.
    public static final long toMillisSaturated(long value, DurationUnit unit) {
        // Ordinals 2 to 6 are MILLISECONDS through DAYS of kotlin.time.DurationUnit; nanoseconds
        // and microseconds go to Errors.throwIllegalState. The cap 4611686018427387903 is
        // Long.MAX_VALUE / 2.
        int ordinal = unit.ordinal();
        long millisPerUnit;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            Errors.throwIllegalState(unit, "Wrong unit for millisMultiplier: ");
                            return 0L;
                        }
                        millisPerUnit = 86400000L;
                    } else {
                        millisPerUnit = 3600000L;
                    }
                } else {
                    millisPerUnit = 60000L;
                }
            } else {
                millisPerUnit = 1000L;
            }
        } else {
            millisPerUnit = 1L;
        }
        // Zero returns early, before numberOfLeadingZeros(0), which is 64, would reach the
        // estimate.
        if (value == 0L) {
            return 0L;
        }
        if (value == 1L) {
            if (millisPerUnit <= 4611686018427387903L) {
                return millisPerUnit;
            }
        } else if (millisPerUnit == 1L) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            // The significant bits of the two factors add up to a bound on the product's length,
            // so below 63 bits the product fits. Example: 3 days is 2 + 27 = 29 bits, product
            // 259200000. A negative value has no leading zeros, the sum passes 63, and the cap is
            // returned.
            int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(millisPerUnit);
            if (bits < 63) {
                return value * millisPerUnit;
            }
            // Exactly 63 bits still fits in a long but may pass the cap, so the product is
            // computed and compared.
            if (bits <= 63) {
                long product = value * millisPerUnit;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    /**
     * A time button: its label and time, clickable while enabled; a click opens a time picker, dark or light as the theme in force,
     * whose time goes to onChange.
     */
    public static final void timeButton(LocalTime time, String label, boolean enabled, Function1 onChange, UiComposer composer, int changed) {
        android.widget.TextView button = (android.widget.TextView) composer.emitView(android.widget.TextView.class, android.widget.TextView::new);
        // The label is followed by LocalTime's ISO text, for example 07:30.
        button.setText(label + " " + time);
        button.setGravity(android.view.Gravity.CENTER);
        // The picker theme follows the color scheme's dark flag as read when the button composes,
        // not when it is clicked.
        int theme = ((ColorScheme) composer.consume(MaterialThemeLocals.COLOR_SCHEME)).dark ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        android.view.View.OnClickListener open = view -> {
            // One picker at a time, as a composition's dialog shows once however often its opener is tapped.
            if (view.getTag() instanceof android.app.Dialog && ((android.app.Dialog) view.getTag()).isShowing()) {
                return;
            }
            // A 24-hour picker opens at time's hour and minute; the chosen hour and minute go to
            // onChange as a new LocalTime with zero seconds.
            android.app.TimePickerDialog picker = new android.app.TimePickerDialog(view.getContext(), theme,
                    (timePicker, hour, minute) -> onChange.invoke(LocalTime.of(hour, minute)), time.getHour(), time.getMinute(), true);
            // The picker goes with the button's window, as the composition's dialogs go with their activity.
            android.view.View.OnAttachStateChangeListener close = new android.view.View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(android.view.View attached) {
                }

                @Override
                public void onViewDetachedFromWindow(android.view.View detached) {
                    picker.dismiss();
                }
            };
            view.addOnAttachStateChangeListener(close);
            // On dismiss the detach listener is removed, so opening the picker again and again
            // does not pile listeners onto the view.
            picker.setOnDismissListener(dialog -> view.removeOnAttachStateChangeListener(close));
            // The picker is kept in the view's tag, where the check at the top of the listener
            // finds it on the next tap.
            view.setTag(picker);
            picker.show();
        };
        // A text button's size and padding, its text centred in them, as the minutes' button beside it has, and its click, given in
        // one chain so that the button that keys reached keeps the focus.
        ModifierViews.apply(Buttons.contentPadding.then(new ClickElement(enabled, null, () -> {
            // The click element calls the same listener with the button as its view, so the tag
            // and Context used come from the button.
            open.onClick(button);
            return Unit.INSTANCE;
        })), button);
    }

    /**
     * Abstract members left to subclasses; none of the static methods in this class call them.
     */
    public abstract Object get(EntryKey key);

    public abstract void onError(Throwable error);

    public abstract void attach(Handle handle);

    public abstract ComposeUtils put(EntryKey key, Object value);

    public abstract void bind(Target target, Object value);

    /**
     * Casts to the type variable, which is erased at run time, so any Throwable, checked or not,
     * is thrown without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
