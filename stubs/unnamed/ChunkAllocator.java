package unnamed;

/** Stand-in for Media3's Allocator. */
public interface ChunkAllocator {
    MemoryAllocation allocate();

    void release(MemoryAllocation allocation);

    void releaseAll(AllocationLink node);

    void trim();

    /**
     * Media3's Allocator also declares getTotalBytesAllocated, which this stub lacks.
     */
    int getAllocationLength();
}
