package unnamed

import android.app.Application
import javax.inject.Provider

/** The program's object graph, as the parts that look it up see it; the App holds it. */
interface AppComponent {
    /** Saves edited covers. */
    val imageSaver: Provider<ImageSaver>
}

/** The graph of the application, made when it is first asked for. */
fun AppComponent(application: Application): AppComponent = application as AppComponent
