package unnamed;

import com.google.common.base.Function;

/** Stand-in name: Guava's Function. */
public interface do1 extends Function {
}
