package voice.app.di;

import android.app.Application;
import unnamed.AppComponent;

/** The program's Application: AppHolder's constructor takes it and builds the object graph. */
public class App extends Application implements AppComponent {
}
