package voice.app;

import android.app.Activity;

/** The activity that the launcher, the notifications and the widget open. */
public class MainActivity extends Activity {
}
