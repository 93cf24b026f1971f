/*
 * Stores HTTP-style headers as one flat array in which name i sits at index 2i and its value at
 * 2i+1. Lookups, iteration, the builder copy and toString all read that same array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class Headers implements Iterable, ReadOnlyCollection {
    public static final Headers EMPTY;
    public final String[] namesAndValues;

    public Headers(final String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public final String get(final String s) {
        final String[] namesAndValues = this.namesAndValues;
        // Scans the pairs from the last one backwards, comparing names without regard to case, so
        // a repeated name returns its last value. For example, for {"A","1","a","2"}, get("A")
        // matches at index 2 and returns "2"; null means no match.
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (s.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    public final String name(final int n) {
        // Name n lives at index 2n; when the lookup yields null, the index is reported as out of
        // range.
        final String name = (String) ArrayUtils.elementAtOrNull(n * 2, this.namesAndValues);
        if (name != null) {
            return name;
        }
        throw new IndexOutOfBoundsException("name[" + n + "]");
    }

    public final HeadersBuilder newBuilder() {
        final HeadersBuilder diskCacheHolder = new HeadersBuilder(3);
        final ArrayList entries = diskCacheHolder.entries;
        // The builder receives every name and value in order, as one flat list.
        final List list = Arrays.asList(this.namesAndValues);
        entries.addAll(list);
        return diskCacheHolder;
    }

    public final String value(final int n) {
        final String value = (String) ArrayUtils.elementAtOrNull(n * 2 + 1, this.namesAndValues);
        if (value != null) {
            return value;
        }
        throw new IndexOutOfBoundsException("value[" + n + "]");
    }

    @Override
    public final boolean equals(final Object o) {
        // The comparison is exact and ordered, so the same headers in another order or with
        // different name case are not equal.
        return o instanceof Headers && Arrays.equals(this.namesAndValues, ((Headers)o).namesAndValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        final int size = this.size();
        final kotlin.Pair[] array = new kotlin.Pair[size];
        for (int i = 0; i < size; ++i) {
            array[i] = new kotlin.Pair(this.name(i), this.value(i));
        }
        return new ArrayIterator(array);
    }

    public final int size() {
        // An odd trailing array element is not counted.
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        for (int size = this.size(), i = 0; i < size; ++i) {
            final String name = this.name(i);
            String value = this.value(i);
            sb.append(name);
            sb.append(": ");
            // Values of sensitive headers are masked.
            if (HeaderRules.isSensitive(name)) {
                value = "\u2588\u2588";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }

    static {
        EMPTY = new Headers(new String[0]);
    }
}
