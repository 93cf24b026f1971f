package unnamed;

/**
 * Draws one icon button for closeable. Kind 0 uses a ConstructorAccessors callback with
 * actionContent; any other kind uses a close() method reference with closeContent.
 */
public final class ScopedCloseLambda implements BinaryCombiner {
    public final ScopedResource closeable;
    public final int kind;

    public ScopedCloseLambda(ScopedResource scopedResource, int i) {
        this.kind = i;
        this.closeable = scopedResource;
    }

    @Override // unnamed.BinaryCombiner
    public final Object combine(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unitObject = UnitObject.INSTANCE;
        EmptyMarker emptyMarker = ComposerKeys.EMPTY;
        boolean z = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // When shouldExecute returns false, no callback or button is created and
                // skipToGroupEnd is called instead.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    ScopedResource scopedResource = this.closeable;
                    // A new callback is built and passed to updateRememberedValue only when
                    // changedInstance(scopedResource) is true or rememberedValue() yields the EMPTY
                    // marker; otherwise the object from rememberedValue() is reused.
                    boolean i2 = composer.changedInstance(scopedResource);
                    Object remembered = composer.rememberedValue();
                    if (i2 || remembered == emptyMarker) {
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
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : z)) {
                    ScopedResource scopedResource2 = this.closeable;
                    boolean i3 = composer2.changedInstance(scopedResource2);
                    Object M2 = composer2.rememberedValue();
                    if (i3 || M2 == emptyMarker) {
                        MethodReference0 methodReference = new MethodReference0(0, scopedResource2, ScopedResource.class, "close", "close()V", 0, 0, 25);
                        composer2.updateRememberedValue(methodReference);
                        M2 = methodReference;
                    }
                    Equality.iconButton((CompletionCallback) ((FunctionRef) M2), null, false, null, null, null, IconContents.closeContent, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitObject;
        }
    }
}
