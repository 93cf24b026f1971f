package unnamed;

/** Stand-in name: Compose's ComposableLambdaImpl, as some files name it (see ue0); it also runs with a scope. */
public class ComposableBlock extends ue0 {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** Runs a scoped block with the scope, or a plain one without. */
    public Object invokeInScope(Object scope, Object composer, int changed) {
        if (block instanceof kotlin.jvm.functions.Function3) {
            return ((kotlin.jvm.functions.Function3) block).invoke(scope, composer, changed);
        }
        return combine(composer, changed);
    }
}
