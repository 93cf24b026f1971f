package unnamed;

/** Stand-in name: Compose UI's ComposeUiNode companion, as some files name it (see NodeSetters). */
public final class UiNodeSetters extends NodeSetters {
    private UiNodeSetters() {
    }
}
