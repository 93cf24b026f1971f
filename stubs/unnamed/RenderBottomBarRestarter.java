package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for the restart lambda of ComposeHelper.renderBottomBar: runs it again with the same arguments. */
public final class RenderBottomBarRestarter implements Function2 {
    private final ComposeHelper helper;
    private final String value;
    private final ComposableContent innerTextField;
    private final boolean enabled;
    private final boolean singleLine;
    private final TextTransform transform;
    private final ModifierState interactionState;
    private final ComposableContent label;
    private final ComposableContent leadingIcon;
    private final ComposableContent trailingIcon;
    private final ShapeSpec shape;
    private final FieldColors colors;
    private final PaddingSpec contentPadding;
    private final ComposableContent container;
    private final int changed;
    private final int changed1;
    private final int defaults;

    public RenderBottomBarRestarter(ComposeHelper helper, String value, ComposableContent innerTextField, boolean enabled, boolean singleLine,
            TextTransform transform, ModifierState interactionState, ComposableContent label, ComposableContent leadingIcon,
            ComposableContent trailingIcon, ShapeSpec shape, FieldColors colors, PaddingSpec contentPadding, ComposableContent container,
            int changed, int changed1, int defaults) {
        this.helper = helper;
        this.value = value;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.transform = transform;
        this.interactionState = interactionState;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        helper.renderBottomBar(value, innerTextField, enabled, singleLine, transform, interactionState, label, leadingIcon, trailingIcon, shape,
                colors, contentPadding, container, (ComposerHandle) composer, ComposeMath.updateFlags(changed | 1), ComposeMath.updateFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}
