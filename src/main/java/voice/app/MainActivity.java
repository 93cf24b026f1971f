package voice.app;

import android.graphics.Color;
import android.os.Bundle;
import com.jinn.Voice.R;
import kotlin.Unit;
import unnamed.AccentColor;
import unnamed.ComponentActivityBase;
import unnamed.ComposeContent;
import unnamed.EdgeToEdgeImpl;
import unnamed.NavResolver;
import unnamed.SoundEffectLambda;
import unnamed.SystemBarStyle;
import unnamed.ThemeColors;
import unnamed.ThemeMode;
import unnamed.ro;
import unnamed.ue0;

/** The activity that the launcher, the notifications and the widget open. */
public class MainActivity extends ComponentActivityBase {
    /** The scrims behind the navigation bar, as activity's enableEdgeToEdge gives them. */
    private static final int LIGHT_SCRIM = Color.argb(0xe6, 0xff, 0xff, 0xff);
    private static final int DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    /** Compose's stability of the class ($stable), which composables that take the activity read: not stable. */
    public static final int STABILITY = 8;

    /** The analytics that the object graph injects; the screen-view log fails without it. */
    public Object analytics;

    /** The navigation's entries by destination, which the object graph injects. */
    public NavResolver navEntryResolver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(LIGHT_SCRIM, DARK_SCRIM);
        new EdgeToEdgeImpl().setupEdgeToEdge(statusBarStyle, navigationBarStyle, getWindow(), getWindow().getDecorView(),
                statusBarStyle.detectDarkMode(getResources()), navigationBarStyle.detectDarkMode(getResources()));
        ue0 content = new ue0(-1, true, new SoundEffectLambda(0, getString(R.string.app_name)));
        ComposeContent.setContent(this, (composer, changed) -> {
            ThemeColors.applyThemeColors(ThemeMode.System, AccentColor.Dynamic, content, (ro) composer, 0);
            return Unit.INSTANCE;
        });
    }
}
