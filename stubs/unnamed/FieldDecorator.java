package unnamed;

/**
 * Stand-in for Material3's text-field decoration box: the container, then the label, the leading
 * icon, the text field itself and the trailing icon, in that order. Placement, placeholder, prefix
 * and suffix are not rebuilt.
 */
public final class FieldDecorator {
    private FieldDecorator() {
    }

    public static void decorate(String value, ComposableContent innerTextField, FieldConfig type, ComposableContent label, Object placeholder,
            ComposableContent leadingIcon, ComposableContent trailingIcon, Object prefix, boolean singleLine, boolean enabled,
            ModifierState interactionSource, PaddingSpec contentPadding, FieldColors colors, ComposableContent container, ComposerHandle composer,
            int changed, int changed1) {
        ComposableContent[] parts = {container, label, leadingIcon, innerTextField, trailingIcon};
        for (ComposableContent part : parts) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
    }
}
