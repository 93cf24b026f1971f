package unnamed;

import java.lang.reflect.Method;

/**
 * Stand-in for kotlin's FunctionReferenceImpl: a reference to a member of a receiver, called by
 * reflection on the owner's method of that name and arity.
 */
public abstract class FunctionRef {
    public final int arity;
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    protected FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    /**
     * Picks the owner's first public method with this name and argument count, ignoring the
     * signature; kotlin's references call their one exact member directly.
     */
    protected Object call(Object... arguments) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arguments.length) {
                try {
                    Object result = method.invoke(receiver, arguments);
                    return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (ReflectiveOperationException failed) {
                    throw new IllegalStateException("Cannot call " + signature, failed);
                }
            }
        }
        throw new IllegalStateException("No method " + signature + " in " + owner);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FunctionRef && ((FunctionRef) other).receiver == receiver && ((FunctionRef) other).name.equals(name)
                && ((FunctionRef) other).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + signature.hashCode();
    }
}
