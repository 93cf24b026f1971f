package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode companion: the layout node's factory, its setters and
 * its blocks, under every name that the first commit's files give them (NodeOps and
 * UiNodeSetters are other names of this holder).
 */
public class NodeSetters {
    public static final NodeFactory factory = ViewNode::new;
    public static final NodeFactory CONSTRUCTOR = factory;
    public static final NodeFactory constructor = factory;
    public static final NodeSetter setMeasurePolicy = new NodeSetter(NodeSetter.MEASURE_POLICY);
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter SET_POLICY = setMeasurePolicy;
    public static final NodeSetter setPolicy = setMeasurePolicy;
    public static final NodeSetter setModifier = new NodeSetter(NodeSetter.MODIFIER);
    public static final NodeSetter SET_MODIFIER = setModifier;
    public static final NodeSetter setLocalMap = new NodeSetter(NodeSetter.LOCALS);
    public static final NodeSetter SET_LOCALS = setLocalMap;
    public static final NodeSetter setLocals = setLocalMap;
    public static final NodeSetter setKeyHash = new NodeSetter(NodeSetter.KEY_HASH);
    public static final NodeSetter SET_KEY_HASH = setKeyHash;
    public static final NodeSetter setScope = new NodeSetter(NodeSetter.SCOPE);
    public static final NodeBlock onAttach = new NodeBlock("onAttach");
    public static final NodeBlock ON_ATTACH = onAttach;
    public static final NodeBlock initBlock = new NodeBlock("init");
    public static final NodeBlock reuseAction = new NodeBlock("reuse");
    public static final NodeBlock RESET = new NodeBlock("reset");
}
