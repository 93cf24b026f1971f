/*
 * Composable content for an action button, chosen by variant: 0 shows the primary icon content,
 * and any other value shows the secondary one. The button action is kept in the composer's
 * remembered slot and replaced only when the context changes or nothing is remembered yet. An
 * action given by the caller takes priority over a ContextActionLambda built from the context.
 */
package unnamed;

import android.content.Context;

public final class ContentLambda implements ComposableLambda {
    public final Context context;
    public final int variant;
    /** The button's action when a caller gives it, in place of the context's. */
    public final Supplier given;

    /**
     * Builds actions from the context, passing 1 to ContextActionLambda for variant 0 and 0
     * otherwise.
     */
    public ContentLambda(Context context, int variant) {
        this.variant = variant;
        this.context = context;
        this.given = null;
    }

    /** An action button (variant 6 and the like: the secondary icon) for the given action. */
    public ContentLambda(int variant, CompletionCallback action) {
        // context stays null here, so composer.changed compares null, and the given action is what
        // gets remembered.
        this.variant = variant;
        this.context = null;
        this.given = new Supplier() {
            @Override
            public Object invoke() {
                return action.invoke();
            }
        };
    }

    @Override
    public final Object combine(Object first, Object second) {
        int variant = this.variant;
        kotlin.Unit unit = CoroutineUnit.INSTANCE;

        Context context = this.context;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) first;
                // second carries change bits. The body runs when shouldExecute agrees, given bit 0
                // and whether the low two bits differ from 2; otherwise the group is skipped.
                if (composer.shouldExecute(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2)) {
                    boolean changed = composer.changed(this.context);
                    Object action = composer.rememberedValue();
                    // ComposerKeys.EMPTY marks a slot that has not been filled yet, as on the
                    // first composition.
                    if (changed || action == ComposerKeys.EMPTY) {
                        action = given != null ? given : new ContextActionLambda(context, 1);
                        composer.updateRememberedValue(action);
                    }
                    ObjectsUtil.actionButton((Supplier) action, null, false, null, null, null, IconContents.primaryContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                if (composer.shouldExecute(((Integer) second).intValue() & 1, (((Integer) second).intValue() & 3) != 2)) {
                    boolean changed = composer.changed(this.context);
                    Object action = composer.rememberedValue();
                    if (changed || action == ComposerKeys.EMPTY) {
                        action = given != null ? given : new ContextActionLambda(context, 0);
                        composer.updateRememberedValue(action);
                    }
                    ObjectsUtil.actionButton((Supplier) action, null, false, null, null, null, IconContents.secondaryContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
