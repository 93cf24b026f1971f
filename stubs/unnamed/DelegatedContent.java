package unnamed;

/**
 * Stand-in for Compose UI's Popup: its content shows in a dialog window of its own (the stand-in
 * shows popups as Android dialogs), dismissed by back as its options say.
 */
public final class DelegatedContent {
    private DelegatedContent() {
    }

    public static void Content(PopupPositioner positionProvider, CompletionCallback onDismiss, DisplayOptions options,
            Object content, Object composer, int changed, int defaults) {
        DialogHost.show((Composer) composer, onDismiss, options == null || options.dismissOnBackPress,
                options == null || options.dismissOnClickOutside, content);
    }
}
