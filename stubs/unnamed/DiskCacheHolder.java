package unnamed;

/**
 * Stand-in for the media library's holders of one platform object: the browser service's callbacks
 * (their Messenger) and its binder's service, MediaControllerCompat's transport controls.
 */
public class DiskCacheHolder {
    public final Object target;

    public DiskCacheHolder(Object target) {
        this.target = target;
    }
}
