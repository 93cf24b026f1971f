package unnamed;

import kotlin.jvm.functions.Function4;

/** Stand-in name: kotlin's Function4, as some files name it. */
public interface QuadFunction extends Function4 {
}
