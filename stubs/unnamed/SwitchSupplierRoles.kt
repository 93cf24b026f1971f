@file:Suppress("unused")

package unnamed

/*
 * Stand-ins for the library pieces that the first commit's SwitchSupplier names: kotlin's default
 * Random, Compose's composition locals whose defaults it gives (text style, palette, content
 * colour and enabled values), Kotlin's Nothing value and a LinkedHashSet of a capacity.
 */

/** kotlin's Random.Default as a source of java.util.Random. */
class RandomProvider {
    private val random = java.util.Random()

    fun random(): java.util.Random = random
}

object RandomSources {
    @JvmField
    val DEFAULT = RandomProvider()
}

/** The default text style and the light and dark palettes that the locals give by default. */
object DefaultStyle

object LightPalette

object DarkPalette

object StyleLocals {
    @JvmField
    val LOCAL_STYLE = DynamicLocal(SwitchSupplier(2))
}

object PaletteLocals {
    @JvmField
    val LOCAL_PALETTE = ComputedLocal(SwitchSupplier(4))
}

object NullableLocals {
    @JvmField
    val LOCAL_VALUE = StaticLocal(SwitchSupplier(7))
}

object EnabledLocals {
    @JvmField
    val LOCAL_ENABLED = StaticLocal(SwitchSupplier(9))
}

/** Material3's default sizes. */
object SizeDefaults {
    @JvmField
    val DEFAULT_SIZE = 24f
}

/** Three floats, as Compose's animation specs keep a start, a value and a velocity. */
data class FloatTriple(@JvmField val first: Float, @JvmField val second: Float, @JvmField val third: Float)

/** Kotlin's Nothing as a thrown value, for a branch that never gives one. */
class NothingValueException : RuntimeException()

/** kotlin's LinkedHashSet of an expected size. */
class LinkedSet(expectedSize: Int) : java.util.LinkedHashSet<Any?>(expectedSize)
