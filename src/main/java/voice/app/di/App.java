package voice.app.di;

import android.app.Application;
import javax.inject.Provider;
import unnamed.AppComponent;
import unnamed.AppHolder;
import unnamed.CoverFiles;
import unnamed.ImageSaver;
import unnamed.Injector;

/** The program's Application: AppHolder's constructor takes it and builds the object graph. */
public class App extends Application implements AppComponent {
    private ImageSaver imageSaver;
    private AppHolder appHolder;

    @Override
    public void onCreate() {
        super.onCreate();
        appHolder = new AppHolder(this);
        Injector.set(this);
    }

    @Override
    public AppHolder getAppHolder() {
        return appHolder;
    }

    @Override
    public Provider<ImageSaver> getImageSaver() {
        return () -> {
            synchronized (this) {
                if (imageSaver == null) {
                    imageSaver = new ImageSaver(CoverFiles.of(this));
                }
                return imageSaver;
            }
        };
    }
}
