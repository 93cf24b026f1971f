package unnamed;

import android.app.Application;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;

/** Deletes books' files through DocumentsContract in its scope, and completes once a deletion is over. */
public final class DocumentDeleter {
    public final Application application;
    public final CoroutineScope scope;
    public final CompletableDeferred completion = CompletableDeferredKt.CompletableDeferred(null);

    public DocumentDeleter(Application application, CoroutineScope scope) {
        this.application = application;
        this.scope = scope;
    }
}
