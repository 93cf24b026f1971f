package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a kotlin member reference (the trailing kind only tells the reference classes apart). */
public final class MemberReference extends FunctionRef implements Function1 {
    public MemberReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature);
    }

    @Override
    public Object invoke(Object argument) {
        return call(argument);
    }
}
