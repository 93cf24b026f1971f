package unnamed

import android.app.Application

/** The program's object graph, as the parts that look it up see it; the App holds it. */
interface AppComponent

/** The graph of the application, made when it is first asked for. */
fun AppComponent(application: Application): AppComponent = application as AppComponent
