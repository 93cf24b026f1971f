package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name: the effect (kind 26) that counts a view's insets reader while it stays composed. */
public final class q03 implements Function1<Object, Object> {
    public final int kind;
    private final ac5 insets;
    private final Object view;

    public q03(int kind, ac5 insets, Object view) {
        this.kind = kind;
        this.insets = insets;
        this.view = view;
    }

    @Override
    public Object invoke(Object scope) {
        insets.accessors++;
        return (Runnable) () -> insets.accessors--;
    }
}
