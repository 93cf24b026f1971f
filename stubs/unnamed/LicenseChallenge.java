package unnamed;

/** Stand-in for Media3's ExoMediaDrm.KeyRequest: the license server's url and the request's data. */
public final class LicenseChallenge {
    public final byte[] data;
    public final String url;

    public LicenseChallenge(byte[] data, String url) {
        this.data = data;
        this.url = url;
    }
}
