package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the DisposableEffect (kind 26) that counts a view's insets reader while it stays composed. */
public final class InsetsAccessorEffect implements Function1<Object, Object> {
    public final int kind;
    private final WindowInsetsHolder insets;
    private final Object view;

    public InsetsAccessorEffect(int kind, WindowInsetsHolder insets, Object view) {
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
