package unnamed

/** A row of a read-only list: its title, and the line under it if it has one. */
class ListItem(@JvmField val title: String, @JvmField val description: String?)

/** A read-only list's rows. */
object ItemRows {
    /** The item's title and description in a column under the modifier (ListItemContent gives each row its padding). */
    @JvmStatic
    fun listItemRow(item: ListItem, modifier: FlowOperator, composer: ComposerHandle) {
        ComposeViews.column(composer, modifier, { c: Any?, _: Any? ->
            Texts.text(item.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as ComposerHandle, 0, 0, 0)
            if (item.description != null) {
                Texts.text(item.description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
            }
            Unit
        })
    }
}

/** What a screen's close button ends: the screen itself. */
fun interface ScopedResource {
    fun close()
}

/** A click that closes the screen (kind 18). */
class ConstructorAccessors(private val kind: Int, private val target: Any?) : CompletionCallback {
    override fun invoke(): Any? {
        (target as ScopedResource).close()
        return Unit
    }
}
