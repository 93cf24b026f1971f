/*
 * Stand-in for the Compose animation that settles a dragged offset back to zero. Animations end at
 * once in the stand-in, so the offset is simply zero afterwards.
 */
package unnamed

object OffsetAnimation {
    @JvmStatic
    suspend fun settle(helper: MediaBrowserHelper) {
        helper.state = AnimState(Easings.FLOAT, 0.0F)
    }
}
