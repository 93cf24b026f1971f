package unnamed;

import kotlin.reflect.KClass;

/** Stand-in name: androidx lifecycle's ViewModelProvider.Factory, by kotlin class. */
public interface s75 {
    p75 d(KClass modelClass, f13 extras);
}
