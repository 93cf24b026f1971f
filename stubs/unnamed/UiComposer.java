package unnamed;

/** Stand-in name: Compose's Composer, as the files that name it UiComposer see it. */
public abstract class UiComposer extends ComposerHandle {
}
