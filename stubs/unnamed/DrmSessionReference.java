package unnamed;

/** Stand-in for Media3's DrmSessionReference; EMPTY is the empty one, which holds no session. */
public interface DrmSessionReference {
    DrmSessionReference EMPTY = () -> { };

    void release();
}
