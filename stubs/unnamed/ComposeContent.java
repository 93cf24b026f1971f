package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import com.jinn.Voice.R;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for activity-compose's setContent: a ComposeHostView as the activity's content, and a
 * Composition of content in it, composed once the view is attached to a window, with the Android locals, the
 * window's density and size, and the activity's saved-state registry in force; the view keeps off the system bars.
 */
public final class ComposeContent {
    private ComposeContent() {
    }

    public static Composition setContent(Activity activity, Function2 content) {
        // As activity-compose does, an activity that owns saved state is the view tree's owner.
        View decor = activity.getWindow().getDecorView();
        if (activity instanceof SavedStateOwnerHandle && decor.getTag(R.id.view_tree_saved_state_registry_owner) == null) {
            decor.setTag(R.id.view_tree_saved_state_registry_owner, activity);
        }
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The window draws behind the system bars (edge to edge): as Material3's Scaffold does, the screens keep off them.
        host.setOnApplyWindowInsetsListener((view, insets) -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            } else {
                view.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            }
            return insets;
        });
        Map<CompositionLocal, Object> locals = new HashMap<>();
        // The composition's saveable values go to the owner's registry.
        SavedStateOwnerHandle owner = ComposeUtils.findViewTreeSavedStateRegistryOwner(host);
        if (owner != null) {
            locals.put(RegistryLocals.local, owner.getSavedStateRegistry());
        }
        locals.put(AndroidLocals.CONTEXT, activity);
        locals.put(AndroidLocals.CONFIGURATION, activity.getResources().getConfiguration());
        locals.put(AndroidLocals.VIEW, host);
        // Compose UI's density and window size (an IntSize, packed as an IntOffset is).
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        locals.put(UiLocals.density, new ScreenDensity(metrics.density));
        WindowInfoImpl windowInfo = new WindowInfoImpl(IntOffsets.pack(metrics.widthPixels, metrics.heightPixels));
        locals.put(UiLocals.windowInfo, windowInfo);
        // A window resized without a new activity (a split screen's divider) gives its new size, as Compose's window info does.
        activity.getWindow().getDecorView().addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right > left && bottom > top) windowInfo.size.setValue(IntOffsets.pack(right - left, bottom - top));
        });
        Composition composition = new Composition(host, LocalsMap.EMPTY.plus(locals));
        host.composition = composition;
        // As ComposeView does, the content is composed once the view is attached to a window (after the activity's resume).
        if (host.isAttachedToWindow()) {
            composition.setContent(content);
        } else {
            host.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    view.removeOnAttachStateChangeListener(this);
                    composition.setContent(content);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                }
            });
        }
        return composition;
    }
}
