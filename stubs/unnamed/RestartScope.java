package unnamed;

/** Stand-in for Compose's RecomposeScope: the scope that a restartable group ends with. */
public class RestartScope extends RecomposeScopeRef implements Scope {
    public Object block;
}
