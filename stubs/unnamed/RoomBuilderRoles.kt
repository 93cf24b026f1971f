@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher

/*
 * Stand-ins for the Room runtime pieces that the first commit's RoomDatabaseProvider builds a
 * database with (RoomDatabase.Builder.build inlined there): the configuration, the migrations by
 * version, the database base class and its connection manager over the framework open helper,
 * the executors and coroutine contexts, and DataStore's SharedPreferences migration.
 */

/** Room's DatabaseConfiguration, in its constructor's order. */
class DatabaseConfig(
    context: Context,
    @JvmField val name: String?,
    @JvmField val sqliteOpenHelperFactory: Any?,
    @JvmField val migrationRegistry: MigrationRegistry,
    @JvmField val callbacks: List<*>?,
    @JvmField val allowMainThreadQueries: Boolean,
    journalMode: JournalMode,
    @JvmField val queryExecutor: Executor,
    @JvmField val transactionExecutor: Executor,
    @JvmField val multiInstanceInvalidationServiceIntent: Any?,
    @JvmField val requireMigration: Boolean,
    @JvmField val allowDestructiveMigrationOnDowngrade: Boolean,
    @JvmField val migrationNotRequiredFrom: Set<*>?,
    @JvmField val copyFromAssetPath: String?,
    @JvmField val copyFromFile: java.io.File?,
    @JvmField val copyFromInputStream: Any?,
    @JvmField val typeConverters: List<*>,
    @JvmField val autoMigrationSpecs: List<*>,
    @JvmField val allowDestructiveMigrationForAllTables: Boolean,
    @JvmField val sqliteDriver: Any?,
    @JvmField val queryCoroutineContext: CoroutineContext?,
) : DbConfig(context, journalMode)

/** Room's JournalMode as the builder names it. */
object DbJournalMode {
    @JvmField
    val WRITE_AHEAD_LOGGING = JournalMode.WRITE_AHEAD_LOGGING

    @JvmField
    val TRUNCATE = JournalMode.TRUNCATE
}

/** Room's MigrationContainer: the migrations by start and end version, and the path between two versions. */
class MigrationRegistry(expectedSize: Int) {
    @JvmField
    val migrations = LinkedHashMap<Int, TreeMap<Int, SchemaMigration>>(expectedSize)

    fun addMigration(migration: SchemaMigration) {
        migrations.getOrPut(migration.startVersion) { TreeMap() }[migration.endVersion] = migration
    }

    /** The migrations from start to end, each step going as far as it can; null when no path exists. */
    fun findPath(start: Int, end: Int): List<SchemaMigration>? {
        val path = ArrayList<SchemaMigration>()
        var current = start
        while (current < end) {
            val next = migrations[current]?.headMap(end, true)?.lastEntry() ?: return null
            path.add(next.value)
            current = next.key
        }
        return path
    }
}

/** Room's RoomOpenDelegate: the schema's version, and what creates its tables and runs on each open. */
abstract class OpenHelper(@JvmField val version: Int) {
    abstract fun createAllTables(db: WritableDatabase)

    open fun onOpen(db: WritableDatabase) {}
}

/** Room's fallback to a SupportSQLiteOpenHelper factory, for a database that gives no open delegate. */
class OpenHelperStub(@JvmField val database: DatabaseBase)

/** kotlin's function reference (FunctionReferenceImpl) as the builder hands Room's transaction function on. */
class MethodRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    flags2: Int,
    flags3: Int,
) : FunctionRef(arity, receiver, owner, name, signature)

/** Room's transaction helpers, named by the function reference. */
object TransactionUtils

/** Room's drivers: the layers of the connection manager's driver, to be unwrapped. */
interface DriverLayer

interface SupportDriver : DriverLayer

interface DriverWrapper : DriverLayer {
    fun delegate(): DriverLayer?
}

interface MultiInstanceDriver : DriverLayer

/**
 * Room's RoomConnectionManager over the framework open helper: the database opens on first use,
 * its tables are created from the open delegate, and an older file is migrated along the
 * configuration's migrations.
 */
class ConnectionManager(@JvmField val config: DatabaseConfig, delegate: Any, transaction: MethodRef) {
    @JvmField
    val openHelper: DatabaseHandle

    @JvmField
    val driver: DriverLayer

    init {
        val openDelegate = delegate as? OpenHelper ?: throw UnsupportedOperationException("The database gives no open delegate")
        openHelper = SqliteOpenHelperImpl(config.context, config.name, object : OpenHelperCallback(openDelegate.version) {
            override fun onConfigure(db: WritableDatabase) {
                db.database.setForeignKeyConstraintsEnabled(true)
            }

            override fun onCreate(db: WritableDatabase) = openDelegate.createAllTables(db)

            override fun onUpgrade(db: WritableDatabase, oldVersion: Int, newVersion: Int) {
                val path = config.migrationRegistry.findPath(oldVersion, newVersion)
                    ?: throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found.")
                path.forEach { it.migrateSupportDatabase(db) }
            }

            override fun onOpen(db: WritableDatabase) = openDelegate.onOpen(db)
        })
        openHelper.setWriteAheadLoggingEnabled(config.journalMode == JournalMode.WRITE_AHEAD_LOGGING)
        driver = object : SupportDriver {}
    }
}

/** Room's RoomDatabase as the builder fills it in; a generated database extends it. */
abstract class DatabaseBase : RoomDatabase() {
    @JvmField
    var initialized = false

    @JvmField
    var connectionManager: ConnectionManager? = null

    @JvmField
    var invalidationTracker: Any? = null

    @JvmField
    val typeConverterInstances = LinkedHashMap<Any?, Any?>()

    @JvmField
    var internalQueryExecutor: Executor? = null

    @JvmField
    var internalTransactionExecutor: SequentialExecutor? = null

    @JvmField
    var coroutineScope: ScopeHandle? = null

    @JvmField
    var transactionContext: CoroutineContext? = null

    @JvmField
    var callbacks: List<*>? = null

    /** The schema's open delegate. */
    abstract fun createOpenHelper(): OpenHelper

    open fun createInvalidationTracker(): Any? = null

    open fun requiredAutoMigrationSpecs(): Set<*> = emptySet<Any>()

    open fun getAutoMigrations(specs: Map<*, *>): List<*> = emptyList<Any>()

    open fun requiredTypeConverters(): LinkedHashMap<*, *> = LinkedHashMap<Any, Any>()

    override fun getOpenDatabase(): WritableDatabase = connectionManager!!.openHelper.writableDatabase
}

/** Room's TransactionExecutor: the tasks run one after another on the given executor. */
class SequentialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.addLast(Runnable {
            try {
                command.run()
            } finally {
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized
    private fun scheduleNext() {
        active = tasks.removeFirstOrNull()
        active?.let { executor.execute(it) }
    }
}

/** Architecture components' IO executor. */
object TaskExecutors {
    @JvmField
    val ioExecutor = TaskExecutor(Executors.newCachedThreadPool())
}

/** A coroutine context as the builder names the query scope's. */
class TaskContext(private val context: CoroutineContext) : CoroutineContext by context

/** A coroutine scope whose context the builder reads as a TaskContext. */
class ScopeHandle(@JvmField val context: TaskContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context
}

object Scopes {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): ScopeHandle = ScopeHandle(TaskContext(context))
}

object Jobs {
    @JvmStatic
    fun newJob(): Job = Job()
}

/** kotlinx's Executor.asCoroutineDispatcher: kotlinx's own dispatcher over the executor. */
class ExecutorDispatcher(executor: Executor) : CoroutineDispatcher() {
    private val served = executor.asCoroutineDispatcher()

    override fun isDispatchNeeded(context: CoroutineContext) = served.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = served.dispatch(context, block)
}

/** Kotlin's text and string helpers as the builder calls them. */
object TextChecks {
    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()
}

object StringJoins {
    @JvmStatic
    fun concat(text: String, value: Int): String = text + value
}

/** Room's and kotlin's failures as the builder raises them. */
object ErrorMessages {
    @JvmStatic
    fun failUnexpected(start: String, value: Any?, end: String): Nothing = throw IllegalArgumentException(start + value + end)
}

object EmptyMaps {
    @JvmField
    val INSTANCE: Map<Any?, Any?> = emptyMap()
}

/** Dagger's presized list of a set's values. */
class PresizedList(capacity: Int) : ArrayList<Any?>(capacity)

/** DataStore's SharedPreferencesMigration: a value in the old preferences moves to the store, and leaves the preferences. */
class SharedPrefsImport(
    private val preferences: SharedPreferences,
    private val key: String,
    private val reader: PrefKeyReader,
) : TimerDelegate.Migration {
    override fun migrate(): Any? {
        if (!preferences.contains(key)) return null
        val value = reader.read()
        preferences.edit().remove(key).apply()
        return value
    }
}

/** The value of a key in SharedPreferences (kind 1: an int). */
class PrefKeyReader(@JvmField val kind: Int, private val preferences: SharedPreferences, private val key: String) {
    fun read(): Any? = preferences.getInt(key, 0)
}

/** The autoRewind store's serializer: an int. */
object SettingSerializer {
    @JvmField
    val INSTANCE: kotlinx.serialization.KSerializer<*> = IntValueSerializer.INSTANCE
}

/** kotlin's KClass.java. */
object JavaClasses {
    @JvmStatic
    fun javaClassOf(ref: ClassRef): Class<*> = (ref as ClassRefUtil).type
}
