package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in name: kotlin's Function1. */
public interface FlowTransform extends Function1 {
}
