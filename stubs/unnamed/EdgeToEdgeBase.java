package unnamed;

import android.view.View;
import android.view.Window;

/** Stand-in for activity's EdgeToEdgeImpl interface: lays the window out behind the bars. */
public abstract class EdgeToEdgeBase {
    public abstract void setupEdgeToEdge(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window,
            View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
