package unnamed;

/** Stand-in for Media3's DrmSessionEventListener.EventDispatcher. */
public interface DrmEventDispatcher {
}
