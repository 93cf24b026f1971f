package unnamed;

/** Loads a book by its key; load takes the caller's continuation and gives the BookEntry or null. */
public interface ConverterHolder {
    Object load(SessionKey key, Object continuation);
}
