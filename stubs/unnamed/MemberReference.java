package unnamed;

/** Stand-in for a kotlin member reference of one argument, as some files name it (see MethodReference1). */
public final class MemberReference extends MethodReference1 {
    public MemberReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int syntheticFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags, kind);
    }
}
