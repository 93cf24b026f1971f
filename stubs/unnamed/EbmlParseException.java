package unnamed;

/** Stand-in for jEBML's parse failure. */
public final class EbmlParseException extends RuntimeException {
    public EbmlParseException(String message) {
        super(message);
    }
}
