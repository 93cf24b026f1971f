/*
 * A checked exception that is thrown either bare or wrapping an underlying cause.
 */
package unnamed;

public final class DataException extends Exception {
    public DataException() {
    }

    public DataException(Throwable th) {
        super(th);
    }
}
