package unnamed;

/** Stand-in name: Compose UI's Modifier.Node, as other files name it. */
public abstract class ElementNode extends NodeBase {
}
