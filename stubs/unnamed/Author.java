/*
 * Unlike kotlin's EmptyList, this stub is not Serializable.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in name: kotlin's EmptyList, whose one instance is DEFAULT. */
public final class Author extends AbstractList<Object> implements RandomAccess {
    public static final Author DEFAULT = new Author();

    private Author() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
