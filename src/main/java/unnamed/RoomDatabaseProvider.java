/*
 * Builds one of ten kinds of objects from two dependencies, chosen by caseIndex inside create().
 * Each branch casts dependencyA and dependencyB to the provider types it expects, calls their
 * create() methods and assembles a result. Case 7 builds the app database, and its dependencyA is
 * another instance of this class that yields the migration set. The named constructors fix the
 * case: 9 for the first and 7 for the one taking an AppContextProvider. Any throwable from a
 * branch is rethrown unchanged, without wrapping.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;
import voice.core.data.repo.internals.AppDb;

public final class RoomDatabaseProvider implements InstanceProvider {
    /**
     * Values 0 to 8 have their own branch. Every other value, including the 9 set by the first
     * constructor, runs the default auto-rewind branch.
     */
    public final int caseIndex;
    /**
     * Most cases expect a provider here, but case 8 expects a List of ValueProviders in both
     * fields. A wrong type shows up only as a ClassCastException when create() runs.
     */
    public final Object dependencyA;
    public final Object dependencyB;

    /**
     * The holder argument is not stored.
     */
    public RoomDatabaseProvider(AppHolder holder, LazyProvider dependencyA, ValueProvider dependencyB) {
        this.caseIndex = 9;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
    }

    /**
     * Every call builds a new result; only the supplied providers, such as SingletonProvider or
     * CachedProvider, can share instances between calls.
     */
    @Override
    public final Object create() {
        try {
            int caseIndex = this.caseIndex;
            Object dependencyB = this.dependencyB;
            Object dependencyA = this.dependencyA;
            switch (caseIndex) {
                case 0: {
                    SingletonProvider cache = (SingletonProvider) dependencyA;
                    ValueProvider qvProvider = (ValueProvider) dependencyB;
                    BatchedItemCache itemCache = (BatchedItemCache) cache.create();
                    QueueSource queueSource = (QueueSource) qvProvider.create();
                    // The getClass() calls in these branches are null checks: a provider returning
                    // null throws NullPointerException here, before any result is built.
                    queueSource.getClass();
                    return new QueueRepository(itemCache, queueSource);
                }
                case 1: {
                    CachedProvider browsable = (CachedProvider) dependencyA;
                    ValueProvider positionProvider = (ValueProvider) dependencyB;
                    BrowseTree browseTree = (BrowseTree) browsable.create();
                    QueueRepository repository = (QueueRepository) positionProvider.create();
                    browseTree.getClass();
                    repository.getClass();
                    return new MediaBrowserHelper(browseTree, repository);
                }
                case 2: {
                    CachedProvider fvProvider = (CachedProvider) dependencyA;
                    CachedProvider qvProvider = (CachedProvider) dependencyB;
                    BookmarkQuery query = (BookmarkQuery) fvProvider.create();
                    DatabaseBase database = (DatabaseBase) qvProvider.create();
                    query.getClass();
                    return new ValueBundle(query, database, false);
                }
                case 3: {
                    BatchedItemCache itemCache = (BatchedItemCache) ((ValueProvider) dependencyB).create();
                    SettingsStore settings = (SettingsStore) ((ScopedProvider) dependencyA).create();
                    itemCache.getClass();
                    return new ValueBundle(itemCache, settings, false);
                }
                case 4: {
                    Context context = (Context) ((ValueProvider) dependencyB).create();
                    MediaSupportHelper supportHelper = (MediaSupportHelper) ((CachedProvider) dependencyA).create();
                    context.getClass();
                    return new ValueBundle(context, supportHelper, false);
                }
                case 5: {
                    // Each call creates a new reporter, which is not shared with other results.
                    ProfileInstallReporter reporter = new ProfileInstallReporter();
                    ValueProvider timestampProvider = (ValueProvider) dependencyB;
                    CachedProvider contextProvider = (CachedProvider) dependencyA;
                    TimerDelegate timer = (TimerDelegate) timestampProvider.create();
                    CoroutineScope scope = (CoroutineScope) contextProvider.create();
                    timer.getClass();
                    return new FlagRegistry(reporter, timer, scope);
                }
                case 6: {
                    Context context = (Context) ((ValueProvider) dependencyB).create();
                    TaggedHolder tagged = (TaggedHolder) ((ProviderFactory) dependencyA).create();
                    new IntToken(18);
                    context.getClass();
                    ContextBinding binding = new ContextBinding();
                    binding.context = context;
                    binding.tagged = tagged;
                    return binding;
                }
                case 7: {
                    Context context = (Context) ((ValueProvider) dependencyB).create();
                    // The cast below to SchemaMigration[] needs this set to contain only
                    // SchemaMigration objects; any other element makes toArray throw
                    // ArrayStoreException.
                    Set migrations = (Set) ((RoomDatabaseProvider) dependencyA).create();
                    context.getClass();
                    migrations.getClass();
                    // With the constant name this test is false, so the database path runs. The
                    // error near the end of the case is reached only for a blank name.
                    boolean blankName = TextChecks.isBlank("autoBookDB");
                    AppDb db = null;
                    if (!blankName) {
                        // These lists start empty and go into the config as the migration list,
                        // type converters and auto-migration specs that the checks below read
                        // back.
                        ArrayList migrationList = new ArrayList<>();
                        ArrayList typeConverters = new ArrayList<>();
                        MigrationRegistry migrationChain = new MigrationRegistry(4);
                        Set skipped = new LinkedHashSet<>();
                        LinkedHashSet linkedSet = new LinkedHashSet<>();
                        ArrayList converters = new ArrayList<>();
                        ClassRef klass = ClassRefUtil.classOf(AppDb.class);
                        SchemaMigration[] array = (SchemaMigration[]) ((Collection) migrations).toArray(new SchemaMigration[0]);
                        SchemaMigration[] migrations2 = Arrays.copyOf(array, array.length);
                        // This collects each start and end version once, in first-seen order. For
                        // example, migrations 1→2 and 2→3 give {1, 2, 3}.
                        for (SchemaMigration migration : migrations2) {
                            linkedSet.add(migration.startVersion);
                            linkedSet.add(migration.endVersion);
                        }
                        SchemaMigration[] all = Arrays.copyOf(migrations2, migrations2.length);
                        for (SchemaMigration migration : all) {
                            migrationChain.addMigration(migration);
                        }
                        if (!linkedSet.isEmpty()) {
                            Iterator iterator = linkedSet.iterator();
                            while (iterator.hasNext()) {
                                int version = ((Number) iterator.next()).intValue();
                                // If any version also appears in skipped, creation stops with an
                                // error and db, still null, is returned.
                                if (skipped.contains(version)) {
                                    Errors.throwWithMessage(StringJoins.concat("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ",
                                            version));
                                    return db;
                                }
                            }
                        }
                        ProfileInstallReporter migrateInfo = new ProfileInstallReporter();
                        // Write-ahead logging unless the device reports low RAM
                        Object systemService = context.getSystemService("activity");
                        // A null service, or an object that is not an ActivityManager, leaves
                        // manager null, and the TRUNCATE journal mode is then chosen.
                        ActivityManager manager = systemService instanceof ActivityManager
                                ? (ActivityManager) systemService : null;
                        TaskExecutor ioExecutor = TaskExecutors.ioExecutor;
                        DatabaseConfig config = new DatabaseConfig(context, "autoBookDB", migrateInfo, migrationChain,
                                migrationList, false,
                                manager != null && !manager.isLowRamDevice()
                                        ? DbJournalMode.WRITE_AHEAD_LOGGING : DbJournalMode.TRUNCATE,
                                ioExecutor, ioExecutor, null, true, false, skipped,
                                null, null, null, typeConverters, converters, false, null, null);
                        Class klass2 = JavaClasses.javaClassOf(klass);
                        Object instance = klass2;
                        Package classPackage = klass2.getPackage();
                        String name;
                        // A class in no package, or one whose package has no name, is treated as
                        // having the empty name, so the canonical name is used whole.
                        if (classPackage == null || (name = classPackage.getName()) == null) {
                            name = "";
                        }
                        // Worked example: for class a.b.Outer.Inner in package a.b, the canonical
                        // name minus "a.b." is "Outer.Inner". That becomes "Outer_Inner_Impl" and
                        // is loaded as a.b.Outer_Inner_Impl.
                        String canonicalName = klass2.getCanonicalName();
                        canonicalName.getClass();
                        // The generated implementation is <OuterName_InnerName>_Impl in the same package
                        String simpleName = (name.length() != 0 ? canonicalName.substring(name.length() + 1) : canonicalName)
                                .replace('.', '_');
                        simpleName.getClass();
                        String concat = simpleName.concat("_Impl");
                        try {
                            // The class is loaded with the database class's own loader and
                            // initialized. NoSuchMethodException and InvocationTargetException are
                            // not caught here, so they reach the outer catch and are rethrown
                            // as-is.
                            Class<?> realClass = Class.forName(name.length() == 0 ? concat : name + "." + concat, true,
                                    klass2.getClassLoader());
                            realClass.getClass();
                            instance = realClass.getDeclaredConstructor().newInstance();
                        } catch (ClassNotFoundException e) {
                            throw new RuntimeException("Cannot find implementation for " + klass2.getCanonicalName()
                                    + ". " + concat
                                    + " does not exist. Is Room annotation processor correctly configured?", e);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException("Cannot access the constructor " + klass2.getCanonicalName(), e);
                        } catch (InstantiationException e) {
                            throw new RuntimeException("Failed to create an instance of " + klass2.getCanonicalName(), e);
                        }
                        DatabaseBase appDb = (DatabaseBase) instance;
                        appDb.getClass();
                        // The flag is set before the open helper is created, so createOpenHelper
                        // sees an initialized instance.
                        appDb.initialized = true;
                        OpenHelper helper;
                        try {
                            helper = appDb.createOpenHelper();
                            helper.getClass();
                        } catch (NotImplementedException e) {
                            helper = null;
                        }
                        // With no helper this branch ends by throwing, so the code below always
                        // has a non-null helper.
                        if (helper == null) {
                            new ConnectionManager(config, new OpenHelperStub(appDb),
                                    new MethodRef(2, appDb, TransactionUtils.class, "compatTransactionCoroutineExecute",
                                    "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    1, 0, 5));
                            throw null;
                        }
                        // The connection manager pairs the config and helper with a reference to
                        // the transaction helper. It must be set before the driver searches near
                        // the end, which read it back.
                        appDb.connectionManager = new ConnectionManager(config, helper,
                                new MethodRef(2, appDb, TransactionUtils.class, "compatTransactionCoroutineExecute",
                                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                1, 0, 6));
                        appDb.invalidationTracker = appDb.createInvalidationTracker();
                        // Maps each required auto-migration spec class to the configured instance
                        // that satisfies it.
                        LinkedHashMap autoMigrations = new LinkedHashMap<>();
                        Set requiredSpecs = appDb.requiredAutoMigrationSpecs();
                        List providedSpecs = config.autoMigrationSpecs;
                        int specCount = providedSpecs.size();
                        // Marks which configured specs were claimed by a required class; it is
                        // checked after the loop.
                        boolean[] specUsage = new boolean[specCount];
                        Iterator specIterator = requiredSpecs.iterator();
                        while (specIterator.hasNext()) {
                            ClassRef spec = (ClassRef) specIterator.next();
                            int specIndex = -1;
                            // The search runs from the last configured spec down, so when several
                            // instances match, the highest index wins. For example, [X1, X2] both
                            // matching X picks index 1 and leaves specUsage[0] false, which the
                            // check after the loop then reports.
                            int i = providedSpecs.size() - 1;
                            if (i >= 0) {
                                while (true) {
                                    int next = i - 1;
                                    if (spec.isInstance(providedSpecs.get(i))) {
                                        specUsage[i] = true;
                                        specIndex = i;
                                        break;
                                    }
                                    if (next < 0) {
                                        break;
                                    }
                                    i = next;
                                }
                            }
                            // A required spec with no configured instance stops creation and
                            // returns null.
                            if (specIndex < 0) {
                                Failures.missingSpec("A required auto migration spec (", spec.qualifiedName(),
                                        ") is missing in the database configuration.");
                                return null;
                            }
                            autoMigrations.put(spec, providedSpecs.get(specIndex));
                        }
                        // Every provided spec must have been claimed by a required one
                        int unusedSpec = providedSpecs.size() - 1;
                        if (unusedSpec >= 0) {
                            while (true) {
                                int next = unusedSpec - 1;
                                if (unusedSpec >= specCount || !specUsage[unusedSpec]) {
                                    Errors.failWithMessage("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                                    return null;
                                }
                                if (next < 0) {
                                    break;
                                }
                                unusedSpec = next;
                            }
                        }
                        // Generated auto-migrations are added only where no migration is already
                        // registered for the same start and end. An explicit 3→4 therefore wins
                        // over a generated 3→4.
                        for (SchemaMigration migration : (List<SchemaMigration>) appDb.getAutoMigrations(autoMigrations)) {
                            int start = migration.startVersion;
                            int end = migration.endVersion;
                            MigrationRegistry migrationChainContainer = config.migrationRegistry;
                            LinkedHashMap byStart = migrationChainContainer.migrations;
                            boolean containsKey;
                            if (byStart.containsKey(start)) {
                                Map endMap = (Map) byStart.get(start);
                                // A start version mapped to null is treated as having no end
                                // versions.
                                if (endMap == null) {
                                    endMap = EmptyMaps.INSTANCE;
                                }
                                containsKey = endMap.containsKey(end);
                            } else {
                                containsKey = false;
                            }
                            if (!containsKey) {
                                migrationChainContainer.addMigration(migration);
                            }
                        }
                        // Keys are the classes that need converters; each value lists the
                        // converter classes that class requires.
                        LinkedHashMap convertedTypeConverters = appDb.requiredTypeConverters();
                        List providedConverters = config.typeConverters;
                        boolean[] converterUsage = new boolean[providedConverters.size()];
                        for (Map.Entry entry : (Set<Map.Entry>) convertedTypeConverters.entrySet()) {
                            ClassRef klassKey = (ClassRef) entry.getKey();
                            for (ClassRef spec : (List<ClassRef>) entry.getValue()) {
                                // This is the same highest-index-first search as for specs.
                                // Breaking out of found keeps the matching index; finding no match
                                // falls through and sets it to -1.
                                int converterIndex = providedConverters.size() - 1;
                                found: {
                                    if (converterIndex >= 0) {
                                        while (true) {
                                            int next = converterIndex - 1;
                                            if (spec.isInstance(providedConverters.get(converterIndex))) {
                                                converterUsage[converterIndex] = true;
                                                break found;
                                            }
                                            if (next < 0) {
                                                break;
                                            }
                                            converterIndex = next;
                                        }
                                    }
                                    converterIndex = -1;
                                }
                                if (converterIndex >= 0) {
                                    Object converter = providedConverters.get(converterIndex);
                                    spec.getClass();
                                    converter.getClass();
                                    // Converters are registered by their required class, so the
                                    // database can look them up by type.
                                    appDb.typeConverterInstances.put(spec, converter);
                                    continue;
                                }
                                Errors.failWithParts("A required type converter (", spec.qualifiedName(), ") for ", klassKey.qualifiedName(),
                                        " is missing in the database configuration.");
                                return null;
                            }
                        }
                        // Every configured converter must have been claimed. The search runs from
                        // the last one down and reports the first unclaimed converter it finds.
                        int unusedConverter = providedConverters.size() - 1;
                        if (unusedConverter >= 0) {
                            while (true) {
                                int next = unusedConverter - 1;
                                if (!converterUsage[unusedConverter]) {
                                    ErrorMessages.failUnexpected("Unexpected type converter ", providedConverters.get(unusedConverter),
                                            ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                                    return null;
                                }
                                if (next < 0) {
                                    break;
                                }
                                unusedConverter = next;
                            }
                        }
                        appDb.internalQueryExecutor = config.queryExecutor;
                        // Transactions go through a SequentialExecutor that wraps the config's
                        // transaction executor, while queries use the query executor directly.
                        appDb.internalTransactionExecutor = new SequentialExecutor(config.transactionExecutor);
                        Executor internalQueryExecutor = appDb.internalQueryExecutor;
                        // These fields can be null by type, so each is checked and reported as
                        // uninitialized before use.
                        if (internalQueryExecutor == null) {
                            Equality.throwUninitialized("internalQueryExecutor");
                            throw null;
                        }
                        // The database scope pairs a dispatcher over the query executor with a new
                        // job. The transaction context extends that scope's context with a
                        // dispatcher over the transaction executor.
                        TaskContext internalQueryContext = (appDb.coroutineScope = Scopes.scopeOf(
                                CoroutineBuilders2.combine(new ExecutorDispatcher(internalQueryExecutor), Jobs.newJob()))).context;
                        SequentialExecutor internalTransactionExecutor = appDb.internalTransactionExecutor;
                        if (internalTransactionExecutor == null) {
                            Equality.throwUninitialized("internalTransactionExecutor");
                            throw null;
                        }
                        appDb.transactionContext = internalQueryContext.plus(new ExecutorDispatcher(internalTransactionExecutor));
                        appDb.callbacks = config.callbacks;
                        ConnectionManager connectionManager = appDb.connectionManager;
                        if (connectionManager == null) {
                            Equality.throwUninitialized("connectionManager");
                            throw null;
                        }
                        // Follows DriverWrapper.delegate() links until a SupportDriver is found.
                        // Reaching a non-wrapper, or a null driver, gives null.
                        DriverLayer currentOpenHelper = connectionManager.driver;
                        supportSearch: {
                            if (currentOpenHelper != null) {
                                while (true) {
                                    if (currentOpenHelper instanceof SupportDriver) {
                                        break supportSearch;
                                    }
                                    if (!(currentOpenHelper instanceof DriverWrapper)) {
                                        break;
                                    }
                                    currentOpenHelper = ((DriverWrapper) currentOpenHelper).delegate();
                                }
                            }
                            currentOpenHelper = null;
                        }
                        SupportDriver supportOpenHelper = (SupportDriver) currentOpenHelper;
                        ConnectionManager connectionManager2 = appDb.connectionManager;
                        if (connectionManager2 == null) {
                            Equality.throwUninitialized("connectionManager");
                            throw null;
                        }
                        // The same unwrapping as above, this time looking for a
                        // MultiInstanceDriver.
                        DriverLayer openDelegate = connectionManager2.driver;
                        multiInstanceSearch: {
                            if (openDelegate != null) {
                                while (true) {
                                    if (openDelegate instanceof MultiInstanceDriver) {
                                        break multiInstanceSearch;
                                    }
                                    if (!(openDelegate instanceof DriverWrapper)) {
                                        break;
                                    }
                                    openDelegate = ((DriverWrapper) openDelegate).delegate();
                                }
                            }
                            openDelegate = null;
                        }
                        MultiInstanceDriver multiTypeHelper = (MultiInstanceDriver) openDelegate;
                        return (AppDb) appDb;
                    }
                    Errors.failWithMessage("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    return db;
                }
                case 8: {
                    // Home providers each yield one component. Page providers each yield an
                    // Iterable whose elements are flattened in.
                    List homeComponents = (List) dependencyA;
                    Iterable pageComponents = (List) dependencyB;
                    ArrayList componentsFromPages = new ArrayList<>();
                    for (ValueProvider provider : (Iterable<ValueProvider>) pageComponents) {
                        CollectionUtils.appendAll(componentsFromPages, (Iterable) provider.create());
                    }
                    // Pages are created first, but the output puts home components first. For
                    // example, home [h1, h2] and pages yielding [p1] and [p2, p3] give capacity 5
                    // and the list [h1, h2, p1, p2, p3].
                    int size = homeComponents.size();
                    int capacity = componentsFromPages.size() + size;
                    PresizedList allComponents = new PresizedList(capacity);
                    for (ValueProvider provider : (List<ValueProvider>) homeComponents) {
                        allComponents.add(provider.create());
                    }
                    allComponents.addAll(componentsFromPages);
                    return DebugLog.toImmutableList(allComponents);
                }
                default: {
                    // The default branch builds the "autoRewind" setting through the factory,
                    // passing an import that reads the existing "AUTO_REWIND" preference.
                    PrefStoreFactory retryStrategy = (PrefStoreFactory) ((LazyProvider) dependencyA).create();
                    ValueProvider rewindProvider = (ValueProvider) dependencyB;
                    SharedPreferences sharedPreferences = (SharedPreferences) rewindProvider.create();
                    sharedPreferences.getClass();
                    List prefs = Equality.listOf(new SharedPrefsImport(sharedPreferences, "AUTO_REWIND",
                            new PrefKeyReader(1, sharedPreferences, "AUTO_REWIND")));
                    return retryStrategy.build(SettingSerializer.INSTANCE, 2, "autoRewind", prefs);
                }
            }
        } catch (Throwable throwable) {
            // The throwable propagates as-is, checked or not, so callers see the original
            // exception type.
            throw rethrow(throwable);
        }
    }

    /**
     * This constructor fixes case 7, the database branch. The holder argument is not stored.
     */
    public RoomDatabaseProvider(AppHolder holder, AppContextProvider dependencyB, RoomDatabaseProvider dependencyA) {
        this.caseIndex = 7;
        this.dependencyB = dependencyB;
        this.dependencyA = dependencyA;
    }

    /**
     * This constructor takes dependencyA before dependencyB, while the next one takes dependencyB
     * first; the field assignments match each order.
     */
    public RoomDatabaseProvider(int caseIndex, Object dependencyA, Object dependencyB) {
        this.caseIndex = caseIndex;
        this.dependencyA = dependencyA;
        this.dependencyB = dependencyB;
    }

    public RoomDatabaseProvider(ValueProvider dependencyB, InstanceProvider dependencyA, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dependencyB = dependencyB;
        this.dependencyA = dependencyA;
    }

    /**
     * The unchecked cast to a type parameter lets a checked throwable leave without being declared
     * or wrapped. The declared return type only allows the call site to be written as a throw
     * statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
