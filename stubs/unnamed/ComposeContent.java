package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for activity-compose's setContent: a ComposeHostView as the activity's content, and a
 * Composition of content in it, with the Android locals in force.
 */
public final class ComposeContent {
    private ComposeContent() {
    }

    public static Composition setContent(Activity activity, Function2 content) {
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Map<CompositionLocal, Object> locals = new HashMap<>();
        locals.put(AndroidLocals.CONTEXT, activity);
        locals.put(AndroidLocals.CONFIGURATION, activity.getResources().getConfiguration());
        locals.put(AndroidLocals.VIEW, host);
        Composition composition = new Composition(host, LocalsMap.EMPTY.plus(locals));
        host.composition = composition;
        composition.setContent(content);
        return composition;
    }
}
