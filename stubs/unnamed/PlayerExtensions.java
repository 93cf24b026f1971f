package unnamed;

/** Stand-in for Media3's Player.setPlaybackParameters, as a controller extension. */
public final class PlayerExtensions {
    private PlayerExtensions() {
    }

    public static void applyPlaybackParameters(MediaControllerSession controller, PlaybackSettings parameters) {
        controller.setPlaybackParameters(parameters);
    }
}
