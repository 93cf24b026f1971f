package unnamed;

/** Stand-in for kotlin's NotImplementedError, as Room's Migration throws it. */
public class NotImplementedException extends RuntimeException {
    public NotImplementedException(String message) {
        super(message);
    }
}
