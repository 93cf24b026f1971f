package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Composition: one content lambda composed into a container view. A state
 * that a pass read schedules a new pass of the whole content when it changes.
 */
public final class Composition {
    /** The composition whose pass is running on the main thread, if any. */
    public static Composition current;

    public final Context context;
    public final ViewNode root;
    public final Composer composer;
    public final LocalsMap rootLocals;
    private final Composer.Group slots = new Composer.Group(0);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Function2 content;
    private boolean scheduled;
    private boolean disposed;

    public Composition(ViewGroup container, LocalsMap rootLocals) {
        this.context = container.getContext();
        this.root = new ViewNode(container);
        this.rootLocals = rootLocals;
        this.composer = new Composer(this);
    }

    public void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    /** Runs a pass of the whole content now. */
    public void recompose() {
        scheduled = false;
        if (disposed || content == null) {
            return;
        }
        Composition previous = current;
        current = this;
        try {
            composer.run(slots, root, content);
        } finally {
            current = previous;
        }
    }

    /** Schedules a pass on the main thread; several changes before it run one pass. */
    public void invalidate() {
        if (!scheduled && !disposed) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    /** Forgets every remembered value, which cancels the effects, and empties the container. */
    public void dispose() {
        if (!disposed) {
            disposed = true;
            composer.forget(slots);
            composer.flushForgotten();
            ((ViewGroup) root.view).removeAllViews();
        }
    }

}
