/*
 * Puts a lazily created OpenDatabase behind the DatabaseHandle interface. The delegate is built
 * from this object's context, name and callback on the first getWritableDatabase call. close and
 * write-ahead-logging changes reach it only if it already exists, and walEnabled keeps the last
 * requested setting.
 */
package unnamed;

import android.content.Context;

public final class SqliteOpenHelperImpl implements DatabaseHandle {
   public final Context context;
   public final String databaseName;
   public final OpenHelperCallback callback;
   public final kotlin.Lazy delegateLazy;
   public boolean walEnabled;

   public SqliteOpenHelperImpl(Context context, String databaseName, OpenHelperCallback callback) {
      this.context = context;
      this.databaseName = databaseName;
      this.callback = callback;
      this.delegateLazy = kotlin.LazyKt.lazy(new TaskDispatcher(21, this));
   }

   @Override
   public final WritableDatabase getWritableDatabase() {
      // The first call forces the lazy to build the delegate; true asks it for a writable
      // database.
      return ((OpenDatabase)this.delegateLazy.getValue()).getDatabase(true);
   }

   @Override
   public final void close() {
      // only touch the delegate if it has already been created
      if (this.delegateLazy.isInitialized()) {
         ((OpenDatabase)this.delegateLazy.getValue()).close();
      }
   }

   @Override
   public final String getDatabaseName() {
      return this.databaseName;
   }

   @Override
   public final void setWriteAheadLoggingEnabled(boolean enabled) {
      if (this.delegateLazy.isInitialized()) {
         ((OpenDatabase)this.delegateLazy.getValue()).setWriteAheadLoggingEnabled(enabled);
      }

      // Stored whether or not the delegate exists yet, so the last requested setting is kept
      // either way.
      this.walEnabled = enabled;
   }
}
