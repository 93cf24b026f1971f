package unnamed;

/** Stand-in for Compose's ScopeUpdateScope: updateBlock is the block that re-runs the group. */
public class RecomposeScopeRef {
    public Object updateBlock;
}
