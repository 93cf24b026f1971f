package unnamed

import android.content.Context

/** A details list's model: its title (or none) and its entries. */
class DetailsModel(@JvmField val title: String?, @JvmField val entries: ArrayList<Any?>)

/** What a details list's actions and entries call back. */
interface DetailsCallbacks

/** The details list's pieces, each composed as one of its items: the headers (kind 0 and 1), the actions, the title and the entries. */
class HeaderItem(@JvmField val context: Context, @JvmField val kind: Int)

class ActionsItem(@JvmField val kind: Int, @JvmField val callbacks: DetailsCallbacks)

class TitleItem(@JvmField val title: String, @JvmField val kind: Int)

class EntryItem(@JvmField val entries: List<*>, @JvmField val callbacks: DetailsCallbacks, @JvmField val kind: Int)

/** An entry's key in the list: the mapper's value of the entry at the index. */
class KeyMapper(@JvmField val kind: Int, private val mapper: (Any?) -> Any?, private val entries: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(entries[index])
}

/** An entry's content type in the list: its class. */
class TypeMapper(@JvmField val kind: Int, private val entries: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = entries[index]?.javaClass
}
