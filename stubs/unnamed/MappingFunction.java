package unnamed;

import java.lang.reflect.Type;

/** Stand-in for a library's value mapping for a type: the type it answers for and the mapping. */
public interface MappingFunction {
    Object apply(Object value);

    Type type();
}
