package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a kotlin function reference of one argument (the trailing kind only tells the reference classes apart). */
public class MethodReference1 extends FunctionRef implements Function1 {
    public MethodReference1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature);
    }

    @Override
    public Object invoke(Object argument) {
        return call(argument);
    }
}
