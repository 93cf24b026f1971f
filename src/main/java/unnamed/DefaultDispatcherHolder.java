/*
 * Publishes ProcessResultFunction.DUMMY as a three-argument function, after a runtime arity check
 * in the static initializer.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public abstract class DefaultDispatcherHolder {

    public static final Function3 DEFAULT_DISPATCHER;

    static {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(ProcessResultFunction.DUMMY, 3);
        DEFAULT_DISPATCHER = ProcessResultFunction.DUMMY;
    }

}
