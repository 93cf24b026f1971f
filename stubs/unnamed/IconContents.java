package unnamed;

/** Stand-in for the Material icons that the action buttons show: each as its icon view. */
public final class IconContents {
    public static final Object primaryContent = icon(0);
    public static final Object secondaryContent = icon(1);
    public static final Object actionContent = icon(2);
    public static final Object closeContent = icon(3);

    private IconContents() {
    }

    private static Object icon(int kind) {
        return new ComposableBlock(kind, true, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            IconViews.render(kind, (UiComposer) composer);
            return kotlin.Unit.INSTANCE;
        });
    }
}
