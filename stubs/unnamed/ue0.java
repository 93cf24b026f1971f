package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposableLambdaImpl: a composable lambda under a key, whose block the
 * composer may replace on a later pass. Invoking it runs the block in a group of that key.
 */
public class ue0 implements ComposableLambda, ComposableContent {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ue0(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerHandle handle = (ComposerHandle) composer;
        handle.startReplaceGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        handle.endReplaceGroup();
        return result;
    }

    @Override
    public Object combine(Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
