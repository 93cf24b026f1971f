package unnamed;

/** Stand-in for androidx core's WindowInsetsControllerCompat: light or dark bar content. */
public abstract class InsetsAppearanceController {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    /** Material3's text field, as ComposableLambdaImpl names it (see AppScreens.textField). */
    public static void textField(String value, FetchStep onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, KeyboardSettings keyboardOptions,
            KeyboardHandlers keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors,
            ComposerHandle composer, int changed, int changed1, int defaults) {
        AppScreens.textField(value, onValueChange, modifier, composer);
    }
}
