/*
 * Serializable route key that identifies a book by a single ImageKey; two instances are equal
 * exactly when their bookId values are equal under Equality.areEqual.
 */
package unnamed;

@SerialModel
public final class Book implements RouteKey
{
    public static final BookCompanion Companion;
    public final ImageKey bookId;
    
    /**
     * Deserialization path: mask bit 0 records that bookId was present. With mask 1 the id is
     * stored; with mask 0 the constructor never returns normally.
     */
    public Book(final int mask, final ImageKey id) {
        super();
        // Deserialized instances must carry the id field.
        if (1 != (mask & 1)) {
            SerializationErrors.missingFields(mask, 1, BookSerializer.instance.descriptor());
            throw null;
        }
        this.bookId = id;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Book)) {
            return false;
        }
        final Book book = (Book)o;
        return Equality.areEqual(this.bookId, book.bookId);
    }
    
    @Override
    public final int hashCode() {
        return this.bookId.value.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Book(id=" + this.bookId + ")";
    }
    
    public Book(final ImageKey id) {
        super();
        this.bookId = id;
    }
    
    static {
        Companion = new BookCompanion();
    }
}
