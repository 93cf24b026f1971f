package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's runtime composer. It runs the composable functions of one Composition,
 * keeps remembered values in slots by group, and emits nodes as Android views.
 *
 * Groups match by position and key: a group whose key differs from the last pass's group at its
 * place is new, and groups and slots that a pass no longer reaches are forgotten. Every pass runs
 * the whole content (shouldExecute always answers true), so skipping is never needed for a right
 * result. The same object answers to every name that the first commit gives the composer
 * (UiComposer, ComposerHandle), under the member names each of them uses.
 */
public class Composer extends UiComposer {
    public final Composition composition;

    private Frame frame;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<Object> rememberedThisPass = new ArrayList<>();
    private final ArrayList<Object> forgottenThisPass = new ArrayList<>();
    private final ArrayList<LocalsMap> localsStack = new ArrayList<>();
    private final ArrayList<NodeFrame> nodes = new ArrayList<>();
    private ViewNode pendingNode;

    /** A group of the slot table: its key, its slots and its child groups, in call order. */
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();

        Group(int key) {
            this.key = key;
        }
    }

    /** The place that this pass has reached in one open group. */
    static final class Frame {
        final Group group;
        int slot;
        int child;
        boolean skipped;

        Frame(Group group) {
            this.group = group;
        }
    }

    /** A node whose children this pass is emitting, and the views emitted into it so far. */
    static final class NodeFrame {
        final ViewNode node;
        final ArrayList<View> emitted = new ArrayList<>();

        NodeFrame(ViewNode node) {
            this.node = node;
        }
    }

    public Composer(Composition composition) {
        this.composition = composition;
    }

    public Context getContext() {
        return composition.context;
    }

    // ---- a pass ----

    final void run(Group root, ViewNode rootNode, Function2 content) {
        frames.clear();
        frame = new Frame(root);
        nodes.clear();
        nodes.add(new NodeFrame(rootNode));
        localsStack.clear();
        localsStack.add(composition.rootLocals);
        content.invoke(this, 1);
        endFrame(frame);
        syncChildren(nodes.get(0));
        for (Object value : forgottenThisPass) {
            if (value instanceof RememberObserver && !rememberedThisPass.contains(value)) {
                ((RememberObserver) value).onForgotten();
            }
        }
        forgottenThisPass.clear();
        ArrayList<Object> remembered = new ArrayList<>(rememberedThisPass);
        rememberedThisPass.clear();
        for (Object value : remembered) {
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onRemembered();
            }
        }
    }

    /** Forgets every remembered value of a group and its children. */
    final void forget(Group group) {
        for (Object slot : group.slots) {
            forgottenThisPass.add(slot);
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    final void flushForgotten() {
        for (Object value : forgottenThisPass) {
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onForgotten();
            }
        }
        forgottenThisPass.clear();
    }

    private void endFrame(Frame ended) {
        if (ended.skipped) {
            return;
        }
        List<Group> children = ended.group.children;
        while (children.size() > ended.child) {
            forget(children.remove(children.size() - 1));
        }
        List<Object> slots = ended.group.slots;
        while (slots.size() > ended.slot) {
            forgottenThisPass.add(slots.remove(slots.size() - 1));
        }
    }

    // ---- groups ----

    public final void startGroup(int key) {
        Frame parent = frame;
        List<Group> children = parent.group.children;
        Group group = null;
        for (int i = parent.child; i < children.size(); i++) {
            if (children.get(i).key == key) {
                group = children.remove(i);
                break;
            }
        }
        if (group == null) {
            group = new Group(key);
        }
        children.add(parent.child++, group);
        frames.add(parent);
        frame = new Frame(group);
        compoundKeyHash = Integer.rotateLeft(compoundKeyHash, 3) ^ key;
        compoundKey = compoundKeyHash;
        keyHash = compoundKeyHash;
    }

    public final void endGroup() {
        Frame ended = frame;
        endFrame(ended);
        frame = frames.remove(frames.size() - 1);
        compoundKeyHash = Integer.rotateRight(compoundKeyHash ^ ended.group.key, 3);
        compoundKey = compoundKeyHash;
        keyHash = compoundKeyHash;
    }

    public final void startReplaceGroup(int key) {
        startGroup(key);
    }

    public final void beginReplaceGroup(int key) {
        startGroup(key);
    }

    public final void startRestartGroup(int key) {
        startGroup(key);
    }

    public final void beginRestartGroup(int key) {
        startGroup(key);
    }

    public final void startRestartScope(int key) {
        startGroup(key);
    }

    /** Ends a group, or a node when isNode is true. */
    public final void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }

    public final void finishGroup(boolean isNode) {
        end(isNode);
    }

    public final void endReplaceGroup() {
        endGroup();
    }

    public final void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public final RestartScope endRestartGroup() {
        endGroup();
        return new RestartScope();
    }

    public final RestartScope endRestartScope() {
        return endRestartGroup();
    }

    public final Scope currentScope() {
        return new RestartScope();
    }

    /** Every pass runs the whole content, so a group always runs. */
    public final boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    /** Keeps the rest of the current group as the last pass left it. */
    public final void skipToGroupEnd() {
        frame.skipped = true;
    }

    public final void skip() {
        skipToGroupEnd();
    }

    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public final void startDefaults() {
        startGroup(-127);
    }

    public final void beginDefaults() {
        startDefaults();
    }

    public final void endDefaults() {
        endGroup();
    }

    public final boolean defaultsInvalid() {
        return false;
    }

    public final boolean getDefaultsInvalid() {
        return false;
    }

    // ---- slots ----

    /** The value in the next slot, or EMPTY where this pass goes further than the last. */
    public final Object rememberedValue() {
        List<Object> slots = frame.group.slots;
        int slot = frame.slot++;
        inserting = slot >= slots.size();
        return inserting ? ComposerKeys.EMPTY : slots.get(slot);
    }

    /** Replaces the value of the slot that rememberedValue read last. */
    public final void updateRememberedValue(Object value) {
        List<Object> slots = frame.group.slots;
        int slot = frame.slot - 1;
        if (slot < slots.size()) {
            Object old = slots.set(slot, value);
            if (old != value) {
                forgottenThisPass.add(old);
            }
        } else {
            slots.add(value);
        }
        if (value instanceof RememberObserver) {
            rememberedThisPass.add(value);
        }
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void storeSlot(Object value) {
        updateRememberedValue(value);
    }

    /** True when value differs from the one this place saw in the last pass; keeps the new one. */
    public final boolean changed(Object value) {
        Object last = rememberedValue();
        if (last == ComposerKeys.EMPTY || !Objects.equals(last, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInstance(Object value) {
        Object last = rememberedValue();
        if (last != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedReference(Object value) {
        return changedInstance(value);
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedFlag(boolean value) {
        return changed(value);
    }

    // ---- composition locals ----

    public final Object consume(CompositionLocal local) {
        return localsStack.get(localsStack.size() - 1).valueOf(local);
    }

    public final Object readLocal(CompositionLocal local) {
        return consume(local);
    }

    public final LocalsMap currentLocals() {
        return localsStack.get(localsStack.size() - 1);
    }

    public final LocalsMap currentLocalMap() {
        return currentLocals();
    }

    public final LocalsMap currentCompositionLocalMap() {
        return currentLocals();
    }

    /** Runs content with the given locals in force. */
    public final void provide(Map<CompositionLocal, Object> values, Runnable content) {
        localsStack.add(currentLocals().plus(values));
        try {
            content.run();
        } finally {
            localsStack.remove(localsStack.size() - 1);
        }
    }

    // ---- nodes ----

    /** Starts a node: a slot of the current group holds it, and its children come next. */
    public final void startReusableNode() {
        startGroup(125);
        Object existing = rememberedValue();
        pendingNode = existing instanceof ViewNode ? (ViewNode) existing : null;
        inserting = pendingNode == null;
    }

    public final void startNode() {
        startReusableNode();
    }

    public final void beginNode() {
        startReusableNode();
    }

    public final void createNode(Function0 factory) {
        ViewNode node = (ViewNode) factory.invoke();
        node.attach(getContext());
        updateRememberedValue(node);
        openNode(node);
    }

    public final void useNode() {
        ViewNode node = pendingNode;
        if (node == null) {
            throw new IllegalStateException("no node to reuse at this place");
        }
        openNode(node);
    }

    private void openNode(ViewNode node) {
        pendingNode = null;
        nodes.get(nodes.size() - 1).emitted.add(node.view);
        nodes.add(new NodeFrame(node));
    }

    /** The node that the node setters apply to. */
    public final ViewNode currentNode() {
        return nodes.get(nodes.size() - 1).node;
    }

    public final void endNode() {
        NodeFrame ended = nodes.remove(nodes.size() - 1);
        syncChildren(ended);
        endGroup();
    }

    public final void endNode(boolean isNode) {
        endNode();
    }

    /**
     * Emits a leaf view at this place: the view of the last pass when it is of the same class,
     * else a new one from create. Returns the view, for the caller to update.
     */
    public final View emitView(Class<? extends View> type, java.util.function.Function<Context, View> create) {
        startGroup(126);
        Object existing = rememberedValue();
        View view;
        if (existing != null && existing.getClass() == type) {
            view = (View) existing;
        } else {
            view = create.apply(getContext());
            if (view.getClass() == View.class) {
                // An empty view (a spacer, divider, box or canvas, whose sizes the stand-in does not rebuild) takes no room,
                // where a plain view would take all that its column leaves.
                view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
            }
            updateRememberedValue(view);
        }
        if (view instanceof android.widget.TextView) {
            // Compose's texts and text fields take the content colour that the theme provides, at 38% while disabled.
            int color = ColorKt.toArgb((Long) consume(MaterialThemeLocals.CONTENT_COLOR));
            ((android.widget.TextView) view).setTextColor(new android.content.res.ColorStateList(
                    new int[][] {{-android.R.attr.state_enabled}, {}}, new int[] {color & 0xFFFFFF | 0x61000000, color}));
        }
        endGroup();
        nodes.get(nodes.size() - 1).emitted.add(view);
        return view;
    }

    /** Makes the node's view hold exactly the views emitted into it, in order. */
    private static void syncChildren(NodeFrame frame) {
        if (!(frame.node.view instanceof ViewGroup)) {
            return;
        }
        // A scrolling node's children go into the one column that its ScrollView holds.
        ViewGroup group = frame.node.view instanceof ScrollView ? (ViewGroup) ((ScrollView) frame.node.view).getChildAt(0) : (ViewGroup) frame.node.view;
        Map<View, Boolean> wanted = new IdentityHashMap<>();
        for (View view : frame.emitted) {
            wanted.put(view, true);
        }
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (!wanted.containsKey(group.getChildAt(i))) {
                group.removeViewAt(i);
            }
        }
        for (int i = 0; i < frame.emitted.size(); i++) {
            View view = frame.emitted.get(i);
            if (i < group.getChildCount() && group.getChildAt(i) == view) {
                continue;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            group.addView(view, i);
        }
        for (View view : frame.emitted) {
            // A column or row with weighted children fills its bound along them, which they share (a scrolling column takes what
            // its column leaves).
            if (view.getLayoutParams() instanceof LinearLayout.LayoutParams && ((LinearLayout.LayoutParams) view.getLayoutParams()).weight > 0
                    && !(view instanceof ScrollView)) {
                boolean row = group instanceof LinearLayout && ((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL;
                view.getLayoutParams().width = row ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
                view.getLayoutParams().height = row ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                ViewGroup.LayoutParams bound = group.getLayoutParams() != null ? group.getLayoutParams()
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (row) {
                    bound.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    bound.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                group.setLayoutParams(bound);
            }
        }
    }

    /**
     * Runs movable content in place, as plain content, under Compose's movable content key, so that its saveable values keep
     * their keys wherever it runs.
     */
    public final void invokeMovableContent(Object content, Object locals, Object parameter, boolean force) {
        int outer = compoundKeyHash;
        compoundKeyHash = 126665345;
        ((Function2) content).invoke(this, 0);
        compoundKeyHash = outer;
    }
}
