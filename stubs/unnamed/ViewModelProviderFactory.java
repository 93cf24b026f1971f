package unnamed;

import kotlin.reflect.KClass;

/** Stand-in for androidx lifecycle's ViewModelProvider.Factory: create by Java class, or by kotlin class. */
public interface ViewModelProviderFactory {
    ViewModel create(Class modelClass);

    ViewModel create(Class modelClass, CreationExtras extras);

    ViewModel create(KClass modelClass, CreationExtras extras);
}
