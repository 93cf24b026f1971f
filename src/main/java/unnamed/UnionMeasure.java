/*
 * Combines two insets into their union by taking the larger of the two values on each side, so the
 * result is at least as large as each part on every side. Each getter asks both parts with the
 * same arguments. Equality compares the parts position by position, so a union and its swapped
 * form are equal only when the parts match. toString renders the pair as (first ∪ second).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnionMeasure implements ComposeWindowInsets {
    public final ComposeWindowInsets first;
    public final ComposeWindowInsets second;

    public UnionMeasure(ComposeWindowInsets first, ComposeWindowInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(DensityInfo measureData) {
        // Example: tops of 10 and 24 pixels give 24.
        return Math.max(this.first.getTop(measureData), this.second.getTop(measureData));
    }

    @Override
    public final int getBottom(DensityInfo measureData) {
        return Math.max(this.first.getBottom(measureData), this.second.getBottom(measureData));
    }

    @Override
    public final int getLeft(DensityInfo main, LayoutDirection layoutDirection) {
        return Math.max(this.first.getLeft(main, layoutDirection), this.second.getLeft(main, layoutDirection));
    }

    @Override
    public final int getRight(DensityInfo main, LayoutDirection layoutDirection) {
        return Math.max(this.first.getRight(main, layoutDirection), this.second.getRight(main, layoutDirection));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnionMeasure)) return false;

        UnionMeasure that = (UnionMeasure) other;
        return Intrinsics.areEqual(that.first, this.first) && Intrinsics.areEqual(that.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Null parts would throw here, though equals allows them through Intrinsics.areEqual.
        return this.first.hashCode() + this.second.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
