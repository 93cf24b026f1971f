package unnamed;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import java.util.Collections;
import kotlin.jvm.functions.Function2;

/**
 * Shows composable content in an Android dialog: the dialog and its own composition are
 * remembered at the calling place, so the content recomposes with the caller, and leave with it.
 */
public final class DialogHost implements RememberObserver {
    private final Dialog dialog;
    private final Composition composition;
    private CompletionCallback onDismiss;
    private Object content;

    private DialogHost(Composer composer) {
        // The platform's own controls in it (sliders, radios) take the light or dark dialog theme of the colour scheme.
        dialog = new Dialog(composer.getContext(), ((ColorScheme) composer.consume(MaterialThemeLocals.COLOR_SCHEME)).dark
                ? android.R.style.Theme_DeviceDefault_Dialog : android.R.style.Theme_DeviceDefault_Light_Dialog);
        // Compose's dialog windows have no title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new ComposeHostView(dialog.getContext());
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Its saveable values go with it, as a dialog does not outlive its activity: they have no registry.
        composition = new Composition(root, composer.currentLocals().plus(Collections.singletonMap(RegistryLocals.local, null)));
        dialog.setOnCancelListener(ignored -> {
            if (onDismiss != null) {
                onDismiss.invoke();
            }
        });
    }

    /** Shows content in the dialog of this place, making it on the first pass. */
    public static void show(Composer composer, CompletionCallback onDismiss, boolean dismissOnBack, boolean dismissOnOutside, Object content) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof DialogHost)) {
            remembered = new DialogHost(composer);
            composer.updateRememberedValue(remembered);
        }
        DialogHost host = (DialogHost) remembered;
        host.onDismiss = onDismiss;
        host.content = content;
        host.dialog.setCancelable(dismissOnBack);
        host.dialog.setCanceledOnTouchOutside(dismissOnOutside);
        host.composition.setContent((inner, changed) -> ((Function2) host.content).invoke(inner, 1));
        if (!host.dialog.isShowing()) {
            host.dialog.show();
        }
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        composition.dispose();
        dialog.dismiss();
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
