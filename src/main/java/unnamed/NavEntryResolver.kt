package unnamed

/**
 * The app's navigation entries: for each destination's class (its kotlin class reference, see
 * ClassRefUtil.keyOf), the factory that makes the entry showing a destination of that class.
 */
class NavResolver(@JvmField val entries: Map<Any?, EntryFactory>)

/** Makes the navigation entry (NavEntry) that shows a destination. */
class EntryFactory(@JvmField val factory: Function1<Any?, Any?>)
