package unnamed;

import com.google.common.base.Function;

/** Stand-in for Guava's Function, as Media3's bundle readers use it. */
public interface ValueFunction extends Function {
}
