/*
 * Renders small pieces of dialog and list UI as a three-argument composable function. Each
 * instance is bound to one caseIndex. invoke casts the composer and the change flags, asks the
 * composer whether the group must run, and then either emits content or calls skip. Most cases
 * emit a single text label, taken from a string resource or a fixed literal. Cases 0 and 24 open a
 * layout node, configure it, emit a label as its child and close it. Case 13 and the default
 * branch also use the receiver as a scope and fold its change state into the flags. Every path
 * returns the Kotlin Unit instance.
 */
package unnamed;

import com.jinn.Voice.R;

/**
 * Each caseIndex picks one fixed piece of dialog content; composerArg must be the composer and
 * changedArg the boxed change flags.
 */
public final class DialogContentLambda implements ThreeArgFunction {
    /**
     * Fixed at construction, so one instance always takes the same branch. Any value outside 0 to
     * 24, negatives included, falls to the default branch.
     */
    public final int caseIndex;

    public DialogContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Only case 13 and the default branch read receiver; the other cases ignore it. A changedArg
     * that is not an Integer throws ClassCastException, and a null one throws NullPointerException
     * when unboxed.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        // Shared base from which cases 0, 2, 3 and 24 build their padding and size modifiers.
        FlowDefaults flowDefaults = FlowDefaults.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                // The second argument is false only when bit 4 is set and bit 0 is clear. Flags 16
                // gives 16 & 0x11 = 16, so false; flags 17 or 0 give true. When shouldExecute
                // returns false, the else branch calls skip instead of emitting. Every simple case
                // below repeats this same test.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    FlowConstraints padded = FlowLifts.padding(flowDefaults, 16.0f, 0.0f, 2);
                    // Layout policy for the node, built from top alignment and start arrangement,
                    // computed before startNode so it is ready to set on the node.
                    Default policy = SurfaceDefaults.rememberSurface(Alignments.top, Arrangements.start, composer, 0);
                    // The composer's long key hash folded to an int, later boxed and written to
                    // the node.
                    int keyHash = Long.hashCode(composer.keyHash);
                    Scope scope = composer.currentScope();
                    FlowConstraints materialized = CoroutineMerge.materialize(composer, padded);
                    Utils.INSTANCE.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    // startNode must come before the create-or-reuse step, and endNode(true) below
                    // closes it. Everything emitted between the two, here the header label,
                    // becomes the node's child.
                    composer.startNode();
                    // When the composer is inserting, a fresh node is built from the factory;
                    // otherwise the existing node at this position is reused. The setters below
                    // run in both cases.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, scope and key hash are set before onAttach runs, and the
                    // materialized modifier is set after it; keep this order when adding updates.
                    NodeUpdates.set(NodeOps.setPolicy, composer, policy);
                    NodeUpdates.set(NodeOps.setScope, composer, scope);
                    Integer boxedHash = keyHash;
                    NodeUpdates.set(NodeOps.setKeyHash, composer, boxedHash);
                    NodeUpdates.apply(NodeOps.onAttach, composer);
                    NodeUpdates.set(NodeOps.setModifier, composer, materialized);
                    // Only the second of the four padding values is nonzero for the header label.
                    FlowConstraints headerModifier = FlowLifts.paddingEach(flowDefaults, 0.0f, 24.0f, 0.0f, 0.0f, 13);
                    // The text style comes from the theme read through consume, using the body
                    // style of its text values.
                    Texts.label(StringResources.load(R.string.folder_type_book_example_header, composer), headerModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(Theme.values)).text.body, composer, 48, 0, 131068);
                    // Closes the node opened by startNode; without it the composer's node nesting
                    // would be left unbalanced.
                    composer.endNode(true);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Unlike case 0, this label passes null for both modifier and style.
                    Texts.label(StringResources.load(R.string.folder_type_book_example_empty, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Cases 2 and 3 emit only a spacer, of size 16 and 24 respectively.
                    Spacer.show(composer, SizeModifiers.size(flowDefaults, 16.0f));
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Spacer.show(composer, SizeModifiers.size(flowDefaults, 24.0f));
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Cases 4, 7 and 23 emit the same close label. Cases 17, 18, 19 and 21 emit
                    // the same confirm label, and 20 and 22 the same cancel label. Each index is
                    // still a separate entry that a caller can select.
                    Texts.label(StringResources.load(R.string.common_action_close, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label(StringResources.load(R.string.settings_action_open, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label(StringResources.load(R.string.settings_appearance_dialog_color_scheme, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label(StringResources.load(R.string.common_action_close, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Delegates to IconViews.render, passing zero flags and the composer.
                    IconViews.render(0, composer);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 9:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label(StringResources.load(R.string.settings_appearance_dialog_close, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label(StringResources.load(R.string.settings_appearance_dialog_theme, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Cases 11 and 12 show the same fixed literal rather than a string resource.
                    // They use the emphasized label style and pass different trailing integers
                    // from the resource-based labels.
                    Texts.label("确定", null, 0L, 0L, LabelStyles.emphasized, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label("确定", null, 0L, 0L, LabelStyles.emphasized, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 13: {
                SlotScope slotScope = (SlotScope) receiver;
                int slotFlags = flags;
                // When bits 1 and 2 are both clear, the receiver's change state is unknown, so the
                // composer is asked: bit value 4 is added if the receiver changed, 2 if it did
                // not. Flags that already carry either bit are kept as they are.
                if ((slotFlags & 6) == 0) {
                    slotFlags |= composer.changed(slotScope) ? 4 : 2;
                }
                // The mask 0x13 covers bits 0, 1 and 4, and the test is false only for 18. Flags
                // 16 with an unchanged scope become 18, and 18 & 0x13 = 18, so false. The same
                // scope when changed gives 20, and 20 & 0x13 = 16, so true.
                if (composer.shouldExecute(slotFlags & 1, (slotFlags & 0x13) != 18)) {
                    // Only bits 1 to 3 of the flags, which hold the receiver's change state, are
                    // passed on to the renderer.
                    DebugLog.render(slotScope, null, null, 0L, 0L, 0L, 0L, 0L, composer, slotFlags & 0xe);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 14:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Cases 14 and 15 use fixed English literals rather than string resources.
                    Texts.label("Reset", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 15:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label("Edit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 16:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Delegates to CoroutineMerge.renderDefault with zero flags.
                    CoroutineMerge.renderDefault(0, composer);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label(StringResources.load(R.string.common_dialog_confirm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label(StringResources.load(R.string.common_dialog_confirm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label(StringResources.load(R.string.common_dialog_confirm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 20:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label(StringResources.load(R.string.common_dialog_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 21:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label(StringResources.load(R.string.common_dialog_confirm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label(StringResources.load(R.string.common_dialog_cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    Texts.label(StringResources.load(R.string.common_action_close, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            // Mirrors case 0, but uses a box sized 48 with a centered box policy instead of a
            // padded surface, and holds the search hint label as its child.
            case 24: {
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    FlowConstraints sized = SizeModifiers.size(flowDefaults, 48.0f);
                    LayoutPolicy boxPolicy = BoxLayouts.policy(Arrangements.center, false);
                    int keyHash = Long.hashCode(composer.keyHash);
                    Scope scope = composer.currentScope();
                    FlowConstraints materialized = CoroutineMerge.materialize(composer, sized);
                    Utils.INSTANCE.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(NodeOps.setPolicy, composer, boxPolicy);
                    NodeUpdates.set(NodeOps.setScope, composer, scope);
                    Integer boxedHash = keyHash;
                    NodeUpdates.set(NodeOps.setKeyHash, composer, boxedHash);
                    NodeUpdates.apply(NodeOps.onAttach, composer);
                    NodeUpdates.set(NodeOps.setModifier, composer, materialized);
                    Texts.label(StringResources.load(R.string.library_search_hint, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endNode(true);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Catches every caseIndex not listed above, so an out-of-range index renders the
            // shared default content instead of failing.
            default: {
                // The default content block is read before the receiver cast; a receiver that is
                // not an ItemScope throws ClassCastException.
                ContentBlock content = ContentDefaults.content;
                ItemScope itemScope = (ItemScope) receiver;
                int itemFlags = flags;
                // Applies the same flag completion and skip test as case 13, here with an
                // ItemScope receiver.
                if ((itemFlags & 6) == 0) {
                    itemFlags |= composer.changed(itemScope) ? 4 : 2;
                }
                if (composer.shouldExecute(itemFlags & 1, (itemFlags & 0x13) != 18)) {
                    content.render(itemScope, composer, itemFlags & 0xe);
                } else {
                    composer.skip();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
