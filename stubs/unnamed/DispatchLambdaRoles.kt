@file:Suppress("unused", "UNUSED_PARAMETER", "UNCHECKED_CAST")

package unnamed

import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Method

/*
 * Stand-ins for the library pieces that the first commit's LocalDefaults names (DispatchLambda's
 * join them here when it comes in): Compose's composition locals and the default values they start
 * with (LocalDefaults is the factory of those defaults, one kind per local), Compose's boxed Dp,
 * and androidx.sqlite's framework database helpers.
 */

/** Compose's compositionLocalOf: a local whose readers recompose when its value changes. */
class DynamicLocal(defaultFactory: () -> Any?) : CompositionLocal(defaultFactory)

/** Compose's compositionLocalWithComputedDefaultOf: a local whose default is computed where it is read. */
class ComputedLocal(defaultFactory: () -> Any?) : CompositionLocal(defaultFactory)

/** The owner that makes a defaults factory; the factory itself ignores it. */
interface DefaultsHost

/** Compose's Dp, boxed: a length in density-independent pixels. */
data class Dp(@JvmField val value: Float)

/** Compose foundation's default indication: a press shows nothing more in the stand-in's views. */
object DefaultIndication : IndicationFactory

/** Material3's standard MotionScheme; MotionSchemes gives its specs. */
object MotionDefaults

/** A local whose value is absent unless a provider gives one. */
object OptionalLocals {
    @JvmField
    val local = StaticLocal(LocalDefaults(6))
}

/** A local of a flag that holds unless a provider says otherwise. */
object FlagLocals {
    @JvmField
    val local = ComputedLocal(LocalDefaults(7))
}

/** A local of an owner, absent unless a provider gives one. */
object OwnerLocals {
    @JvmField
    val local = DynamicLocal(LocalDefaults(18))
}

/** A local of a scope, absent unless a provider gives one. */
object ScopeLocals {
    @JvmField
    val local = DynamicLocal(LocalDefaults(21))
}

/** A local of entries, none unless a provider gives them. */
object EntryLocals {
    @JvmField
    val local = StaticLocal(LocalDefaults(22))
}

/** A local of a registry, absent unless a provider gives one. */
object RegistryLocals {
    @JvmField
    val local = StaticLocal(LocalDefaults(24))
}

/** A local of a switch that is off unless a provider turns it on. */
object ToggleLocals {
    @JvmField
    val local = StaticLocal(LocalDefaults(25))
}

/** A library style's default, as a composition local starts with it; the stand-in keeps no style detail. */
class PrimaryStyle private constructor() {
    companion object {
        @JvmField
        val DEFAULT = PrimaryStyle()
    }
}

class SecondaryStyle private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SecondaryStyle()
    }
}

class TertiaryStyle private constructor() {
    companion object {
        @JvmField
        val DEFAULT = TertiaryStyle()
    }
}

class SurfaceStyle private constructor() {
    companion object {
        @JvmField
        val DEFAULT = SurfaceStyle()
    }
}

class OutlineStyle private constructor() {
    companion object {
        @JvmField
        val DEFAULT = OutlineStyle()
    }
}

/** Two whole numbers as a default value (Compose's IntOffset or IntSize, boxed). */
data class IntPair(@JvmField val first: Int, @JvmField val second: Int)

/** Compose foundation's lazy-grid slots: each slot's size and position. */
class IndexArrays(@JvmField val sizes: IntArray, @JvmField val positions: IntArray)

/** A default holder's state, before anything is put in it. */
class ValueHolderState

/**
 * androidx.sqlite's framework database helpers: the conflict clauses of inserts and updates, and
 * SQLiteDatabase's hidden getThreadSession, looked up once (null where the platform hides it).
 */
object SqliteCompat {
    @JvmField
    val strings = arrayOf("", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE ")

    @JvmField
    val sessionMethod: Lazy<Method?> = lazy(LazyThreadSafetyMode.NONE) {
        try {
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        } catch (ignored: Throwable) {
            null
        }
    }
}

/** A holder of one value, as a composition local's default or a screen's provider hands it on. */
class ValueHolder(@JvmField val content: Any?)
