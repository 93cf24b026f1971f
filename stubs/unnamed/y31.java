package unnamed;

/** Stand-in name: Media3's DrmSessionReference; e is the empty one, which holds no session. */
public interface y31 {
    y31 e = () -> { };

    void release();
}
