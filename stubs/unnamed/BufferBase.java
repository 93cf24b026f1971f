package unnamed;

/** Stand-in for a growable array of primitives: its size, growing, and a copy of its elements. */
public abstract class BufferBase {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
