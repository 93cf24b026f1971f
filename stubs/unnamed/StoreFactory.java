package unnamed;

import android.content.Context;
import java.io.File;
import java.util.List;
import kotlinx.serialization.KSerializer;

/**
 * Stand-in for androidx DataStore's factory as the app's stores make it: a store of a name, kept
 * in the files directory's datastore folder, with its serializer, default and migrations.
 */
public final class StoreFactory implements PrefStoreFactory {
    private final Context context;

    public StoreFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public TimerDelegate build(KSerializer serializer, Object defaultValue, String name, List<TimerDelegate.Migration> migrations) {
        return create(serializer, defaultValue, name, migrations);
    }

    public TimerDelegate create(KSerializer serializer, Object defaultValue, String name, List<TimerDelegate.Migration> migrations) {
        File directory = new File(context.getFilesDir(), "datastore");
        directory.mkdirs();
        return new TimerDelegate(new File(directory, name + ".json"), serializer, defaultValue, migrations);
    }
}
