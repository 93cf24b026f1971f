/*
 * Orders objects by applying keyFunction to each and comparing the two results with the wrapped
 * ordering, so elements sort by their keys. Two instances are equal when both the function and the
 * ordering are equal, and hashCode hashes that same pair so it agrees with equals.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;
import java.io.Serializable;
import java.util.Arrays;

public final class KeyedOrdering extends Ordering implements Serializable {

    public final Function keyFunction;
    public final Ordering ordering;

    public KeyedOrdering(Function keyFunction, Ordering ordering) {
        this.keyFunction = keyFunction;
        this.ordering = ordering;
    }

    public final int compare(Object a, Object b) {
        Object keyA = this.keyFunction.apply(a);
        Object keyB = this.keyFunction.apply(b);
        return this.ordering.compare(keyA, keyB);
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            if (object instanceof KeyedOrdering) {
                KeyedOrdering that = (KeyedOrdering) object;
                return this.keyFunction.equals(that.keyFunction) && this.ordering.equals(that.ordering);
            } else {
                return false;
            }
        }
    }

    public final int hashCode() {
        Object[] keys = new Object[]{this.keyFunction, this.ordering};
        return Arrays.hashCode(keys);
    }

    public final String toString() {
        // Example: an ordering that prints as natural, with a keyFunction that prints as f, gives
        // natural.onResultOf(f).
        return this.ordering + ".onResultOf(" + this.keyFunction + ')';
    }
}
