package unnamed

/**
 * Stand-in for Compose's Color: a colour packed in a long as Compose packs an sRGB colour, the
 * 32-bit ARGB in the upper half.
 */
object ColorKt {
    /** Color(argb): Android's Color.pack of the 32-bit ARGB, which packs an sRGB colour as Compose does. */
    @JvmStatic
    fun Color(argb: Long): Long = android.graphics.Color.pack(argb.toInt())

    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()
}
