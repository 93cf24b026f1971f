/*
 * Hands every caller the single shared BookSerializer instance for Book.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Book's companion: its serializer. */
public final class BookCompanion {
    public final KSerializer serializer() {
        return BookSerializer.instance;
    }
}
