package unnamed;

import android.content.Context;
import android.view.View;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: Compose's Composer, as the files that name it ComposerHandle see it. Composer is
 * the one class behind every name of the composer; this declares its members and fields.
 */
public abstract class ComposerHandle {
    /** True while the node or slot at the current place is new in this pass. */
    public boolean inserting;
    public long keyHash;
    /**
     * A plain field here that nothing in this class updates; in Compose, compoundKeyHash is a
     * read-only value that the composer derives from the keys of the enclosing groups.
     */
    public int compoundKeyHash;
    public int compoundKey;

    public abstract void startGroup(int key);

    public abstract void endGroup();

    public abstract void startReplaceGroup(int key);

    public abstract void beginReplaceGroup(int key);

    public abstract void startRestartGroup(int key);

    public abstract void beginRestartGroup(int key);

    public abstract void startRestartScope(int key);

    public abstract void end(boolean isNode);

    public abstract void endGroup(boolean isNode);

    public abstract void finishGroup(boolean isNode);

    public abstract void endReplaceGroup();

    public abstract void endReplaceGroup(boolean isNode);

    public abstract RestartScope endRestartGroup();

    public abstract RestartScope endRestartScope();

    public abstract Scope currentScope();

    public abstract boolean shouldExecute(int forced, boolean changed);

    public abstract void skipToGroupEnd();

    public abstract void skip();

    public abstract void skipCurrentGroup();

    public abstract void startDefaults();

    public abstract void beginDefaults();

    public abstract void endDefaults();

    public abstract boolean defaultsInvalid();

    public abstract boolean getDefaultsInvalid();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract Object nextSlot();

    public abstract void storeSlot(Object value);

    public abstract boolean changed(Object value);

    public abstract boolean changed(int value);

    public abstract boolean changed(boolean value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean changedReference(Object value);

    public abstract boolean changedValue(Object value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedBoolean(boolean value);

    public abstract boolean changedFlag(boolean value);

    public abstract Object consume(CompositionLocal local);

    public abstract Object readLocal(CompositionLocal local);

    public abstract LocalsMap currentLocals();

    public abstract LocalsMap currentLocalMap();

    public abstract LocalsMap currentCompositionLocalMap();

    public abstract void provide(Map<CompositionLocal, Object> values, Runnable content);

    public abstract void startReusableNode();

    public abstract void startNode();

    public abstract void beginNode();

    public abstract void createNode(Function0 factory);

    public abstract void useNode();

    public abstract ViewNode currentNode();

    public abstract void endNode();

    public abstract void endNode(boolean isNode);

    public abstract View emitView(Class<? extends View> type, java.util.function.Function<Context, View> create);

    public abstract void invokeMovableContent(Object content, Object locals, Object parameter, boolean force);
}
