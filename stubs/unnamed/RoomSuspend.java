package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Stand-in for Room's DBUtil.performSuspending as a generated DAO calls it: the block runs on a connection of the database. */
public final class RoomSuspend {
    private RoomSuspend() {
    }

    public static Object perform(Continuation continuation, Function1 block, RoomDatabase database, boolean isReadOnly, boolean inTransaction) {
        return DbCalls.performSuspending(block, database.getOpenDatabase(), isReadOnly, inTransaction, continuation);
    }
}
