package unnamed;

/** Stand-in name: Media3's Timeline, as the shuffled timeline names it (see TimelineBase). */
public abstract class PlaybackTimeline extends TimelineBase {
}
