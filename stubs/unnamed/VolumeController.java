package unnamed;

/**
 * Stand-in for the owner of an animated value that VolumeFadeCoroutine drives: applyStep runs a
 * step on it, suspending until the step ends. The library hands the owner in.
 */
public interface VolumeController {
    Object apply(FadeStep step, Object continuation);

    static Object applyStep(VolumeController owner, FadeStep step, Object continuation) {
        return owner.apply(step, continuation);
    }
}
