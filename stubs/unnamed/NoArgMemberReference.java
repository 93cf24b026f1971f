package unnamed;

/** Stand-in for a kotlin member reference of no arguments, as some files name it (see MethodReference0). */
public final class NoArgMemberReference extends MethodReference0 {
    public NoArgMemberReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags, kind);
    }
}
