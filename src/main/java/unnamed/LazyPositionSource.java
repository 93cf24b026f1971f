package unnamed;

import java.util.List;

/**
 * Calculator comes from cachedValue when set; otherwise it is resolved from the fallback source or
 * the first nested entry that is active.
 */
public final class LazyPositionSource extends bb4 {

    public y94 fallbackSource;
    public final uf3 cachedValue;

    public LazyPositionSource(y94 source, xs3 fn) {
        this.fallbackSource = source;
        this.cachedValue = p01.F(fn);
    }

    public final bb4 a(ca4 s, y94 pos, long t, long l, long i) {
        mp negate = new mp(t, Offset.minus(l, i), i);
        xs3 calcer = (xs3)this.c();

        // Here the resolved calculator is not cached, unlike in f; b11.i is used as a last resort
        // when nothing resolves.
        if (calcer == null) {
            y94 parent = this.fallbackSource;
            if (parent == null) {
                // first nested entry that is also contained in the active set
                List nested = s.b();
                int count = nested.size();
                da4 nearest = null;
                for (int index = 0; index < count; index++) {
                    da4 next = (da4)nested.get(index);
                    if (s.c().contains(next)) {
                        nearest = next;
                        break;
                    }
                }

                if (nearest != null) {
                    // With no matching nested entry, parent stays null and v01.o gets null.
                    parent = nearest.t;
                } else {
                    parent = null;
                }
            }

            calcer = v01.o(s, parent);
            if (calcer == null) {
                calcer = b11.i(l, t);
            }
        }

        // negate is mutated before use; y4 receives it after this update.
        v01.q(negate, t, l, i, true);
        return (bb4)(new y4(negate, pos, calcer));
    }

    public final boolean b() {
        return true;
    }

    public final xs3 c() {
        return (xs3)this.cachedValue.getValue();
    }

    public final mp e() {
        return null;
    }

    /**
     * Caches the resolved calculator only when it is non-null, so a failed lookup is retried on
     * the next call.
     */
    public final xs3 f(ca4 s) {
        xs3 candidate = (xs3)this.c();
        if (candidate != null) {
            return candidate;
        } else {
            if (this.c() == null) {
                y94 parent = this.fallbackSource;
                if (parent == null) {
                    List nested = s.b();
                    int count = nested.size();
                    da4 nearest = null;
                    for (int index = 0; index < count; index++) {
                        da4 next = (da4)nested.get(index);
                        if (s.c().contains(next)) {
                            nearest = next;
                            break;
                        }
                    }

                    if (nearest != null) {
                        parent = nearest.t;
                    } else {
                        parent = null;
                    }
                }

                xs3 calcer = v01.o(s, parent);
                if (calcer != null) {
                    this.cachedValue.setValue(calcer);
                }
            }

            return (xs3)this.c();
        }
    }

    public final bb4 g(y94 parent) {
        // The first parent given wins; later calls never replace it.
        if (this.fallbackSource == null) {
            this.fallbackSource = parent;
        }

        return this;
    }

    public final bb4 h() {
        return (bb4)z53.a;
    }

    public final void i(xs3 value) {
        this.cachedValue.setValue(value);
    }
}
