package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Material3's Surface around the themed content (kind 1): a node whose view takes
 * the colour scheme's background, holding the content; the host view takes it too, behind the system bars.
 */
public final class ThemeSurface extends ComposeLambdas {
    public final int kind;

    public ThemeSurface(int kind, Object content) {
        super(content);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer handle = (Composer) composer;
        ColorScheme scheme = (ColorScheme) handle.consume(MaterialThemeLocals.COLOR_SCHEME);
        handle.startReusableNode();
        if (handle.inserting) {
            handle.createNode(ViewNode::new);
        } else {
            handle.useNode();
        }
        View view = handle.currentNode().view;
        int ground = ColorKt.toArgb(scheme.background());
        view.setBackgroundColor(ground);
        // In Compose this Surface fills the window, behind the system bars too; here the host keeps the screens off them.
        Object host = handle.consume(AndroidLocals.VIEW);
        if (host instanceof ComposeHostView) {
            ((View) host).setBackgroundColor(ground);
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        handle.provide(java.util.Collections.singletonMap(MaterialThemeLocals.CONTENT_COLOR, scheme.onBackground()),
                () -> ((Function2) content).invoke(composer, changed));
        handle.endNode();
        return Unit.INSTANCE;
    }
}
