package unnamed

import android.content.Context
import android.preference.PreferenceManager
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import voice.core.data.repo.internals.BookContentDao
import voice.core.data.repo.internals.RecentSearchDao

/*
 * The object graph's provider classes that AppHolder builds its fields with (Dagger's generated
 * factories): each kind builds one object of the program from the providers it is given. A kind
 * whose object no part of the program asks for yet says so when it is asked.
 */

private fun unknownKind(provider: String, kind: Int): Nothing =
    throw IllegalStateException("$provider of kind $kind builds nothing that the program asks for yet")

/** The application's own objects: the application as the context (kind 0) and its default preferences (kind 3). */
class AppBoundProvider(private val source: InstanceProvider, @JvmField val kind: Int) : CachedProvider {
    constructor(holder: AppHolder, source: InstanceProvider, kind: Int) : this(source, kind)

    override fun get(): Any? = when (kind) {
        0 -> source.get() as Context
        3 -> @Suppress("DEPRECATION") PreferenceManager.getDefaultSharedPreferences(source.get() as Context)
        else -> unknownKind("AppBoundProvider", kind)
    }
}

/** The factory of the app's DataStores, in the application's files. */
class BoundProvider(private val json: CachedProvider, private val application: InstanceProvider) : CachedProvider {
    override fun get(): Any? = StoreFactory(application.get() as Context)
}

/** The app's DataStores by kind (kind 4: the feature flags' values, by key). */
class ComponentFactory(private val holder: AppHolder, private val stores: BoundProvider, @JvmField val kind: Int) : CachedProvider {
    override fun get(): Any? = when (kind) {
        4 -> (stores.get() as StoreFactory).create(
            MapSerializer(String.serializer(), String.serializer()),
            emptyMap<String, String>(),
            "featureFlags",
            emptyList(),
        )
        else -> unknownKind("ComponentFactory", kind)
    }
}

/** Objects made from the application's context: kind 2 the media support, kind 4 the context holder. */
class DerivedProvider(private val context: AppBoundProvider, @JvmField val kind: Int) : CachedProvider {
    override fun get(): Any? = when (kind) {
        2 -> MediaSupportHelper(context.get() as Context, 0.toByte())
        4 -> ContextHolder(context.get() as Context)
        else -> unknownKind("DerivedProvider", kind)
    }
}

/** The repositories over the database's DAOs: the books' contents (kind 2) and the recent searches (kind 4). */
class WrappingProvider(private val dao: InstanceProvider, @JvmField val kind: Int) : CachedProvider {
    constructor(holder: AppHolder, dao: InstanceProvider, kind: Int) : this(dao, kind)

    override fun get(): Any? = when (kind) {
        2 -> QueueSource(dao.get() as BookContentDao)
        4 -> BatchedItemCache(dao.get() as RecentSearchDao)
        else -> unknownKind("WrappingProvider", kind)
    }
}

/** The event hub (kind 2); the other kinds build nothing that the program asks for yet. */
class PairedProvider(private val parts: List<Any?>, @JvmField val kind: Int) : CachedProvider {
    constructor(holder: AppHolder, first: InstanceProvider, second: InstanceProvider, kind: Int) : this(listOf(first, second), kind)

    constructor(first: InstanceProvider, second: InstanceProvider, kind: Int) : this(listOf(first, second), kind)

    override fun get(): Any? = if (kind == 2) EventDispatcher() else unknownKind("PairedProvider", kind)
}

class TripleProvider(private val parts: List<Any?>, @JvmField val kind: Int) : CachedProvider {
    constructor(holder: AppHolder, first: InstanceProvider, second: InstanceProvider, third: InstanceProvider) :
        this(listOf(first, second, third), -1)

    constructor(first: InstanceProvider, second: InstanceProvider, third: InstanceProvider, kind: Int) :
        this(listOf(first, second, third), kind)

    override fun get(): Any? = unknownKind("TripleProvider", kind)
}

class CompositeProvider(
    first: InstanceProvider,
    second: InstanceProvider,
    third: InstanceProvider,
    fourth: InstanceProvider,
    @JvmField val kind: Int,
) : CachedProvider {
    override fun get(): Any? = unknownKind("CompositeProvider", kind)
}

class SessionCallbackProvider(vararg parts: InstanceProvider) : CachedProvider {
    override fun get(): Any? = unknownKind("SessionCallbackProvider", 0)
}

class ControllerProvider(vararg parts: InstanceProvider) : CachedProvider {
    override fun get(): Any? = unknownKind("ControllerProvider", 0)
}

class PlaybackFactory(
    first: InstanceProvider,
    second: InstanceProvider,
    third: InstanceProvider,
    fourth: InstanceProvider,
    @JvmField val kind: Int,
) : CachedProvider {
    override fun get(): Any? = unknownKind("PlaybackFactory", kind)
}

class UiStateFactory(vararg parts: InstanceProvider) : CachedProvider {
    override fun get(): Any? = unknownKind("UiStateFactory", 0)
}
