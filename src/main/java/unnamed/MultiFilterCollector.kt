/*
 * Adapts each collected value to what the upstream receiver expects, with filterType choosing the
 * branch. Each branch casts the value to its expected type and then forwards it unchanged,
 * forwards a converted value, or returns without forwarding. A value of the wrong type fails its
 * branch's cast.
 */
package unnamed

/** Forwards values to [upstream], filtered or mapped according to [filterType]. */
class MultiFilterCollector(
    val upstream: ReceiverState,
    val filterType: Int,
): ReceiverState {
    override suspend fun collect(value: Any?) {
        when (this.filterType) {
            0 -> {
                val packed = (value as PackedSize).packedSize
                var size: ImageSize? = null
                // This exact packed value maps to ImageSize.ORIGINAL; any other size with a side
                // below 0.5 is dropped.
                if (packed == 9205357640488583168L) {
                    size = ImageSize.ORIGINAL
                } else if (PackedSize.width(packed) >= 0.5 && PackedSize.height(packed) >= 0.5) {
                    val width = PackedSize.width(packed)
                    // An infinite or NaN side becomes UNDEFINED instead of being rounded. For
                    // example, a width of 99.6 becomes PixelSize(100).
                    val widthDimension =
                        if (!width.isInfinite() && !width.isNaN()) PixelSize(MathUtils.roundToInt(PackedSize.width(packed)))
                        else SizeDimensions.UNDEFINED
                    val height = PackedSize.height(packed)
                    val heightDimension =
                        if (!height.isInfinite() && !height.isNaN()) PixelSize(MathUtils.roundToInt(PackedSize.height(packed)))
                        else SizeDimensions.UNDEFINED
                    size = ImageSize(widthDimension, heightDimension)
                }
                if (size != null) upstream.collect(size)
            }

            1 -> {
                val playerState = value as PlayState
                // Only Playing passes; every other state is dropped.
                if (!(playerState == PlayState.Playing)) return
                upstream.collect(value)
            }

            2 -> {
                val request = value as ResultHolder
                request.value?.let { result ->
                    upstream.collect(result)
                }
            }

            3 -> {
                val packed = (value as LayoutConstraints).packedConstraints
                val focus = (packed and 3L).toInt()
                // The two low bits decide how the upper bits split between width and height: focus
                // 0, 1, 2 and 3 give shift 0, 2, 3 and 5. For focus 2, width takes 16 bits from
                // bit 33 and height takes 15 bits from bit 49.
                val shift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
                // Skips constraints whose maximum width or maximum height is zero.
                val zeroWidth = (((packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1) == 0
                val zeroHeight = ((((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1) == 0
                if (zeroWidth || zeroHeight)
                    return
                // An unbounded side becomes UNDEFINED instead of a pixel size.
                val widthDimension =
                    if (LayoutConstraints.hasBoundedWidth(packed)) PixelSize(LayoutConstraints.maxWidth(packed))
                    else SizeDimensions.UNDEFINED
                val heightDimension =
                    if (LayoutConstraints.hasBoundedHeight(packed)) PixelSize(LayoutConstraints.maxHeight(packed))
                    else SizeDimensions.UNDEFINED
                upstream.collect(ImageSize(widthDimension, heightDimension))

            }

            4 -> {
                val resultItem = value as StoreState
                // Only DataState is forwarded; FailedState rethrows its stored error, and the
                // other listed states end in Errors.fail.
                when (resultItem) {
                    is DataState -> upstream.collect(resultItem.data)
                    is FinalState, is UninitializedState, is ReadErrorState -> {
                        Errors.fail(
                            "This is a bug in DataStore. Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                    is FailedState -> throw resultItem.error
                    else -> Errors.unexpected()
                }
            }

            5 -> {
                // Null is dropped; any non-null value passes unchanged.
                value ?: return
                upstream.collect(value)
            }

            6 -> {
                val preferences = value as Map<*, *>

                val kvs = IndexedSuspendBlock(6, null, preferences)
                // The map goes into a block run through switchContext on IoScheduler, and the
                // result of that call, not the map, is forwarded.
                upstream.collect(switchContext(IoScheduler.INSTANCE, kvs))
            }

            7 -> {
                val preferences = value as Boolean
                // Only false is forwarded.
                if (preferences) return
                upstream.collect(value)
            }

            else -> {
                val playerState = value as PlayState
                // Every state is forwarded as a Boolean that is true only for Playing.
                val isPlaying = playerState == PlayState.Playing
                upstream.collect(isPlaying)
            }
        }
    }
}
