package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposableLambdaImpl: a composable lambda under a key, whose block the
 * composer may replace on a later pass. Invoking it runs the block in a group of that key; it also
 * runs with a scope.
 */
public class ComposableBlock implements ComposableLambda, ComposableContent {
    public final int key;
    public final boolean tracked;
    public Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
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

    /** Runs a scoped block with the scope, or a plain one without. */
    public Object invokeInScope(Object scope, Object composer, int changed) {
        if (block instanceof kotlin.jvm.functions.Function3) {
            return ((kotlin.jvm.functions.Function3) block).invoke(scope, composer, changed);
        }
        return combine(composer, changed);
    }
}
