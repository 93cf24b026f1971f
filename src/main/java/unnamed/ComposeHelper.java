/*
 * Bundles layout, animation, color, media and timing helpers behind several interfaces, where the
 * final `kind` field picks the branch taken in `combineFloats` and `toString`. `scheduleTimeout`
 * and `awaitTimeout` share the static heap and condition held on `WatchdogTimeout`: one files
 * timeouts by absolute due time, the other hands back the expired head. `searchOptimalValue` feeds
 * `getClampedMax` and `getClampedMin`, and the panel size methods read the hue-rotation helpers
 * below them. `readChapters` turns per-track sample tables into timed chapter marks. The two
 * render methods re-run only when their change bits show new inputs, and they register restarters
 * that call them again with the same arguments.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Every instance carries a kind code. Only `combineFloats` and `toString` switch on it; the other
 * interface methods behave the same for every kind.
 */
public class ComposeHelper implements ScaleComputer,
        BoundaryFinder,
        HorizontalArranger,
        VerticalArranger,
        FeatureSource,
        SuspendAnimator,
        DensityScope,
        OffsetTransform, SpacedArranger {
    public static HelperProvider sHelperProvider;
    /**
     * Shared instances by kind. Kinds 0, 2, 3, 4 and 5 match no case, so they take the default
     * branches of `combineFloats` and `toString`.
     */
    public static final ComposeHelper START_ALIGNED = new ComposeHelper(0);
    public static final AuxHelper AUX_KIND_26 = new AuxHelper(26);
    public static final AuxHelper AUX_KIND_27 = new AuxHelper(27);
    public static final AuxHelper AUX_KIND_28 = new AuxHelper(28);
    public static final AuxHelper AUX_KIND_29 = new AuxHelper(29);
    public static final ComposeHelper CENTER_ALIGNED = new ComposeHelper(2);
    public static final ComposeHelper FIRST_BASELINE = new ComposeHelper(3);
    public static final ComposeHelper LAST_BASELINE = new ComposeHelper(4);
    public static final ComposeHelper TOP_ALIGNED = new ComposeHelper(5);
    public static final TextTransform CONTENT_DECORATOR = new TextTransform(14);
    public static final Measurer NO_OP_MEASURER = new Measurer();
    /**
     * Fixed at construction; it selects the branch in `combineFloats` and `toString`.
     */
    public final int kind;
    public ComposeHelper(int kind) { this.kind = kind; }
    /**
     * Hands back the packed value unchanged.
     */
    @Override public long identity(long value) {
        return value;
    }
    /**
     * Both arguments pack two floats, the first in the high 32 bits and the second in the low 32.
     * Each branch computes one scale and stores it in both halves, so the two axes scale equally.
     * A zero source component gives infinity or NaN by float division rules.
     */
    @Override public long combineFloats(long srcSize, long dstSize) {
        switch (kind) {
            case 22: {
                // The larger of the two per-axis ratios dst/src. For example, src (100, 50) and
                // dst (200, 200) give ratios 2 and 4, so 4 is packed into both halves.
                float max = Math.max(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                        Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L)));
                // The same float bits go into the high and low halves; masking the low half keeps
                // a negative float's sign bits out of the high half.
                long packed = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 4294967295L;
                return packed;
            }
            case 23: {
                // Uses only the low (second) components, so the first axis has no effect on the
                // result.
                float ratio = Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L));
                long packed = (long) Float.floatToRawIntBits(ratio) << 32 | Float.floatToRawIntBits(ratio) & 4294967295L;
                return packed;
            }
            default: {
                // Every kind other than 22 and 23 hands the sizes to `NumberUtils.fitScale`.
                float scale = NumberUtils.fitScale(srcSize, dstSize);
                long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 4294967295L;
                return packed;
            }
        }
    }
    /**
     * Delegates the animation to `UiFunctions.animate`, starting from `initialValue` and heading
     * to `targetValue`.
     */
    @Override public Object animateToValue(AnimationPlan animationSpec, Float initialValue, Float targetValue, ProgressCallback reporter, SuspendContinuation continuation) {
        Object result = UiFunctions.animate(animationSpec, initialValue.floatValue(), AnimationStates.create(0.0f, targetValue.floatValue(), 28), CoroutineMerge.DEFAULT_BLOCK, reporter, continuation);
        // The suspension marker must be returned as it is so the coroutine machinery suspends the
        // caller. Any other result is the finished outcome.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationOutcome) result;
    }
    /**
     * Exact double equality picks one of eight fixed curves, so a near value such as 4.49 does not
     * match 4.5. Any unmatched start gives (start, start, 7.0, 21.0); for example, 5.0 yields
     * (5.0, 5.0, 7.0, 21.0) and 4.5 yields (4.5, 4.5, 7.0, 11.0).
     */
    public static final SpacingCurve buildSpacing(double startSpace) {
        return startSpace == 1.5  ? new SpacingCurve(1.5, 1.5, 3.0, 5.5)
                             : startSpace == 3.0  ? new SpacingCurve(3.0, 3.0, 4.5, 7.0)
                             : startSpace == 4.5  ? new SpacingCurve(4.5, 4.5, 7.0, 11.0)
                             : startSpace == 6.0  ? new SpacingCurve(6.0, 6.0, 7.0, 11.0)
                             : startSpace == 7.0  ? new SpacingCurve(7.0, 7.0, 11.0, 21.0)
                             : startSpace == 9.0  ? new SpacingCurve(9.0, 9.0, 11.0, 21.0)
                             : startSpace == 11.0 ? new SpacingCurve(11.0, 11.0, 21.0, 21.0)
                             : startSpace == 21.0 ? new SpacingCurve(21.0, 21.0, 21.0, 21.0)
                             : new SpacingCurve(startSpace, startSpace, 7.0, 21.0);
    }
    /**
     * Works out the timeout's absolute due time, pushes it onto the shared heap and wakes the
     * waiter when it becomes the earliest. `awaitTimeout` consumes from the same heap and
     * condition.
     */
    public static final void scheduleTimeout(WatchdogTimeout timeout) {
        TimeoutHeap heap = WatchdogTimeout.heap;
        // The sentinel also marks that the daemon has started. It is created, and the thread
        // started, only while the sentinel is still null.
        if (WatchdogTimeout.idleSentinel == null) {
            WatchdogTimeout.idleSentinel = new WatchdogTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            // A daemon thread does not keep the JVM alive after the other threads finish.
            thread.setDaemon(true);
            thread.start();
        }
        long now = System.nanoTime();
        long timeoutNanos = timeout.timeoutNanos;
        boolean hasDeadline = timeout.hasDeadline;
        if (timeoutNanos != 0 && hasDeadline) {
            // When both a relative timeout and a deadline are set, the earlier one wins. For
            // example, now = 1000, timeoutNanos = 500 and a deadline of 1200 give min(500, 200) +
            // 1000 = 1200.
            timeout.timeoutAt = Math.min(timeoutNanos, timeout.deadlineNanoTime() - now) + now;
        } else if (timeoutNanos != 0) {
            timeout.timeoutAt = now + timeoutNanos;
        } else {
            if (!hasDeadline) {
                // A timeout with neither a relative timeout nor a deadline must not reach this
                // point.
                throw new AssertionError();
            }
            timeout.timeoutAt = timeout.deadlineNanoTime();
        }
        TimeoutHeap queue = WatchdogTimeout.heap;
        // The heap is 1-based: slot 1 is the head and slot 0 stays empty. The size is bumped
        // first, so the new entry goes at index `size`.
        int size = queue.size + 1;
        queue.size = size;
        WatchdogTimeout[] items = (WatchdogTimeout[]) queue.items;
        // Once `size` reaches the array length, that index would be out of bounds, so the array is
        // doubled first.
        if (size == items.length) {
            WatchdogTimeout[] grown = new WatchdogTimeout[size * 2];
            ArrayUtil.copyInto(0, 0, 14, items, grown);
            queue.items = grown;
        }
        queue.insertAt(size, timeout);
        // Signal only when the new entry became the head, so a waiter sleeping on an older, later
        // due time recomputes its wait.
        if (timeout.heapIndex == 1) {
            WatchdogTimeout.condition.signal();
        }
    }
    /**
     * Returns the idle sentinel after the heap stays empty for the whole idle period. It returns
     * null after any wait that ends without an expired entry, so callers loop and call again.
     * Otherwise it removes the expired head, sets its state to 2 and returns it.
     */
    public static WatchdogTimeout awaitTimeout() throws InterruptedException {
        TimeoutHeap heap = WatchdogTimeout.heap;
        WatchdogTimeout head = ((WatchdogTimeout[]) heap.items)[1];
        if (head == null) {
            long start = System.nanoTime();
            WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            // A signal or an early wakeup with an empty heap, or a heap that filled during the
            // wait, returns null rather than the sentinel.
            if (((WatchdogTimeout[]) heap.items)[1] == null && System.nanoTime() - start >= WatchdogTimeout.idleTimeoutNanos) {
                return WatchdogTimeout.idleSentinel;
            }
            return null;
        }
        long now = System.nanoTime();
        long waitNanos = head.timeoutAt - now;
        // The head is not yet due: sleep up to the remaining nanos, then return null. The head may
        // have changed by the time the caller checks again.
        if (waitNanos > 0) {
            WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        heap.remove(head);
        head.state = 2;
        return head;
    }
    /**
     * Caches the field colors on the palette. The cached set is reused as it is when the selection
     * colors are equal, and copied with the new selection colors when they are not. Only an empty
     * cache resolves every token.
     */
    public static FieldColors getOrBuildTimings(ColorPalette palette, SelectionColors selectionColors) {
        FieldColors cached = palette.cachedFieldColors;
        if (cached != null) {
            if (ObjectsUtil.isEqual(cached.selectionColors, selectionColors)) {
                return cached;
            }
            // Only the selection colors differ, so the other resolved colors are kept, and the
            // copy replaces the cached entry.
            return palette.cachedFieldColors = FieldColors.withSelectionColors(cached, selectionColors);
        }
        long focusedText = ColorSchemeLookup.resolve(palette, FieldColorTokens.FOCUS_INPUT_COLOR);
        long unfocusedText = ColorSchemeLookup.resolve(palette, FieldColorTokens.INPUT_COLOR);
        ColorToken disabledInputToken = FieldColorTokens.DISABLED_INPUT_COLOR;
        long disabledTextRaw = ColorSchemeLookup.resolve(palette, disabledInputToken);
        float disabledOpacity = FieldColorTokens.DISABLED_INPUT_OPACITY;
        // The disabled variants resolve their own token, then have their alpha replaced by the
        // matching disabled opacity.
        long disabledText = ColorUtil.withAlpha(disabledOpacity, disabledTextRaw);
        long errorText = ColorSchemeLookup.resolve(palette, FieldColorTokens.ERROR_INPUT_COLOR);
        ColorToken containerToken = FieldColorTokens.CONTAINER_COLOR;
        long focusedContainer = ColorSchemeLookup.resolve(palette, containerToken);
        // All four container states resolve the same token, so they always get equal colors.
        long unfocusedContainer = ColorSchemeLookup.resolve(palette, containerToken);
        long disabledContainer = ColorSchemeLookup.resolve(palette, containerToken);
        long errorContainer = ColorSchemeLookup.resolve(palette, containerToken);
        long cursor = ColorSchemeLookup.resolve(palette, FieldColorTokens.CARET_COLOR);
        long errorCursor = ColorSchemeLookup.resolve(palette, FieldColorTokens.ERROR_CARET_COLOR);
        long focusedIndicator = ColorSchemeLookup.resolve(palette, FieldColorTokens.FOCUS_OUTLINE_COLOR);
        long unfocusedIndicator = ColorSchemeLookup.resolve(palette, FieldColorTokens.OUTLINE_COLOR);
        long disabledIndicatorRaw = ColorSchemeLookup.resolve(palette, FieldColorTokens.DISABLED_OUTLINE_COLOR);
        long disabledIndicator = ColorUtil.withAlpha(FieldColorTokens.DISABLED_OUTLINE_OPACITY, disabledIndicatorRaw);
        long errorIndicator = ColorSchemeLookup.resolve(palette, FieldColorTokens.ERROR_OUTLINE_COLOR);
        long focusedLeadingIcon = ColorSchemeLookup.resolve(palette, FieldColorTokens.FOCUS_LEADING_ICON_COLOR);
        long unfocusedLeadingIcon = ColorSchemeLookup.resolve(palette, FieldColorTokens.LEADING_ICON_COLOR);
        long disabledLeadingIconRaw = ColorSchemeLookup.resolve(palette, FieldColorTokens.DISABLED_LEADING_ICON_COLOR);
        long disabledLeadingIcon = ColorUtil.withAlpha(FieldColorTokens.DISABLED_LEADING_ICON_OPACITY, disabledLeadingIconRaw);
        long errorLeadingIcon = ColorSchemeLookup.resolve(palette, FieldColorTokens.ERROR_LEADING_ICON_COLOR);
        long focusedTrailingIcon = ColorSchemeLookup.resolve(palette, FieldColorTokens.FOCUS_TRAILING_ICON_COLOR);
        long unfocusedTrailingIcon = ColorSchemeLookup.resolve(palette, FieldColorTokens.TRAILING_ICON_COLOR);
        long disabledTrailingIconRaw = ColorSchemeLookup.resolve(palette, FieldColorTokens.DISABLED_TRAILING_ICON_COLOR);
        long disabledTrailingIcon = ColorUtil.withAlpha(FieldColorTokens.DISABLED_TRAILING_ICON_OPACITY, disabledTrailingIconRaw);
        long errorTrailingIcon = ColorSchemeLookup.resolve(palette, FieldColorTokens.ERROR_TRAILING_ICON_COLOR);
        long focusedLabel = ColorSchemeLookup.resolve(palette, FieldColorTokens.FOCUS_LABEL_COLOR);
        long unfocusedLabel = ColorSchemeLookup.resolve(palette, FieldColorTokens.LABEL_COLOR);
        long disabledLabelRaw = ColorSchemeLookup.resolve(palette, FieldColorTokens.DISABLED_LABEL_COLOR);
        long disabledLabel = ColorUtil.withAlpha(FieldColorTokens.DISABLED_LABEL_OPACITY, disabledLabelRaw);
        long errorLabel = ColorSchemeLookup.resolve(palette, FieldColorTokens.ERROR_LABEL_COLOR);
        ColorToken placeholderToken = FieldColorTokens.PLACEHOLDER_COLOR;
        long focusedPlaceholder = ColorSchemeLookup.resolve(palette, placeholderToken);
        long unfocusedPlaceholder = ColorSchemeLookup.resolve(palette, placeholderToken);
        // The disabled placeholder reuses the disabled input token and opacity, not the
        // placeholder token.
        long disabledPlaceholder = ColorUtil.withAlpha(disabledOpacity, ColorSchemeLookup.resolve(palette, disabledInputToken));
        long errorPlaceholder = ColorSchemeLookup.resolve(palette, placeholderToken);
        long focusedSupporting = ColorSchemeLookup.resolve(palette, FieldColorTokens.FOCUS_SUPPORTING_COLOR);
        long unfocusedSupporting = ColorSchemeLookup.resolve(palette, FieldColorTokens.SUPPORTING_COLOR);
        long disabledSupportingRaw = ColorSchemeLookup.resolve(palette, FieldColorTokens.DISABLED_SUPPORTING_COLOR);
        long disabledSupporting = ColorUtil.withAlpha(FieldColorTokens.DISABLED_SUPPORTING_OPACITY, disabledSupportingRaw);
        long errorSupporting = ColorSchemeLookup.resolve(palette, FieldColorTokens.ERROR_SUPPORTING_COLOR);
        ColorToken prefixToken = FieldColorTokens.PREFIX_COLOR;
        long focusedPrefix = ColorSchemeLookup.resolve(palette, prefixToken);
        long unfocusedPrefix = ColorSchemeLookup.resolve(palette, prefixToken);
        // Prefix and suffix resolve their own token when disabled, but they take the input's
        // disabled opacity.
        long disabledPrefix = ColorUtil.withAlpha(disabledOpacity, ColorSchemeLookup.resolve(palette, prefixToken));
        long errorPrefix = ColorSchemeLookup.resolve(palette, prefixToken);
        ColorToken suffixToken = FieldColorTokens.SUFFIX_COLOR;
        long focusedSuffix = ColorSchemeLookup.resolve(palette, suffixToken);
        long unfocusedSuffix = ColorSchemeLookup.resolve(palette, suffixToken);
        long disabledSuffix = ColorUtil.withAlpha(disabledOpacity, ColorSchemeLookup.resolve(palette, suffixToken));
        long errorSuffix = ColorSchemeLookup.resolve(palette, suffixToken);
        // The assignment stores the new set on the palette as it is returned. The arguments must
        // follow the `FieldColors` constructor order, state by state for each element.
        return palette.cachedFieldColors = new FieldColors(focusedText, unfocusedText, disabledText, errorText, focusedContainer, unfocusedContainer, disabledContainer, errorContainer, cursor, errorCursor, selectionColors, focusedIndicator, unfocusedIndicator, disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon, errorLeadingIcon, focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon, focusedLabel, unfocusedLabel, disabledLabel, errorLabel, focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder, focusedSupporting, unfocusedSupporting, disabledSupporting, errorSupporting, focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix, disabledSuffix, errorSuffix);
    }
    // Steps the tone until the requested chroma is reached, keeping the tone that gave the highest chroma.
    public static double searchOptimalValue(double hue, double targetChroma, double tone, boolean decreasing) {
        ToneColor best = ValueFactory.colorOf(hue, targetChroma, tone);
        double bestTone = tone;
        while (true) {
            double bestChroma = best.chroma;
            // Stops once the best chroma so far reaches the target or the tone has left 0..100.
            // The range is checked before each step.
            if (!(bestChroma < targetChroma) || !(0.0d <= tone) || !(tone <= 100.0d)) {
                break;
            }
            tone += decreasing ? -1.0d : 1.0d;
            ToneColor candidate = ValueFactory.colorOf(hue, targetChroma, tone);
            // The comparison is strict, so a tie keeps the earlier tone. Starting at tone 50 going
            // up with chromas 20, 25, 25 gives 51. If no step raises the chroma, the starting tone
            // comes back.
            if (bestChroma < candidate.chroma) {
                bestTone = tone;
                best = candidate;
            }
        }
        return bestTone;
    }
    /**
     * Searches the tree depth-first, checking the view itself before its children in index order.
     * On API level 29 and above it returns null at once without searching.
     */
    public static View findViewByAccessibilityId(View view, int accessibilityId) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        // The reflective method is looked up and made accessible only on the first call; later
        // calls, including the recursive ones, reuse the cached handle.
        Method method = ReflectionCache.getAccessibilityViewIdMethod;
        if (method == null) {
            method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", new Class[0]);
            ReflectionCache.getAccessibilityViewIdMethod = method;
            method.setAccessible(true);
        }
        Object viewId = method.invoke(view, new Object[0]);
        // The boxed id from the reflective call is compared with the autoboxed `accessibilityId`.
        if (ObjectsUtil.isEqual(viewId, accessibilityId)) {
            return view;
        }
        // A plain view that does not match ends this branch.
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View found = findViewByAccessibilityId(viewGroup.getChildAt(index), accessibilityId);
            // The first match in child order wins, and the later children are not visited.
            if (found != null) {
                return found;
            }
        }
        return null;
    }
    /**
     * The shape that a node falls back to when it is given none. Shapes are not drawn, so density
     * and layout direction change nothing: it is the plain rectangle.
     */
    public static ShapeSpec defaultShapeSpec(float density, LayoutDirection layoutDirection) {
        return ShapeSpec.RECTANGLE;
    }
    public int getSpanCount(int featureId) {
        // Feature id 7 gets 6, and every other id gets 3.
        return featureId != 7 ? 3 : 6;
    }
    /**
     * A non-phone form factor gives 12. A phone in portrait gives 18. A phone in landscape gives 6
     * when the warmth delta is in [105, 125), and 14 otherwise.
     */
    public static final double getPanelWidth(ToneColor expectedDate, boolean isLandscape, FormFactor orientation) {
        double warmth = computeWarmthDelta(expectedDate);
        return orientation == FormFactor.PHONE ? isLandscape ? warmth >= 105.0d && warmth < 125.0d ? 6 : 14 : 18 : 12;
    }
    /**
     * A phone always gives 28. Other form factors give 28 only when the cool delta is in [250,
     * 270), and 20 otherwise.
     */
    public static final double getPanelHeight(ToneColor expectedDate, FormFactor orientation) {
        double coolness = computeCoolDelta(expectedDate);
        return (orientation == FormFactor.PHONE || (coolness >= 250.0d && coolness < 270.0d)) ? 28 : 20;
    }
    public static double computeWarmthDelta(ToneColor expectedDate) {
        // The breakpoint array holds one more entry than the value array (7 against 6).
        return HueRotation.rotationFor(expectedDate, new double[]{0.0d, 71.0d, 124.0d, 253.0d, 278.0d, 300.0d, 360.0d}, new double[]{10.0d, 0.0d, 10.0d, 0.0d, 10.0d, 0.0d});
    }
    public static double computeCoolDelta(ToneColor currentDate) {
        // Six breakpoints go with five values here.
        return HueRotation.rotationFor(currentDate, new double[]{0.0d, 38.0d, 105.0d, 140.0d, 333.0d, 360.0d}, new double[]{-14.0d, 10.0d, -14.0d, 10.0d, -14.0d});
    }
    /**
     * Reads the `debug.layout` system property through the hidden `SystemProperties.getBoolean`,
     * with false as the fallback. The class and method handles are cached after the first lookup.
     */
    public static boolean isDebugLayoutEnabled() {
        Object result;
        try {
            if (ReflectionCache.systemPropertiesClass == null) {
                ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            if (ReflectionCache.getBooleanMethod == null) {
                Class<?> cls = ReflectionCache.systemPropertiesClass;
                // If the class could not be loaded, the method stays null and the result below is
                // false.
                ReflectionCache.getBooleanMethod = cls != null ? cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
            }
            Method method = ReflectionCache.getBooleanMethod;
            result = method != null ? method.invoke(null, "debug.layout", Boolean.FALSE) : null;
            if (result instanceof Boolean) {
                return ObjectsUtil.isEqual((Boolean) result, Boolean.TRUE);
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }
    // Reads the length-prefixed name stored at each chunk offset and pairs it with the chunk's start time.
    public static List readChapters(Uri uri, MediaDataSource reader, int trackId, AtomSink tables) {
        List chunkOffsetTable = tables.chunkOffsets;
        // The per-track tables are indexed from 0, while track ids start at 1.
        int trackIndex = trackId - 1;
        List chunkOffsets = (List) ListUtil.getOrNull(trackIndex, chunkOffsetTable);
        Author empty = Author.DEFAULT;
        // Each missing table logs a warning and returns the shared empty list, so callers never
        // receive null.
        if (chunkOffsets == null) {
            DebugLog.warn("No chunk offsets found for track ID " + trackId, null);
            return empty;
        }
        Long timescale = (Long) ListUtil.getOrNull(trackIndex, tables.timescales);
        if (timescale == null) {
            DebugLog.warn("No time scale found for track ID " + trackId, null);
            return empty;
        }
        List durations = (List) ListUtil.getOrNull(trackIndex, tables.timeToSamples);
        if (durations == null) {
            DebugLog.warn("No durations found for track ID " + trackId, null);
            return empty;
        }
        List stscEntries = (List) ListUtil.getOrNull(trackIndex, tables.samplesToChunks);
        if (stscEntries == null) {
            DebugLog.warn("No stsc entries found for track ID " + trackId, null);
            return empty;
        }
        int size = chunkOffsets.size();
        ArrayList names = new ArrayList<>(CollectionUtils.expectedSize(chunkOffsets, 10));
        Iterator offsetIterator = chunkOffsets.iterator();
        while (offsetIterator.hasNext()) {
            long offset = ((Number) offsetIterator.next()).longValue();
            // The reader is closed before each reopen, so every name is read through a fresh open
            // positioned at its chunk offset.
            reader.close();
            Map headers = Collections.EMPTY_MAP;
            reader.open(new SourceSpec(uri, 1, null, headers, offset, -1L, null, 0));
            ParsableByteArray buffer = new ParsableByteArray();
            buffer.reset(2);
            // Two bytes give the name length, then that many bytes are decoded as UTF-8.
            reader.read(buffer.data, 0, 2);
            short length = buffer.readShort();
            buffer.reset(length);
            reader.read(buffer.data, 0, length);
            names.add(buffer.readString(length, StandardCharsets.UTF_8));
        }
        // Any gap between the names gathered and the chunk count discards the whole result.
        if (names.size() != size) {
            DebugLog.warn("Mismatch in names size and chunk offsets size for track ID " + trackId, null);
            return empty;
        }
        IntSpan indices = RangeUtil.until(0, size);
        ArrayList chapters = new ArrayList<>(CollectionUtils.expectedSize(indices, 10));
        Iterator indexIterator = indices.iterator();
        // `entryIndex` and `consumedInEntry` form a cursor into the time-to-sample runs that
        // carries over from chunk to chunk. `elapsed` sums durations in timescale units.
        int entryIndex = 0;
        long consumedInEntry = 0L;
        long elapsed = 0L;
        while (true) {
            IntIterator span = (IntIterator) indexIterator;
            if (!span.hasMore) {
                return ListUtil.toList(chapters);
            }
            int chunk = span.nextInt();
            Object nameObject = names.get(chunk);
            nameObject.getClass();
            String name = (String) nameObject;
            Iterator stscIterator = stscEntries.iterator();
            int stscIndex = 0;
            int samplesPerChunk;
            // Finds the sample-to-chunk run covering this 1-based chunk number: firstChunk ≤
            // number, and below the next run's firstChunk. With runs starting at 1 (2 samples) and
            // 3 (1 sample), index 2 means chunk 3 and gives 1 sample. If no run covers the chunk,
            // it gets 1 sample.
            while (true) {
                if (!stscIterator.hasNext()) {
                    samplesPerChunk = 1;
                    break;
                }
                Object entryObject = stscIterator.next();
                int nextIndex = stscIndex + 1;
                // The index only grows, so a negative value means the int counter wrapped.
                if (stscIndex < 0) {
                    ObjectsUtil.failIndexOverflow();
                    throw null;
                }
                ChunkRun run = (ChunkRun) entryObject;
                ChunkRun nextRun = (ChunkRun) ListUtil.getOrNull(nextIndex, stscEntries);
                long chunkNumber = chunk + 1;
                if (chunkNumber >= run.firstChunk && (nextRun == null || chunkNumber < nextRun.firstChunk)) {
                    samplesPerChunk = run.samplesPerChunk;
                    break;
                }
                stscIndex = nextIndex;
            }
            long remaining = samplesPerChunk;
            long duration = 0L;
            ChunkDuration result;
            // Adds sample durations for this chunk's samples, taking as many as the current run
            // has left before moving to the next. With a run of count 3 and delta 100, a 2-sample
            // chunk takes 200 and leaves 1 sample. The next 2-sample chunk takes that last sample
            // and continues in the following run.
            while (true) {
                if (remaining <= 0L) {
                    result = new ChunkDuration(duration, entryIndex, consumedInEntry, true);
                    break;
                }
                SampleRun sampleRun = (SampleRun) ListUtil.getOrNull(entryIndex, durations);
                if (sampleRun == null) {
                    // Running out of runs still emits the chapter, but the result is marked
                    // incomplete and a warning follows.
                    result = new ChunkDuration(duration, entryIndex, consumedInEntry, false);
                    break;
                }
                long left = sampleRun.count - consumedInEntry;
                if (left <= 0L) {
                    entryIndex++;
                    consumedInEntry = 0L;
                    continue;
                }
                long take = Math.min(remaining, left);
                duration = sampleRun.delta * take + duration;
                remaining -= take;
                consumedInEntry += take;
            }
            if (!result.complete) {
                DebugLog.warn("Not enough sample durations for chunk " + (chunk + 1), null);
            }
            // The chapter starts at the time before this chunk, in milliseconds with integer
            // division. For example, elapsed 90000 at timescale 44100 gives 90000000 / 44100 =
            // 2040.
            MarkData chapter = new MarkData(1000L * elapsed / timescale.longValue(), name);
            elapsed += result.duration;
            chapters.add(chapter);
            // The cursor moves on, so the next chunk resumes partway through the same run.
            entryIndex = result.entryIndex;
            consumedInEntry = result.consumed;
        }
    }
    public static double getClampedMax(PaletteSeed strategy, double currentValue, double alignmentCorrection) {
        // Searches downward from tone 100 for the seed's chroma, then passes the found tone to
        // `RangeUtil.clamp` together with the two given bounds.
        return RangeUtil.clamp(searchOptimalValue(strategy.hue, strategy.chroma * 1.0d, 100.0d, true), currentValue, alignmentCorrection);
    }
    public static double getClampedMin(PaletteSeed strategy, double exclusiveMax, double lowerBound) {
        // Searches upward from tone 0 for the seed's chroma, then clamps the found tone with the
        // two given bounds.
        return RangeUtil.clamp(searchOptimalValue(strategy.hue, strategy.chroma, 0.0d, false), exclusiveMax, lowerBound);
    }
    @Override
    public long computeTimestamp(SelectionContext context, int frameIndex) {
        // Reads the raw text held by the layout result in the selection context.
        String text = ((LayoutResult) context.layoutResult).input.text.text;
        // Packs the start and end of the boundary around `frameIndex` in that text into one range
        // value.
        return ValueFactory.packRange(UiFunctions.boundaryStart(text, frameIndex), UiFunctions.boundaryEnd(text, frameIndex));
    }
    @Override
    public float getOpacity() {
        return 0.0f;
    }
    /**
     * Each parameter adds a changed or unchanged bit pair to `dirty`. When the bits show nothing
     * changed and skipping is allowed, the body is skipped. Otherwise it remembers an interaction
     * tracker and an effect transition, then places the resulting modifier chain. The restart
     * scope is given a restarter that calls this method again with the same arguments.
     */
    public void renderFastEffects(boolean enabled, boolean isError, ModifierState interactionState, FieldColors colors, ShapeSpec shape, ComposerHandle composer, int changed) {
        composer.beginRestartGroup(-818661242);
        int dirty = changed | (composer.changedFlag(enabled) ? 4 : 2) | (composer.changedFlag(isError) ? 32 : 16) | (composer.changedValue(interactionState) ? 256 : 128) | (composer.changedValue(colors) ? 16384 : 8192)
                | (composer.changedValue(shape) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.beginDefaults();
            // When called only to restore defaults and they are still valid, the defaults block is
            // skipped.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            int interactionChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            // The tracker is rebuilt only when the interaction state is reported changed or
            // nothing has been remembered yet. Otherwise the same instance survives recomposition.
            if (interactionChanged != 0 || remembered == empty) {
                remembered = new InteractionTracker(interactionState);
                composer.updateRememberedValue(remembered);
            }
            InteractionTracker tracker = (InteractionTracker) remembered;
            MotionSpec motion = MotionSchemes.valueFor(MotionKey.FastEffects, composer);
            // When the caller left the shape's bits uncertain, the shape is checked again;
            // otherwise the bits alone decide whether it changed.
            boolean shapeChanged = (dirty & 0x70000 ^ 0x30000) > 131072 && composer.changedValue(shape) || (dirty & 0x30000) == 131072;
            boolean inputsChanged = (dirty & 0xe) == 4 | (((0xe000 & dirty ^ 0x6000) > 16384 && composer.changedValue(colors) || (dirty & 0x6000) == 16384) | shapeChanged)
                    | (dirty & 0x70) == 32 | composer.changedInstance(motion);
            Object rememberedEffect = composer.rememberedValue();
            // The transition is rebuilt when the enabled flag, error flag, colors, shape or motion
            // instance changed. Otherwise the remembered one is reused.
            if (inputsChanged || rememberedEffect == empty) {
                FastEffectsTransition transition = new FastEffectsTransition(shape, colors, enabled, isError, motion);
                composer.updateRememberedValue(transition);
                rememberedEffect = transition;
            }
            EffectSpec effect = (EffectSpec) rememberedEffect;
            // With no effect, only the state-draw element is chained onto the empty modifier.
            // Otherwise it follows an effect node that joins the tracker and the effect.
            ModifierHost.place((effect == NoEffect.INSTANCE ? FlowDefaults.EMPTY : new EffectNode(tracker, effect).then(EffectElement.INSTANCE)).then(new StateDrawElement(enabled, isError, interactionState, colors, shape)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // A null scope means no restart is needed, so no restarter is attached.
        if (scope != null) {
            scope.block = new RenderFastEffectsRestarter(this, enabled, isError, interactionState, colors, shape, changed);
        }
    }
    /**
     * Builds a decorated text field. Parameters whose bits are already set in `changed` or
     * `changed1` skip the composer's change check. Bits in `defaults` make the body replace the
     * label with null, the content padding with a computed default, and the container with a
     * remembered default lambda.
     */
    public void renderBottomBar(String value, ComposableContent innerTextField, boolean enabled, boolean singleLine, TextTransform transform, ModifierState interactionState, ComposableContent label, ComposableContent leadingIcon, ComposableContent trailingIcon, ShapeSpec shape, FieldColors colors,
            PaddingSpec contentPadding, ComposableContent container, ComposerHandle composer, int changed, int changed1, int defaults) {
        composer.beginRestartGroup(1806980801);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedValue(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(innerTextField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedFlag(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFlag(singleLine) ? 2048 : 1024;
        }
        int unchangedShapeBits = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedValue(transform) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedValue(interactionState) ? 131072 : 65536;
        }
        int unchangedPaddingBits = 524288;
        // When its defaults bit is set, the parameter is marked changed-and-static directly;
        // otherwise the constant false flag is checked.
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedFlag(false) ? 1048576 : 524288;
        }
        int labelDefaulted = defaults & 0x80;
        int unchangedContainerBits = 4194304;
        ComposableContent labelContent;
        // `labelContent` starts as the passed label either way. Only when defaults are freshly
        // applied is it replaced by null below.
        if (labelDefaulted != 0) {
            dirty |= 0xc00000;
            labelContent = label;
        } else {
            labelContent = label;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(label) ? 8388608 : 4194304;
            }
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        int withTrailing = changed1 | (composer.changedInstance(trailingIcon) ? 4 : 2);
        int withPrefix;
        if ((defaults & 0x800) != 0) {
            withPrefix = withTrailing | 0x30;
        } else {
            withPrefix = withTrailing | (composer.changedInstance(null) ? 32 : 16);
        }
        int withSuffix;
        if ((defaults & 0x1000) != 0) {
            withSuffix = withPrefix | 0x180;
        } else {
            withSuffix = withPrefix | (composer.changedInstance(null) ? 256 : 128);
        }
        int dirty1 = ((defaults & 0x2000) != 0 ? withSuffix | 0xc00 : withSuffix | (composer.changedInstance(null) ? 2048 : 1024)) | (composer.changedValue(shape) ? 16384 : unchangedShapeBits)
                | (composer.changedValue(colors) ? 131072 : 65536) | ((defaults & 0x10000) == 0 && composer.changedValue(contentPadding) ? 1048576 : unchangedPaddingBits);
        int containerDefaulted = defaults & 0x20000;
        if (containerDefaulted != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(container) ? 8388608 : unchangedContainerBits;
        }
        PaddingSpec padding;
        ComposableContent containerContent;
        // Runs the body unless every bit in both dirty words shows no change and skipping is
        // allowed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x2492493 & dirty1) != 38347922)) {
            composer.beginDefaults();
            // When the defaults were already applied earlier and remain valid, the passed padding
            // and container are kept as they are.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x10000) != 0) {
                    dirty1 &= ~0x380000;
                }
                padding = contentPadding;
                containerContent = container;
            } else {
                if (labelDefaulted != 0) {
                    labelContent = null;
                }
                if ((defaults & 0x10000) != 0) {
                    // Without a label the padding is 16 on every side; with one it is 16
                    // horizontal and 8 vertical.
                    PaddingSpec defaultPadding = labelContent == null ? new PaddingSpec(16.0f, 16.0f, 16.0f, 16.0f) : new PaddingSpec(16.0f, 8.0f, 16.0f, 8.0f);
                    dirty1 &= ~0x380000;
                    padding = defaultPadding;
                } else {
                    padding = contentPadding;
                }
                if (containerDefaulted != 0) {
                    // The default container is built from the same enabled, interaction, colors
                    // and shape inputs, with the error flag fixed to false.
                    containerContent = ComposableLambdas.rememberComposableLambda(417908150, new ContainerContent(enabled, false, interactionState, colors, shape), composer);
                } else {
                    containerContent = container;
                }
            }
            composer.endDefaults();
            int textInputsChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            // The transformed text is rebuilt when the value or transform bits show a change. The
            // transform is only null-checked and an identity mapping is used, so the displayed
            // text equals `value`.
            if (textInputsChanged != 0 || remembered == ComposerKeys.EMPTY) {
                AnnotatedText styledText = new AnnotatedText(value);
                transform.getClass();
                remembered = new TransformedInput(styledText, OffsetMappings.IDENTITY);
                composer.updateRememberedValue(remembered);
            }
            String displayText = ((TransformedInput) remembered).text.text;
            FieldConfig config = new FieldConfig();
            ComposableContent labelLambda;
            // Distinct replace-group keys for a present or absent label keep the composer's groups
            // aligned when the label toggles.
            if (labelContent == null) {
                composer.beginReplaceGroup(-1353189719);
                composer.endReplaceGroup(false);
                labelLambda = null;
            } else {
                composer.beginReplaceGroup(-1353189718);
                labelLambda = ComposableLambdas.rememberComposableLambda(1243762560, new WrappedContent(1, labelContent), composer);
                composer.endReplaceGroup(false);
            }
            int dirtyShifted = dirty >> 12;
            int dirty1Shifted = dirty1 << 18;
            // The dirty bits are shifted so each parameter's pair lands at the position
            // `FieldDecorator.decorate` expects for its own argument order.
            FieldDecorator.decorate(displayText, innerTextField, config, labelLambda, null, leadingIcon, trailingIcon, null, singleLine, enabled, interactionState, padding, colors, containerContent, composer,
                    dirty & 0x70 | dirtyShifted & 0xe000 | dirtyShifted & 0x70000 | dirty1Shifted & 0x380000 | dirty1Shifted & 0x1c00000 | dirty1Shifted & 0xe000000
                    | dirty1Shifted & 0x70000000,
                    0xe000 & dirty1 >> 6 | (dirty >> 6 & 0x1c00 | (dirty >> 9 & 0xe | dirty >> 3 & 0x70 | dirtyShifted & 0x380))
                    | dirty1 & 0x70000 | dirty1 >> 3 & 0x380000);
        } else {
            composer.skipToGroupEnd();
            containerContent = container;
            padding = contentPadding;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter captures the resolved label, padding and container, not the raw
            // arguments, so a restart reuses the values worked out here.
            scope.block = new RenderBottomBarRestarter(this, value, innerTextField, enabled, singleLine, transform, interactionState, labelContent, leadingIcon, trailingIcon, shape, colors, padding, containerContent, changed, changed1, defaults);
        }
    }
    public List adapterFactories(Executor executor) {
        // The list holds exactly one factory, wrapping the given executor.
        return Collections.singletonList(new ExecutorAdapterFactory(executor));
    }
    public List defaultFactories() {
        return Collections.EMPTY_LIST;
    }
    @Override
    public void arrangeHorizontally(DensityInfo density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        if (direction == LayoutDirection.Ltr) {
            ArrangementMath.distribute(totalSize, sizes, outPositions, false);
        } else {
            ArrangementMath.distribute(totalSize, sizes, outPositions, true);
        }
    }
    @Override
    public void arrangeVertically(DensityInfo density, int totalSize, int[] sizes, int[] outPositions) {
        ArrangementMath.distribute(totalSize, sizes, outPositions, false);
    }
    @Override
    public String toString() {
        // Kinds 12 and 21 have fixed names; every other kind falls back to `Object.toString`.
        switch (kind) {
            case 12:
                return "Arrangement#SpaceBetween";
            case 21:
                return "CompositionErrorContext";
            default: return super.toString();
        }
    }
}
