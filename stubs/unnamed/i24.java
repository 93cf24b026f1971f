package unnamed;

/** Stand-in for Compose foundation's ScrollScope: scrollBy scrolls and answers what it consumed. */
public interface i24 {
    float scrollBy(float delta);
}
