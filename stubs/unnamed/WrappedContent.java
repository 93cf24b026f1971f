package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for a composable lambda that shows another composable lambda (a text field's label). */
public final class WrappedContent implements Function2 {
    public final int kind;
    private final ComposableContent content;

    public WrappedContent(int kind, ComposableContent content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
