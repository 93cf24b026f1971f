package unnamed;

/**
 * Stand-in for Compose's ScopeUpdateScope, as one name of it: d is the block that re-runs the
 * group. Every pass here runs the whole content, so the block is kept and not needed.
 */
public class ls3 {
    public Object d;
}
