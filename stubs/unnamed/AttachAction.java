package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a block that runs on a layout node as it is attached (Compose's init and attach blocks). */
public interface AttachAction extends Function1 {
}
