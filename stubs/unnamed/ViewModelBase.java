package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for Compose UI's DelegatingNode: a modifier node with delegates, the locals where it
 * is attached, and a coroutine scope that lives while it is attached.
 */
public abstract class ViewModelBase extends ElementNode {
    public final List<Node> delegates = new ArrayList<>();
    public LocalsMap locals = LocalsMap.EMPTY;
    private CoroutineScope scope;

    public final void addDelegate(Node delegate) {
        delegates.add(delegate);
    }

    public final CoroutineScope getScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        }
        return scope;
    }

    /** Compose's shouldAutoInvalidate. */
    public boolean autoInvalidates() {
        return true;
    }

    public void onAttached() {
    }

    @Override
    public final void onAttach() {
        isAttached = true;
        onAttached();
    }

    @Override
    public void onDetach() {
        isAttached = false;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
