package unnamed;

/** Stand-in for Compose UI's OffsetMapping: offsets of the original text in the shown text. */
public interface OffsetMapping {
    int toTransformed(int offset);

    default int originalToTransformed(int offset) {
        return toTransformed(offset);
    }
}
