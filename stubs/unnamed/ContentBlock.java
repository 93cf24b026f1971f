package unnamed;

/** Stand-in name: a composable lambda that a popup or dialog shows. */
public interface ContentBlock extends ComposableLambda {

    /** Shows the content for an item of a lazy list. */
    default void render(ItemScope scope, UiComposer composer, int changed) {
        combine(composer, changed);
    }
}
