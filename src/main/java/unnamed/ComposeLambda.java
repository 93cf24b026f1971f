/*
 * Runs one of fifteen three-argument function bodies, chosen by kind, each casting its two
 * captured values and three call arguments to the types that body needs. Most bodies emit UI
 * through the UiComposer: they ask shouldExecute whether to compose, otherwise call
 * skipToGroupEnd, and return Unit. Kind 11 and the default body instead return a modifier built
 * inside their own replace group, kind 8 writes a rounded-rect outline, and kind 13 sets a
 * typeface span. Remembered objects follow one pattern: rememberedValue is read, and the object is
 * rebuilt and stored with updateRememberedValue when the read gives EMPTY or a checked input
 * changed.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;

import com.jinn.Voice.R;

import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements TriFunction {
    /**
     * Selects the body invoke runs: 0 to 13 have their own cases, and any other value runs the
     * default pointer-input body.
     */
    public final int kind;
    /**
     * First captured value, cast according to kind, for example a LayoutDirection for kind 0 or a
     * Spannable for kind 13.
     */
    public final Object captureA;
    /**
     * Second captured value, cast alongside captureA. The kind passed to the constructor must
     * match what that case casts both captures to.
     */
    public final Object captureB;

    public ComposeLambda(int kind, Object captureA, Object captureB) {
        this.kind = kind;
        this.captureA = captureA;
        this.captureB = captureB;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Shared values are read once before the switch: the base modifier that several cases pad
        // or extend, the EMPTY marker compared with every remembered value, and the Unit that the
        // UI bodies return.
        int kind = this.kind;
        FlowDefaults baseModifier = FlowDefaults.INSTANCE;
        EmptyMarker empty = ComposerKeys.EMPTY;
        Unit unit = UnitValue.INSTANCE;
        int zero = 0;
        Object captureB = this.captureB;
        Object captureA = this.captureA;
        switch (kind) {
            case 0:
                {
                    LayoutDirection direction = (LayoutDirection) captureA;
                    ComposableContent content = (ComposableContent) captureB;
                    ContentScope scope = (ContentScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    // Composition runs only when shouldExecute agrees. Its second argument is
                    // (flags & 0x11) != 16, so flags 16 gives false while flags 17 or 0 gives
                    // true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Exposes the captured direction to content under the layout-direction
                        // local, so the content reads that direction instead of the inherited one.
                        LocalProviders.provide(UiLocals.layoutDirection.provides(direction), content, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SleepTimerSettings settings = (SleepTimerSettings) captureA;
                    SettingsScreenModel viewModel = (SettingsScreenModel) captureB;
                    ItemScope scope = (ItemScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        FlowDefaults base = FlowDefaults.INSTANCE;
                        // Opens a column padded by 8 and 8 whose children stack from the top,
                        // aligned to the start. The node steps that follow are repeated for every
                        // layout node in this class and closed later by endGroup(true):
                        // startReusableNode, then createNode while inserting or useNode otherwise,
                        // then measure policy, local map, key hash, attach block and modifier.
                        UiModifier columnModifier = PaddingModifiers.padding(base, 8.0F, 8.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.verticalTop,
                                Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNodeDefaults.COMPANION.getClass();
                        NodeFactory factory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                        NodeBlock onAttach = NodeSetters.onAttach;
                        NodeUpdater.runAttach(onAttach, composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        boolean enabled = settings.enabled;
                        LocalTime start = settings.start;
                        LocalTime end = settings.end;
                        boolean toggleChanged = composer.changedInstance(viewModel);
                        Object toggleRef = composer.rememberedValue();
                        // The switch's setter reference is rebuilt only when a different view
                        // model instance arrives or nothing was stored yet. Otherwise the same
                        // reference is handed to sleepTimerSwitch on each pass.
                        if (toggleChanged || toggleRef == empty) {
                            toggleRef = new MemberReference(1, viewModel, SettingsScreenModel.class, "setAutoSleepTimer",
                                    "setAutoSleepTimer(Z)V", 0, 0, 1);
                            composer.updateRememberedValue(toggleRef);
                        }
                        SleepTimerRows.sleepTimerSwitch(enabled, start, end, (Function1) (FunctionRef) toggleRef, composer, 0);
                        // Opens a row padded by 8 on one side only, holding the start and end time
                        // buttons. Its key hash goes through applyKeyHash, which takes the setter
                        // and attach block, instead of the separate calls used for the column.
                        UiModifier rowModifier = PaddingModifiers.paddingSidesWithDefaults(base, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.horizontalStart,
                                Alignments.top, composer, 0);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentLocalMap();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                        ComposeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        LocalTime rowStart = settings.start;
                        String startLabel = StringResources.load(R.string.settings_auto_sleep_timer_start_button, composer);
                        boolean startEnabled = settings.enabled;
                        // Each time button is enabled only while settings.enabled is set, and each
                        // has its own remembered setter reference rebuilt on a view model change.
                        boolean startChanged = composer.changedInstance(viewModel);
                        Object startRef = composer.rememberedValue();
                        if (startChanged || startRef == empty) {
                            startRef = new MemberReference(1, viewModel, SettingsScreenModel.class, "setAutoSleepTimerStart",
                                    "setAutoSleepTimerStart(Ljava/time/LocalTime;)V", 0, 0, 2);
                            composer.updateRememberedValue(startRef);
                        }
                        ComposeUtils.timeButton(rowStart, startLabel, startEnabled, (Function1) (FunctionRef) startRef, composer, 0);
                        LocalTime rowEnd = settings.end;
                        String endLabel = StringResources.load(R.string.settings_auto_sleep_timer_end_button, composer);
                        boolean endEnabled = settings.enabled;
                        boolean endChanged = composer.changedInstance(viewModel);
                        Object endRef = composer.rememberedValue();
                        if (endChanged || endRef == empty) {
                            endRef = new MemberReference(1, viewModel, SettingsScreenModel.class, "setAutoSleepTimerEnd",
                                    "setAutoSleepTimerEnd(Ljava/time/LocalTime;)V", 0, 0, 3);
                            composer.updateRememberedValue(endRef);
                        }
                        ComposeUtils.timeButton(rowEnd, endLabel, endEnabled, (Function1) (FunctionRef) endRef, composer, 0);
                        // Whether the picker dialog is shown is remembered state that starts at
                        // false. openDialog is created once from that state, and the text button's
                        // label comes from a remembered composable lambda built from settings.
                        Object dialogStateValue = composer.rememberedValue();
                        if (dialogStateValue == empty) {
                            dialogStateValue = StateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(dialogStateValue);
                        }
                        MutableValueState showDialog = (MutableValueState) dialogStateValue;
                        boolean buttonEnabled = settings.enabled;
                        Object openDialog = composer.rememberedValue();
                        if (openDialog == empty) {
                            openDialog = new StateSetterLambda(showDialog, 1);
                            composer.updateRememberedValue(openDialog);
                        }
                        Buttons.textButton((Function0) openDialog, null, buttonEnabled, null, null, null,
                                ComposableLambdas.rememberComposableLambda(-919681739, new LabelLambda(1, settings), composer),
                                composer, 805306374, 506);
                        // Each branch opens a replace group under its own key, so switching
                        // between shown and hidden is tracked as one group replacing the other.
                        // The hidden branch is an empty group.
                        if ((Boolean) showDialog.getValue()) {
                            composer.startReplaceGroup(1432001362);
                            int timerValue = settings.timerValue;
                            boolean confirmChanged = composer.changedInstance(viewModel);
                            Object confirm = composer.rememberedValue();
                            if (confirmChanged || confirm == empty) {
                                // The confirm callback captures both the view model and the dialog
                                // state and is rebuilt when the view model instance changes. The
                                // dismiss callback only needs the dialog state, so it is created
                                // once.
                                confirm = new PairLambda(3, viewModel, showDialog);
                                composer.updateRememberedValue(confirm);
                            }
                            Function1 onConfirm = (Function1) confirm;
                            Object dismiss = composer.rememberedValue();
                            if (dismiss == empty) {
                                dismiss = new StateSetterLambda(showDialog, 2);
                                composer.updateRememberedValue(dismiss);
                            }
                            LayoutDefaults.timerPickerDialog(timerValue, onConfirm, (Function0) dismiss, composer, 384);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1432306960);
                            composer.endGroup(false);
                        }
                        // Closes the row, then the column, both opened as nodes above.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ProvidedState state = (ProvidedState) captureA;
                    ScreenModel screen = (ScreenModel) captureB;
                    ItemScope scope = (ItemScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Makes the captured state available under AppLocals.local to the screen
                        // content, which is a remembered composable lambda built from screen.
                        LocalProviders.provide(AppLocals.local.provides(state),
                                ComposableLambdas.rememberComposableLambda(-809822261, new ScreenContentLambda(screen, 0), composer),
                                composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Function1 builder = (Function1) captureA;
                    RenderScope renderScope = (RenderScope) captureB;
                    ItemScope scope = (ItemScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object value = composer.rememberedValue();
                        // The collector is created once and reused. Its items are cleared before
                        // builder runs, so each pass renders only what this pass added: if the
                        // last pass held 3 items and builder now adds 2, only those 2 are
                        // rendered.
                        if (value == empty) {
                            value = new ContentCollector();
                            composer.updateRememberedValue(value);
                        }
                        ContentCollector tempState = (ContentCollector) value;
                        tempState.items.clear();
                        builder.invoke(tempState);
                        tempState.render(renderScope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    SlotHolder holder = (SlotHolder) captureA;
                    SlotValue slotValue = (SlotValue) captureB;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // arg1 is not read in this kind. holder.content renders with the captured
                        // slot value.
                        holder.content.render(slotValue, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ImageViewerState viewerState = (ImageViewerState) captureA;
                    ScreenNavigator navigator = (ScreenNavigator) captureB;
                    TransitionScope transitionScope = (TransitionScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    transitionScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Uri uri = viewerState.uri;
                        ImageSource source = viewerState.source;
                        boolean changed = composer.changedInstance(navigator);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            // The back callback is a remembered reference to the navigator's
                            // goBack, rebuilt only when a different navigator instance arrives.
                            value = new NoArgMemberReference(0, navigator, ScreenNavigator.class, "goBack", "goBack()V", 0, 0, 26);
                            composer.updateRememberedValue(value);
                        }
                        ImageViewer.imageViewerScreen(uri, source, (Function0) (FunctionRef) value, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Function1 onSelect = (Function1) captureA;
                    FolderMode selected = (FolderMode) captureB;
                    ItemScope scope = (ItemScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Opens a column padded by 4 and 8 whose children are spaced 4 apart and
                        // aligned to the start, using the same node steps as the other columns.
                        UiModifier mod = PaddingModifiers.padding(baseModifier, 4.0F, 8.0F);
                        MiscLambda alignment = new MiscLambda(9);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                                new SpacedArrangement(4.0F, alignment), Alignments.start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, mod);
                        UiNodeDefaults.COMPANION.getClass();
                        NodeFactory factory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(NodeSetters.setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.runAttach(NodeSetters.onAttach, composer);
                        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                        composer.startReplaceGroup(-285293754);
                        // Emits one option row per FolderMode entry, in entry order. The bitwise |
                        // evaluates both change checks every time, and a row's select callback is
                        // rebuilt when onSelect or that option's ordinal changed. selected tells
                        // each row which option is current.
                        for (FolderMode option : (Iterable<FolderMode>) FolderMode.getEntries()) {
                            boolean changed = composer.changed(onSelect) | composer.changedInt(option.ordinal());
                            Object value = composer.rememberedValue();
                            if (changed || value == empty) {
                                value = new SelectLambda(18, onSelect, option);
                                composer.updateRememberedValue(value);
                            }
                            OptionRows.optionRow(selected, option, (Function0) value, composer, 0);
                        }
                        // Closes the replace group around the option loop, then the column node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ListModel listModel = (ListModel) captureA;
                    Function1 itemAction = (Function1) captureB;
                    PaddingSpec padding = (PaddingSpec) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    padding.getClass();
                    int extraFlags = flags;
                    // When bits 1 and 2 of flags are both clear, the padding's change status is
                    // added as 4 when changed or 2 when not. For example, flags 16 with unchanged
                    // padding becomes 18, which makes the second shouldExecute argument false.
                    if ((flags & 6) == 0) {
                        extraFlags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(extraFlags & 1, (extraFlags & 0x13) != 18)) {
                        // The item-content lambda pairs listModel with itemAction and is rebuilt
                        // when either changes.
                        boolean changed = composer.changedInstance(listModel) | composer.changed(itemAction);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new PairLambda(21, listModel, itemAction);
                            composer.updateRememberedValue(value);
                        }
                        // extraFlags << 6 & 0x380 moves bits 1 to 3 up to bits 7 to 9: extraFlags
                        // 4 passes 256, and 18 passes 128. padding is handed on as the list's
                        // content padding.
                        LazyLists.lazyColumn(extraFlags << 6 & 0x380, 507, null, null, null, null, (Function1) value, composer,
                                null, null, padding, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ScreenDensity density = (ScreenDensity) captureA;
                    AnimatedValue progress = (AnimatedValue) captureB;
                    OutlineTarget target = (OutlineTarget) arg1;
                    SizeHolder sizeHolder = (SizeHolder) arg2;
                    LayoutDirection direction = (LayoutDirection) arg3;
                    float dimension = Dimens.cornerSize;
                    // The radius shrinks as progress grows: progress 0 gives the full cornerSize,
                    // 0.25 gives three quarters of it and 1 gives 0, converted to pixels through
                    // density.
                    float radius = density.toPx((1.0F - ((Number) progress.currentValue()).floatValue()) * dimension);
                    Bounds bounds = Builders.rectOf(0L, sizeHolder.packedSize);
                    // radius is packed into both halves of a long and unpacked again, so x and y
                    // both equal radius. cornerRadius repacks them, and all four corners of the
                    // rectangle share it. The rectangle starts at 0 and spans packedSize.
                    long sizeSquare = (long) Float.floatToRawIntBits(radius) << 32
                            | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    float x = Float.intBitsToFloat((int) (sizeSquare >> 32));
                    float y = Float.intBitsToFloat((int) (sizeSquare & 0xffffffffL));
                    float left = bounds.left;
                    float top = bounds.top;
                    float right = bounds.right;
                    float bottom = bounds.bottom;
                    long cornerRadius = (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                    OutlineTarget.setRoundRect(target,
                            new RoundedRect(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius));
                    return unit;
                }
            case 9:
                {
                    ItemGroup group = (ItemGroup) captureA;
                    ItemActions actions = (ItemActions) captureB;
                    ItemScope scope = (ItemScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        List items = group.items;
                        int size = items.size();
                        // selectedIndex counts the unselected items passed before the first
                        // selected one. For items unselected, unselected, selected it ends at 2,
                        // the pre-decrement makes it 1, and the list starts there. With no
                        // selection, -1 becomes -2 and is clamped to 0.
                        int selectedIndex = 0;
                        int index = 0;
                        // index of the first selected item, or -1 if none is selected
                        while (true) {
                            if (index >= size) {
                                selectedIndex = -1;
                                break;
                            }
                            Object item = items.get(index);
                            index++;
                            if (((ItemEntry) item).selected) {
                                break;
                            }
                            selectedIndex++;
                        }
                        // start one item before the selected one, but not before the first item
                        LazyState listState = LazyListStates.rememberState(--selectedIndex < 0 ? 0 : selectedIndex, 2, composer);
                        // The item lambda is rebuilt when the group or actions instance changes.
                        // This branch returns early, so the skip below runs only when
                        // shouldExecute is false.
                        boolean changed = composer.changedInstance(group) | composer.changedInstance(actions);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new CapturingLambda(10, group, actions);
                            composer.updateRememberedValue(value);
                        }
                        LazyLists.lazyColumn(0, 509, null, null, null, null, (Function1) value, composer, listState, null, null,
                                false);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 10:
                {
                    FolderAddMode mode = (FolderAddMode) captureA;
                    Function2 typeContent = (Function2) captureB;
                    PaddingSpec padding = (PaddingSpec) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    padding.getClass();
                    int extraFlags = flags;
                    if ((flags & 6) == 0) {
                        extraFlags |= composer.changed(padding) ? 4 : 2;
                    }
                    if (composer.shouldExecute(extraFlags & 1, (extraFlags & 0x13) != 18)) {
                        // The outer column takes the content padding as its own padding. Below it,
                        // the artwork's modifier starts from weight 1 and the text column uses
                        // weight 2.
                        UiModifier columnModifier = PaddingModifiers.paddingValues(baseModifier, padding);
                        VerticalArrange verticalTop = LayoutDefaults.verticalTop;
                        HorizontalAlign start = Alignments.start;
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalTop, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        UiNodeDefaults.COMPANION.getClass();
                        NodeFactory factory = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                        NodeBlock onAttach = NodeSetters.onAttach;
                        NodeUpdater.runAttach(onAttach, composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, materialized);
                        WindowInfoProvider windowInfo = (WindowInfoProvider) composer.consume(UiLocals.windowInfo);
                        float minHeight = ((ScreenDensity) composer.consume(UiLocals.density)).toPx(600.0F);
                        // the artwork is only shown when the window is tall enough
                        if ((int) (((WindowInfoImpl) windowInfo).containerSize() & 0xffffffffL) > minHeight) {
                            composer.startReplaceGroup(-613787276);
                            UiModifier withPadding = PaddingModifiers.paddingSides(
                                    SizeModifiers.fillMax(new LayoutWeight(1.0F, true), 0.0F, 1), 24.0F, 32.0F, 24.0F, 24.0F);
                            HorizontalAlign center = Alignments.center;
                            // The artwork is padded 24, 32, 24, 24 around and centred
                            // horizontally.
                            UiModifier imageMod = withPadding.then(new AlignElement(center));
                            UiElements.image(PainterResources.painterResource(R.drawable.folder_type_artwork, composer), imageMod,
                                    null, null, 0.0F, composer, 56, 120);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-613430435);
                            composer.endGroup(false);
                        }
                        LayoutWeight textWeight = new LayoutWeight(2.0F, true);
                        ColumnMeasurePolicy textPolicy = ColumnPolicies.columnMeasurePolicy(verticalTop, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap textLocalMap = composer.currentLocalMap();
                        UiModifier textMaterialized = ModifierMaterializer.materialize(composer, textWeight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, textPolicy);
                        NodeUpdater.set(setLocalMap, composer, textLocalMap);
                        ComposeHelpers.applyKeyHash(textKeyHash, composer, setKeyHash, composer, onAttach);
                        NodeUpdater.set(setModifier, composer, textMaterialized);
                        LayoutUtils.spacer(composer, SizeModifiers.height(baseModifier, 16.0F));
                        UiModifier paddedMod = PaddingModifiers.paddingWithDefaults(baseModifier, 24.0F, 0.0F, 2);
                        // The title depends on mode's ordinal: 0 picks the default title, 1 the
                        // onboarding title, and any other ordinal calls throwNoWhenBranch and
                        // returns null.
                        int ordinal = mode.ordinal();
                        int typeRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                MiscLambda.throwNoWhenBranch();
                                return null;
                            }
                            typeRes = R.string.folder_add_title_onboarding;
                        } else {
                            typeRes = R.string.folder_add_title_default;
                        }
                        String title = StringResources.load(typeRes, composer);
                        CompositionLocal typographyLocal = ThemeLocals.localTheme;
                        // Title and subtitle are each padded by 24 and read their styles from the
                        // theme local. Spacers of 16, 4 and 24 set them apart from the top, from
                        // each other and from the type options.
                        TextComposables.text(title, paddedMod, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeValues) composer.consume(typographyLocal)).text.titleStyle, composer, 48, 0,
                                131068);
                        LayoutUtils.spacer(composer, SizeModifiers.height(baseModifier, 4.0F));
                        UiModifier paddedMod2 = PaddingModifiers.paddingWithDefaults(baseModifier, 24.0F, 0.0F, 2);
                        TextComposables.text(StringResources.load(R.string.folder_add_type_subtitle, composer),
                                paddedMod2, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeValues) composer.consume(typographyLocal)).text.bodyStyle, composer, 48, 0,
                                131068);
                        LayoutUtils.spacer(composer, SizeModifiers.height(baseModifier, 24.0F));
                        // typeOptions receives the captured typeContent and emits the selectable
                        // folder types under the text.
                        FolderAddScreen.typeOptions(typeContent, composer, 0);
                        // Closes the text column and then the outer column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Function0 targetSource = (Function0) captureA;
                    Function1 modifierFactory = (Function1) captureB;
                    UiModifier input = (UiModifier) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    ((Integer) arg3).getClass();
                    // Unlike the UI bodies, this one has no skip path: it returns a modifier built
                    // inside its own replace group, and arg1 is not read.
                    composer.startReplaceGroup(759876635);
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        // The derived state over targetSource is created once. The animated value
                        // is also created once, starting from the color that state holds at that
                        // moment, with the converter and threshold from ColorConverters.
                        value = StateFactory.derivedStateOf(targetSource);
                        composer.updateRememberedValue(value);
                    }
                    ValueState state = (ValueState) value;
                    Object animationValue = composer.rememberedValue();
                    if (animationValue == empty) {
                        long initial = ((PackedColor) state.getValue()).value;
                        PackedColor initialColor = new PackedColor(initial);
                        ValueConverter converter = ColorConverters.converter;
                        long threshold = ColorConverters.threshold;
                        PackedColor thresholdColor = new PackedColor(threshold);
                        animationValue = new AnimatedValue(initialColor, converter, thresholdColor, 8);
                        composer.updateRememberedValue(animationValue);
                    }
                    AnimatedValue animation = (AnimatedValue) animationValue;
                    boolean animationChanged = composer.changedInstance(animation);
                    Object lambda = composer.rememberedValue();
                    if (animationChanged || lambda == empty) {
                        lambda = new AnimateLambda(state, animation, null, 10);
                        composer.updateRememberedValue(lambda);
                    }
                    // Launches the animation lambda as an effect keyed by unit. That lambda ties
                    // the derived state to the animated value and is rebuilt when the animation
                    // instance changes.
                    CoroutineMerge.launchedEffect((Function2) lambda, composer, unit);
                    AnimationState animationState = animation.internalState;
                    boolean stateChanged = composer.changed(animationState);
                    Object reader = composer.rememberedValue();
                    if (stateChanged || reader == empty) {
                        reader = new StateReadLambda(animationState, 2);
                        composer.updateRememberedValue(reader);
                    }
                    // modifierFactory receives the remembered reader lambda, rebuilt when the
                    // animation's internal state object changes. The modifier it returns is handed
                    // back after the group closes.
                    UiModifier result = (UiModifier) modifierFactory.invoke((Function0) reader);
                    composer.endGroup(false);
                    return result;
                }
            case 12:
                {
                    AppInfo info = (AppInfo) captureA;
                    Function0 onCheckUpdate = (Function0) captureB;
                    CardScope scope = (CardScope) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    int flags = (Integer) arg3;
                    scope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String title = StringResources.load(R.string.settings_developer_info_title, composer);
                        Object[] args = {info.developerInfo};
                        // The summary is formatted by Android Resources.getString with
                        // developerInfo as its only format argument. Arrays.copyOf passes a
                        // one-element copy of args.
                        String message = ((android.content.Context) composer.consume(AndroidLocals.CONTEXT)).getResources()
                                .getString(R.string.settings_developer_info_summary, Arrays.copyOf(args, 1));
                        String confirmButton = StringResources.load(R.string.settings_check_update_button, composer);
                        // The card shows title and summary, and its button runs the captured
                        // onCheckUpdate callback.
                        UiElements.infoCard(title, message, confirmButton, onCheckUpdate, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Spannable spannable = (Spannable) captureA;
                    FontHolder fontHolder = (FontHolder) captureB;
                    SpanStyleData style = (SpanStyleData) arg1;
                    int start = (Integer) arg2;
                    int end = (Integer) arg3;
                    FontFamilyRef fontFamily = style.fontFamily;
                    FontWeightValue weight = style.fontWeight;
                    // Missing style parts fall back before resolution: a null weight becomes
                    // NORMAL, a null style 0, and a null synthesis 65535.
                    FontWeightValue safeWeight = weight == null ? FontWeightValue.NORMAL : weight;
                    FontStyleValue styleInfo = style.fontStyle;
                    int fontStyle = styleInfo != null ? styleInfo.value : zero;
                    FontSynthesisValue synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    TypefaceResolverState resolverState = fontHolder.resolverState;

                    ResolvedTypeface resolved = resolverState.resolver.resolve(fontFamily, safeWeight,
                            fontStyle, synthesisValue);

                    Typeface typeface;
                    // A ResolvedTypeface hands over its value directly. Any other result is
                    // wrapped in a new node that becomes the head of resolverState.pending, and
                    // the typeface is read from that node.
                    if (!(resolved instanceof ResolvedTypeface)) {
                        TypefaceNode wrapped = new TypefaceNode(resolved, resolverState.pending);
                        resolverState.pending = wrapped;
                        Object typefaceRaw = wrapped.typeface;
                        typefaceRaw.getClass();
                        typeface = (Typeface) typefaceRaw;
                    } else {
                        Object typefaceResult = resolved.value;
                        typefaceResult.getClass();
                        typeface = (Typeface) typefaceResult;
                    }
                    // arg2 and arg3 give the span's start and end in the spannable, and the span
                    // carries the resolved typeface.
                    spannable.setSpan(new TypefaceSpanImpl(1, typeface), start, end, 33);
                    return unit;
                }
            default:
                {
                    InputCallbacks callbacks = (InputCallbacks) captureA;
                    InputKey key = (InputKey) captureB;
                    UiModifier input = (UiModifier) arg1;
                    UiComposer composer = (UiComposer) arg2;
                    ((Integer) arg3).getClass();
                    // Builds a pointer-input modifier. The coroutine scope and a last-state holder
                    // that starts at null are each created once and kept across passes.
                    composer.startReplaceGroup(-102778667);
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = EffectRunner.rememberScope(composer);
                        composer.updateRememberedValue(value);
                    }
                    CoroutineScopeHandle scopeHandle = (CoroutineScopeHandle) value;
                    Object lastStateValue = composer.rememberedValue();
                    if (lastStateValue == empty) {
                        lastStateValue = StateFactory.mutableStateOf(null);
                        composer.updateRememberedValue(lastStateValue);
                    }
                    MutableValueState lastState = (MutableValueState) lastStateValue;
                    // The handler reads callbacks through this updated state holder, so new
                    // callbacks reach it without rebuilding it for each change.
                    MutableValueState currentCallbacks = StateFactory.rememberUpdatedState(callbacks, composer);
                    boolean keyChanged = composer.changed(key);
                    Object lambda = composer.rememberedValue();
                    if (keyChanged || lambda == empty) {
                        lambda = new CapturingLambda(16, lastState, key);
                        composer.updateRememberedValue(lambda);
                    }
                    // The disposable effect is keyed by key, and its lambda capturing lastState
                    // and key is rebuilt when key changes.
                    EffectsKt.DisposableEffect(key, (Function1) lambda, composer);
                    boolean changed = composer.changedInstance(scopeHandle) | composer.changed(key)
                            | composer.changed(currentCallbacks);
                    Object handler = composer.rememberedValue();
                    // The handler is rebuilt when the scope instance, key or callbacks holder
                    // changes. The result is pointerInput on the base modifier keyed by key.
                    if (changed || handler == empty) {
                        handler = new PointerHandlerLambda(scopeHandle, lastState, key, currentCallbacks);
                        composer.updateRememberedValue(handler);
                    }
                    UiModifier outer = PointerInputs.pointerInput(baseModifier, key, (androidx.compose.ui.input.pointer.PointerInputEventHandler) handler);
                    composer.endGroup(false);
                    return outer;
                }
        }
    }
}
