package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The home-screen widget: RemoteViewsOwner gives each of its instances the current book's title and
 * its play or pause button, as the launcher places or updates it, as playback starts and stops and as
 * another book becomes the current one.
 */
class BookWidget : AppWidgetProvider() {
    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) = update(context, ids)

    companion object {
        /** Each playback state, each book that the player holds, and each current book update the widgets that show. */
        @JvmStatic
        fun follow(context: Context, playbackState: Flow<Any?>, playerBook: Flow<Any?>, currentBook: Flow<Any?>) = MainScope().launch {
            merge(playbackState, playerBook, currentBook).collect { refresh(context) }
        }

        /** Updates the widgets that show, as after a scan, which may find the current book's files gone or back; a device without app widgets (a television, a car) has no manager and none show. */
        @JvmStatic
        fun refresh(context: Context) =
            AppWidgetManager.getInstance(context)?.let { update(context, it.getAppWidgetIds(ComponentName(context, BookWidget::class.java))) }

        private fun update(context: Context, ids: IntArray) {
            if (ids.isEmpty()) return
            val owner = RemoteViewsOwner(context, { current() }, ids)
            runBlocking { owner.process(0, null) }
        }

        /** The current book's name and whether it plays (the player plays and holds it); none while the library has no current book, or its files are gone. */
        private fun current(): ViewSnapshot? {
            val component = Injector.component()
            val book = component.contentRepository.active(component.currentBook.currentBook.value) ?: return null
            val connector = component.mediaControllerConnector
            return ViewSnapshot(book.name, connector.playbackState.value == PlayState.Playing && connector.playerBook.value == book.id.value)
        }
    }
}
