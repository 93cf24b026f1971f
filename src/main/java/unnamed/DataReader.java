package unnamed;

public interface DataReader {
    /**
     * By default every node is accepted. ProfileInstallReporter overrides this.
     */
    default boolean allowsInput(ElementNode node) {
        return true;
    }

    boolean canHandle(ElementNode node);

    boolean canWrite(HitResults results, LayoutItem item);

    int getCapabilities();

    boolean isReadyFor(LayoutItem item);

    void writeSample(LayoutItem item, long position, HitResults results, int type, boolean inLayer);
}
