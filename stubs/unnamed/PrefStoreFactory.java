package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;

/** Stand-in name: DataStore's factory as the autoRewind store's provider names it (see StoreFactory). */
public interface PrefStoreFactory {
    TimerDelegate build(KSerializer serializer, Object defaultValue, String name, List<TimerDelegate.Migration> migrations);
}
