package unnamed;

/** Stand-in for Compose UI's ContentScale: the scale that fits a source size into a destination size. */
public interface ScaleComputer {
    long combineFloats(long srcSize, long dstSize);
}
