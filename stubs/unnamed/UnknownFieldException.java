package unnamed;

import kotlinx.serialization.SerializationException;

/** Stand-in name: kotlinx.serialization's UnknownFieldException, for an element index a class lacks. */
public final class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
