package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in name: kotlin's Intrinsics and Compose helpers that compiled code calls. */
public final class Equality {
    private Equality() {
    }

    /** Material3's Button, TextButton and IconButton: the content in a node that a click runs the action of. */
    public static void button(CompletionCallback onClick, Object modifier, boolean disabled, Object shape, Object colors, Object elevation,
            Object border, Object content, ComposerHandle composer, int changed, int defaults) {
        ComposeViews.column(composer, new ClickElement(true, null, onClick), content);
    }

    public static void textButton(CompletionCallback onClick, Object modifier, boolean disabled, Object shape, Object colors, Object elevation,
            Object content, ComposerHandle composer, int changed, int defaults) {
        ComposeViews.column(composer, new ClickElement(true, null, onClick), content);
    }

    public static void iconButton(CompletionCallback onClick, Object modifier, boolean disabled, Object colors, Object interactionSource,
            Object shape, Object content, ComposerHandle composer, int changed, int defaults) {
        ComposeViews.column(composer, new ClickElement(true, null, onClick), content);
    }

    /** Compose UI's clip and draw-with-content modifiers: the stand-in draws nothing, so the chain stays. */
    public static FlowOperator clipped(FlowOperator modifier) {
        return modifier;
    }

    public static FlowOperator withBlock(FlowOperator modifier, FetchStep block) {
        return modifier;
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** throwUninitialized under the name DispatchFunction calls (kotlin's throwUninitializedPropertyAccessException). */
    public static void requireNonNull(String name) {
        throwUninitialized(name);
    }

    public static boolean equals(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** The value of a composition local where the node is attached. */
    public static Object currentValueOf(ClickableNode node, CompositionLocal local) {
        return node.locals.valueOf(local);
    }

    /** The value of a composition local where a delegating node is attached. */
    public static Object currentValue(ViewModelBase node, CompositionLocal local) {
        return node.locals.valueOf(local);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** kotlin's listOf, of several elements or of one. */
    public static java.util.List listOf(Object[] elements) {
        return ListFactory.listOf(elements);
    }

    public static java.util.List listOf(Object element) {
        return ListFactory.singletonListOf(element);
    }

    public static java.util.List listOfAll(Object[] elements) {
        return listOf(elements);
    }

    public static java.util.List listOfSingle(Object element) {
        return listOf(element);
    }
}
