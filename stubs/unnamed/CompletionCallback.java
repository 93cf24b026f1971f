package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in name: kotlin's Function0. */
public interface CompletionCallback extends Function0 {
}
