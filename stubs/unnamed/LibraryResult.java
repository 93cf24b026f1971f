package unnamed;

/** Stand-in for Media3's LibraryResult: a result code, 0 for success, and its value (an item or a list of items) where it has one. */
public final class LibraryResult {
    public final int resultCode;
    public final Object value;

    public LibraryResult(int resultCode) {
        this(resultCode, null);
    }

    public LibraryResult(int resultCode, Object value) {
        this.resultCode = resultCode;
        this.value = value;
    }
}
