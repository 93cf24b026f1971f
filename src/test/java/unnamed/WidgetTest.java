package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;
import com.jinn.Voice.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private static View apply(RemoteViews views) {
        Context context = RuntimeEnvironment.getApplication();
        return views.apply(context, new FrameLayout(context));
    }

    @Test
    public void theWidgetShowsTheBookAndWhetherItPlays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RemoteViewsOwner owner = new RemoteViewsOwner(context, continuation -> new ViewSnapshot("Moby Dick", true), new int[0]);
        RemoteViews views = (RemoteViews) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> owner.process(0, null, (kotlin.coroutines.Continuation) continuation));
        View shown = apply(views);
        assertEquals("Moby Dick", ((TextView) shown.findViewById(R.id.widget_title)).getText().toString());
        assertEquals("Pause", shown.findViewById(R.id.widget_play_pause).getContentDescription().toString());

        View idle = apply(owner.build(null));
        assertEquals("No book", ((TextView) idle.findViewById(R.id.widget_title)).getText().toString());
        assertEquals("Play", idle.findViewById(R.id.widget_play_pause).getContentDescription().toString());
    }
}
