/*
 * A composable-content lambda with two kinds. Kind 0 draws an icon button with actionContent whose
 * click callback is a ConstructorAccessors(18, resource). Any other kind draws closeContent whose
 * callback is a method reference to ScopedResource.close. Both remember the callback keyed on the
 * resource instance and return Unit.
 */
package unnamed;

public final class ScopedCloseLambda implements BinaryCombiner {
    public final ScopedResource closeable;
    public final int kind;

    public ScopedCloseLambda(ScopedResource scopedResource, int kind) {
        this.kind = kind;
        this.closeable = scopedResource;
    }

    @Override // unnamed.BinaryCombiner
    public final Object combine(Object composerArg, Object changedArg) {
        int i = this.kind;
        kotlin.Unit unitObject = UnitObject.INSTANCE;
        EmptyMarker emptyMarker = ComposerKeys.EMPTY;
        boolean unchangedDefault = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // When shouldExecute returns false, no callback or button is created and
                // skipToGroupEnd is called instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : unchangedDefault)) {
                    ScopedResource scopedResource = this.closeable;
                    // A new callback is built and passed to updateRememberedValue only when
                    // changedInstance(scopedResource) is true or rememberedValue() yields the EMPTY
                    // marker; otherwise the object from rememberedValue() is reused.
                    boolean changed = composer.changedInstance(scopedResource);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        ConstructorAccessors constructorAccessors = new ConstructorAccessors(18, scopedResource);
                        composer.updateRememberedValue(constructorAccessors);
                        remembered = constructorAccessors;
                    }
                    Equality.iconButton((CompletionCallback) remembered, null, false, null, null, null, IconContents.actionContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                // The same skip rule and remembering as kind 0, but the callback created is a
                // reference to close.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : unchangedDefault)) {
                    ScopedResource scopedResource2 = this.closeable;
                    boolean closeableChanged = composer2.changedInstance(scopedResource2);
                    Object rememberedClose = composer2.rememberedValue();
                    if (closeableChanged || rememberedClose == emptyMarker) {
                        // Wraps ScopedResource.close (descriptor "close()V") for this resource, so
                        // a click closes exactly the instance captured here.
                        MethodReference0 methodReference = new MethodReference0(0, scopedResource2, ScopedResource.class, "close", "close()V", 0, 0, 25);
                        composer2.updateRememberedValue(methodReference);
                        rememberedClose = methodReference;
                    }
                    // The remembered value is cast back through FunctionRef to CompletionCallback,
                    // so it must be the reference stored above.
                    Equality.iconButton((CompletionCallback) ((FunctionRef) rememberedClose), null, false, null, null, null, IconContents.closeContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitObject;
        }
    }
}
