package unnamed;

/** Stand-in for the owner of a reading position's scroll logic. */
public class ReadingPositionOwner {
    public final PositionDirector director;

    public ReadingPositionOwner(PositionDirector director) {
        this.director = director;
    }
}
