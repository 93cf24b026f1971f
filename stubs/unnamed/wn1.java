package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in name: kotlin's Function3. */
public interface wn1 extends Function3 {
}
