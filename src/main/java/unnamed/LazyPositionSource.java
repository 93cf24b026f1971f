/*
 * A PositionSource whose BoundsCalculator sits in a state holder made by
 * StateFactory.mutableStateOf and may be found only when first needed. Lookup order: the stored
 * calculator; otherwise fallbackSource, or, when that is null, the provider of the first nested
 * entry of the scope that is also active, which is handed to PositionsScope.calculatorFor.
 * resolveCalculator stores what it finds. moveTo does not store it and uses
 * BoundsCalculators.defaultCalculator instead of leaving it null. bounds always returns null and
 * isLazy always returns true.
 */
package unnamed;

import java.util.List;

public final class LazyPositionSource extends PositionSource {

    /**
     * Not final: withParent may set it later, but only while it is still null.
     */
    public PositionProvider fallbackSource;
    /**
     * Holds the calculator, possibly null; read by calculator and written by setCalculator and
     * resolveCalculator.
     */
    public final ImageUrlRef cachedValue;

    public LazyPositionSource(PositionProvider source, BoundsCalculator fn) {
        this.fallbackSource = source;
        this.cachedValue = StateFactory.mutableStateOf(fn);
    }

    public final PositionSource moveTo(PositionsScope s, PositionProvider pos, long t, long l, long i) {
        BoundsRecord negate = new BoundsRecord(t, Offset.minus(l, i), i);
        BoundsCalculator calcer = this.calculator();

        // Here the resolved calculator is not cached, unlike in resolveCalculator; BoundsCalculators.defaultCalculator
        // is used as a last resort when nothing resolves.
        if (calcer == null) {
            PositionProvider parent = this.fallbackSource;
            if (parent == null) {
                // first nested entry that is also contained in the active set
                List nested = s.nestedEntries();
                int count = nested.size();
                NestedEntry nearest = null;
                for (int index = 0; index < count; index++) {
                    NestedEntry next = (NestedEntry)nested.get(index);
                    if (s.activeEntries().contains(next)) {
                        nearest = next;
                        break;
                    }
                }

                if (nearest != null) {
                    // With no matching nested entry, parent stays null and calculatorFor gets null.
                    parent = nearest.provider;
                } else {
                    parent = null;
                }
            }

            calcer = PositionsScope.calculatorFor(s, parent);
            if (calcer == null) {
                calcer = BoundsCalculators.defaultCalculator(l, t);
            }
        }

        // negate is mutated before use; BoundsPositionSource receives it after this update.
        BoundsRecord.update(negate, t, l, i, true);
        return new BoundsPositionSource(negate, pos, calcer);
    }

    public final boolean isLazy() {
        return true;
    }

    public final BoundsCalculator calculator() {
        return (BoundsCalculator)this.cachedValue.getValue();
    }

    public final BoundsRecord bounds() {
        return null;
    }

    public final BoundsCalculator resolveCalculator(PositionsScope s) {
        BoundsCalculator candidate = this.calculator();
        if (candidate != null) {
            return candidate;
        } else {
            if (this.calculator() == null) {
                PositionProvider parent = this.fallbackSource;
                if (parent == null) {
                    List nested = s.nestedEntries();
                    int count = nested.size();
                    NestedEntry nearest = null;
                    for (int index = 0; index < count; index++) {
                        NestedEntry next = (NestedEntry)nested.get(index);
                        if (s.activeEntries().contains(next)) {
                            nearest = next;
                            break;
                        }
                    }

                    if (nearest != null) {
                        parent = nearest.provider;
                    } else {
                        parent = null;
                    }
                }

                // Only a non-null result is stored, so a failed lookup is tried again on the next
                // call.
                BoundsCalculator calcer = PositionsScope.calculatorFor(s, parent);
                if (calcer != null) {
                    this.cachedValue.setValue(calcer);
                }
            }

            // Reads the state again, so the result is null when the lookup found nothing.
            return this.calculator();
        }
    }

    public final PositionSource withParent(PositionProvider parent) {
        // The first parent given wins; later calls return this unchanged.
        if (this.fallbackSource == null) {
            this.fallbackSource = parent;
        }

        return this;
    }

    public final PositionSource emptySource() {
        // Returns the shared EmptyPositionSource instance rather than a new lazy source.
        return EmptyPositionSource.INSTANCE;
    }

    public final void setCalculator(BoundsCalculator value) {
        this.cachedValue.setValue(value);
    }
}
