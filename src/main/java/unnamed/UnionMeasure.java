package unnamed;

/**
 * Each measure is the larger of the two parts, so the union covers both.
 */
public final class UnionMeasure implements sa5 {
    public final sa5 first;
    public final sa5 second;

    public UnionMeasure(sa5 first, sa5 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int a(zv0 measureData) {
        return Math.max(this.first.a(measureData), this.second.a(measureData));
    }

    @Override
    public final int b(zv0 measureData) {
        return Math.max(this.first.b(measureData), this.second.b(measureData));
    }

    @Override
    public final int c(zv0 main, LayoutDirection layoutDirection) {
        return Math.max(this.first.c(main, layoutDirection), this.second.c(main, layoutDirection));
    }

    @Override
    public final int d(zv0 main, LayoutDirection layoutDirection) {
        return Math.max(this.first.d(main, layoutDirection), this.second.d(main, layoutDirection));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnionMeasure)) return false;

        UnionMeasure that = (UnionMeasure) other;
        // Operands are order-sensitive: A ∪ B does not equal B ∪ A, and the hash agrees with this.
        return ObjectsUtil.k(that.first, this.first) && ObjectsUtil.k(that.second, this.second);
    }

    @Override
    public final int hashCode() {
        // Null parts would throw here, though equals allows them through ObjectsUtil.k.
        return this.first.hashCode() + this.second.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "(" + this.first + " ∪ " + this.second + ")";
    }
}
