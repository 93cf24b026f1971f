package unnamed;

/** Stand-in for kotlin's Lambda: a function object of an arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
