package unnamed;

/** Stand-in for Compose UI's TraversableNode.TraverseDescendantsAction. */
public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
