package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the same shared PageSerializer instance.
     */
    public final KSerializer serializer() {
        return PageSerializer.INSTANCE;
    }
}
