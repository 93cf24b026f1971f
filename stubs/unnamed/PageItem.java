/*
 * Keeps one measure pass's values, and find copies them scrolled by delta with only the first
 * offsets moved.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a lazy layout's measure result: the first visible item's index and offset, the
 * visible items, the viewport. find scrolls it by a delta without measuring again, or answers
 * null when the delta leaves the measured items.
 */
public final class PageItem {
    public final int[] firstIndices;
    public final int[] firstOffsets;
    public final float consumedScroll;
    public final CornerSpec spans;
    public final float scrollOffset;
    public final boolean canScrollForward;
    public final boolean vertical;
    public final boolean remeasureNeeded;
    public final ColorSet lines;
    public final LayoutInfoHolder holder;
    public final DensityInfo density;
    public final int slots;
    public final List visibleItems;
    public final long viewportSize;
    public final int totalItems;
    public final int beforePadding;
    public final int afterPadding;
    public final int spacing;
    public final int mainAxisItemSpacing;
    public final CoroutineScope scope;
    public final boolean reverse;

    public PageItem(int[] firstIndices, int[] firstOffsets, float consumedScroll, CornerSpec spans, float scrollOffset,
            boolean canScrollForward, boolean vertical, boolean remeasureNeeded, ColorSet lines, LayoutInfoHolder holder,
            DensityInfo density, int slots, List visibleItems, long viewportSize, int totalItems, int beforePadding,
            int afterPadding, int spacing, int mainAxisItemSpacing, CoroutineScope scope, boolean reverse) {
        this.firstIndices = firstIndices;
        this.firstOffsets = firstOffsets;
        this.consumedScroll = consumedScroll;
        this.spans = spans;
        this.scrollOffset = scrollOffset;
        this.canScrollForward = canScrollForward;
        this.vertical = vertical;
        this.remeasureNeeded = remeasureNeeded;
        this.lines = lines;
        this.holder = holder;
        this.density = density;
        this.slots = slots;
        this.visibleItems = visibleItems;
        this.viewportSize = viewportSize;
        this.totalItems = totalItems;
        this.beforePadding = beforePadding;
        this.afterPadding = afterPadding;
        this.spacing = spacing;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
        this.scope = scope;
        this.reverse = reverse;
    }

    /**
     * Only the first offset is checked, remeasureNeeded and updateAnimations are ignored, and
     * visible items stay unshifted, unlike Compose's copy without remeasure.
     */
    public PageItem find(int delta, boolean updateAnimations) {
        if (visibleItems.isEmpty() || firstOffsets.length == 0 || firstOffsets[0] - delta < 0) {
            return null;
        }
        int[] offsets = firstOffsets.clone();
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] -= delta;
        }
        return new PageItem(firstIndices, offsets, delta, spans, scrollOffset + delta, canScrollForward, vertical,
                remeasureNeeded, lines, holder, density, slots, visibleItems, viewportSize, totalItems, beforePadding,
                afterPadding, spacing, mainAxisItemSpacing, scope, reverse);
    }
}
