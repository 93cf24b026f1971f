/*
 * Groups a fixed width and height with five int-keyed SparseArrays, all created empty in the
 * constructor, and two mutable references, callbacks and viewport, that start null until assigned.
 */
package unnamed;

public final class SparseCache {

    public final int width;
    public final int height;
    public final android.util.SparseArray views;
    public final android.util.SparseArray tags;
    public final android.util.SparseArray items;
    public final android.util.SparseArray pointers;
    public final android.util.SparseArray widths;
    public SparseCacheCallbacks callbacks;
    public SparseCacheViewport viewport;

    public SparseCache(int width, int height) {
        this.width = width;
        this.height = height;
        this.views = new android.util.SparseArray();
        this.tags = new android.util.SparseArray();
        this.items = new android.util.SparseArray();
        this.pointers = new android.util.SparseArray();
        this.widths = new android.util.SparseArray();
    }
}
