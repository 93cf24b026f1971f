package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in name: kotlin's CoroutineContext.Element default members. */
public final class CoroutineMerge {
    /** The empty block that an animation runs on each frame when its caller gives none. */
    public static final Object DEFAULT_BLOCK = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) frame -> kotlin.Unit.INSTANCE;

    private CoroutineMerge() {
    }

    /**
     * Guava's Futures.transform with a direct executor, as Media3's bitmap loaders map a loaded
     * bitmap: the result is the function's value, or the source's failure.
     */
    public static PendingResult mapResult(PendingResult source, com.google.common.base.Function function) {
        PendingResult mapped = new PendingResult();
        source.addListener(() -> {
            try {
                mapped.set(function.apply(com.google.common.util.concurrent.Futures.getDone(source)));
            } catch (java.util.concurrent.ExecutionException e) {
                mapped.setException(e.getCause());
            } catch (RuntimeException e) {
                mapped.setException(e);
            }
        }, com.google.common.util.concurrent.MoreExecutors.directExecutor());
        return mapped;
    }

    public static TypeConverter getElement(TypeConverter element, DensityScope key) {
        return (TypeConverter) CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    public static CoroutineContext minusElementKey(CoroutineContext.Element element, DensityScope key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext removeKey(CoroutineContext.Element element, DensityScope key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** The element under key: this element when it is its key's, else none. */
    public static TypeConverter lookup(CoroutineContext.Element element, DensityScope key) {
        CoroutineContext.Element found = CoroutineContext.Element.DefaultImpls.get(element, key);
        return found instanceof TypeConverter ? (TypeConverter) found : null;
    }

    /** Runs block within the countdown's time limit, as withTimeout does. */
    public static Object startWithTimeout(CountdownContinuation countdown, Object block) {
        return kotlinx.coroutines.TimeoutKt.withTimeout(countdown.timeMillis, CoroutineBuilders2.asFunction(block), countdown.completion);
    }

    /** Compose's materialize of a modifier: the stand-in's modifiers are already whole. */
    /** Compose's LaunchedEffect: the block runs once per key, on the main thread. */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, ComposerHandle composer, Object key) {
        EffectRunner.launchedEffect(block, composer, key);
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    /** Compose foundation's DraggableAnchors builder: the anchors that the block puts. */
    public static AnchorSet buildAnchors(AnchorBuilder block) {
        AnchorsBuilder builder = new AnchorsBuilder();
        block.invoke(builder);
        return new AnchorSet(builder.anchors);
    }

    public static FlowDefaults materialize(UiComposer composer, FlowDefaults modifier) {
        return modifier;
    }

    public static FlowOperator materialize(UiComposer composer, FlowOperator modifier) {
        return modifier;
    }

    /** Compose foundation's background: the node's view takes the colour as its ground. */
    public static FlowOperator background(FlowOperator modifier, long color, SurfaceShape shape) {
        return modifier.then(new BackgroundElement(color));
    }

    public static FlowConstraints materialize(UiComposer composer, FlowConstraints modifier) {
        return modifier;
    }

    /** A Material3 default composable of a kind that only decorates; decoration is not drawn. */
    public static void renderDefault(int kind, UiComposer composer) {
    }
}
