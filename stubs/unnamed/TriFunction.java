package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in name: kotlin's Function3, as some files name it. */
public interface TriFunction extends Function3 {
}
