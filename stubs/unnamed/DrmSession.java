package unnamed;

/** Stand-in for Media3's DrmSession. */
public interface DrmSession {
}
