package unnamed;

/** Stand-in for Compose's ScopeUpdateScope, as another name of it (see ls3). */
public class RecomposeScopeRef extends ls3 {
    public Object updateBlock;
}
