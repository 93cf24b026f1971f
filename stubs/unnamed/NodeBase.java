package unnamed;

/** Stand-in name: Compose UI's Modifier.Node, as some files name it. */
public abstract class NodeBase extends Node {
}
