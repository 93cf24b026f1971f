/*
 * Holds one shared PageItem, created once at class load. It is built with empty int arrays, zero
 * sizes, offsets and counts, every boolean false, an empty list, default typography and a
 * coroutine scope on the main dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public abstract class DefaultSchemes {

    public static final PageItem defaultScheme;

    static {
        // A single zero-length array is passed for every int-array argument, including both arrays
        // inside ColorSet.
        final int[] empty = new int[0];
        defaultScheme = new PageItem(
                empty,
                empty,
                0.0f,
                new CornerSpec(2),
                0.0f,
                false,
                false,
                false,
                new ColorSet(empty, empty, false),
                new LayoutInfoHolder(new Elevation(8, (byte) 0)),
                TypographyFactory.create(),
                0,
                EmptyLists.EMPTY_LIST,
                0L,
                0,
                0,
                0,
                0,
                0,
                CoroutineScopes.create(Dispatchers.getMain()),
                false
        );
    }
}
