package unnamed;

/** Stand-in for Media3's ExoMediaDrm.ProvisionRequest: the provisioning server's url and the request's data. */
public final class ProvisionResponse {
    public final byte[] data;
    public final String url;

    public ProvisionResponse(byte[] data, String url) {
        this.data = data;
        this.url = url;
    }
}
