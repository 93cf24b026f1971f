/*
 * Declares node checks, a capability value and a sample-writing step; allowsInput returns true
 * unless an implementation overrides it.
 */
package unnamed;

public interface DataReader {
    default boolean allowsInput(ElementNode node) {
        return true;
    }

    boolean canHandle(ElementNode node);

    boolean canWrite(HitResults results, LayoutNode item);

    int getCapabilities();

    boolean isReadyFor(LayoutNode item);

    void writeSample(LayoutNode item, long position, HitResults results, int type, boolean inLayer);
}
