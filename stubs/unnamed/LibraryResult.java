package unnamed;

/** Stand-in for Media3's LibraryResult: a result code, 0 for success. */
public final class LibraryResult {
    public final int resultCode;

    public LibraryResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
