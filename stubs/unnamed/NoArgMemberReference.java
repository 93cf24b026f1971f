package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a kotlin member reference (the trailing kind only tells the reference classes apart). */
public final class NoArgMemberReference extends FunctionRef implements Function0 {
    public NoArgMemberReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature);
    }

    @Override
    public Object invoke() {
        return call();
    }
}
