package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI's ComposeUiNode.Constructor: makes a layout node. */
public interface NodeFactory extends Function0 {
}
