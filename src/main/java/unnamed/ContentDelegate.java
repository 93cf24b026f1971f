/*
 * Recomposition lambda of two arguments that calls DelegatedContent.Content again with the
 * captured positioner, callback, options and content. The changed argument from the composer is
 * unboxed but not used. Instead, the stored changed flags, with bit 0 forced on, go through
 * updateFlags, and the default flags pass through unchanged.
 */
package unnamed;

public final class ContentDelegate extends LambdaBase implements BinaryCombiner {
    public final PopupPositioner evaluator;
    public final CompletionCallback callback;
    public final DisplayOptions options;
    public final ContentBlock content;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentDelegate(PopupPositioner evaluator, CompletionCallback callback, DisplayOptions options, ContentBlock content, int changedFlags, int defaultFlags) {
        // Arity 2 matches the composer and changed-flags arguments that combine receives.
        super(2);
        this.evaluator = evaluator;
        this.callback = callback;
        this.options = options;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object combine(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set whatever the stored value is. For example, stored flags 4 become 5 before
        // updateFlags.
        int flags = ComposeMath.updateFlags(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        DelegatedContent.Content(this.evaluator, this.callback, this.options, this.content, composer, flags, defaults);
        return UnitObject.INSTANCE;
    }
}
