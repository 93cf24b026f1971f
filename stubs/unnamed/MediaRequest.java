package unnamed;

/** Stand-in for the body that a DRM server answers a POST with. */
public final class MediaRequest {
    public final byte[] data;

    public MediaRequest(byte[] data) {
        this.data = data;
    }
}
