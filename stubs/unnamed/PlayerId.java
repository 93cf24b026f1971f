package unnamed;

/** Stand-in for Media3's PlayerId. */
public interface PlayerId {
}
