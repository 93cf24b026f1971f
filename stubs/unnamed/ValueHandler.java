package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for an anchored drag's block: it drags the state toward a target, given the anchors. */
public interface ValueHandler extends Function3 {
}
