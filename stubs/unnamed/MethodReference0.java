package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a kotlin function reference of no arguments (the trailing kind only tells the reference classes apart); the
 * files that call it a CompletionCallback (Function0) call it as one.
 */
public class MethodReference0 extends FunctionRef implements Function0, CompletionCallback {
    public MethodReference0(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature);
    }

    @Override
    public Object invoke() {
        return call();
    }
}
