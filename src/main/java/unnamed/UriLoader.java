/*
 * Loads bitmaps from raw bytes or a URI by submitting a LoadTask to one executor that is shared by
 * every loader. The limit and enabled values are copied from the config at construction. The two
 * load methods differ only in their source and the mode passed to LoadTask, 0 for bytes and 1 for
 * a URI.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class UriLoader implements BitmapSource {
    public final MediaBrowserHelper contextHolder;
    public final TaskExecutor executor;
    public final int limit;
    public final boolean enabled;
    /**
     * Suppliers.memoize creates the executor on the first get and hands back that same one
     * afterwards.
     */
    public final static Supplier sharedExecutor = Suppliers.memoize(new ExecutorFactory(0));

    public UriLoader(LoaderConfig configurator) {
        this.contextHolder = new MediaBrowserHelper(configurator.context, 14);
        this.executor = (TaskExecutor) sharedExecutor.get();
        this.limit = configurator.limit;
        this.enabled = configurator.enabled;
    }

    @Override
    public final PendingResult fromBytes(byte[] bytes) {
        return this.executor.submit(new LoadTask(this, bytes, 0));
    }

    @Override
    public final PendingResult fromUri(Uri uri) {
        return this.executor.submit(new LoadTask(this, uri, 1));
    }
}
