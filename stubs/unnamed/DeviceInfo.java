package unnamed;

/** Stand-in for Media3's DeviceInfo: where playback happens and the device volume's range. */
public final class DeviceInfo {
    public static final int PLAYBACK_TYPE_LOCAL = 0;
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public DeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
