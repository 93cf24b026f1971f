/*
 * Gathers many unrelated two-argument callbacks in one class: each instance pairs an integer kind
 * with a target object, and combine switches on the kind, casts the target and both arguments to
 * the types that branch expects, and runs it. Most branches are UI content blocks that take a
 * composer and an integer of changed flags and either emit nodes or skip to the end of their
 * group. Others wake a waiter after a set of snapshot changes is applied, choose navigation or
 * bottom-sheet states, check a flow's coroutine context, or launch coroutines. A kind paired with
 * a target of another type fails with ClassCastException on the first cast.
 */
package unnamed;

import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;

import com.jinn.Voice.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Ref;

import voice.app.MainActivity;

/**
 * Both fields are final and set once; each call's side effects fall on the target or the
 * arguments, never on this object.
 */
public final class DispatchLambda implements BinaryCombiner {
    /**
     * Selects the branch of combine: values 0 to 28 have their own case, and any other value falls
     * to the default branch, which treats the target as an ApplyObserver.
     */
    public final int kind;
    /**
     * Receiver of the chosen branch; its runtime type must match what that kind casts it to.
     */
    public final Object target;

    /**
     * The leading int is ignored, so this builds the same object as the two-argument constructor.
     */
    public DispatchLambda(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns UnitObject.INSTANCE for branches run only for their effects, a Boolean for kinds 2
     * and 24, a String for 10, a kotlin.Pair for 4 and an Integer for 23; a branch that reaches
     * noWhenBranchMatched or the unexpected-notification failure returns null if those calls
     * return.
     */
    @Override
    public final Object combine(Object argA, Object argB) {
        int kind = this.kind;
        // Shared across branches: waiter is set only by kind 28, result carries the return value
        // of kinds 0 and 4 and the default branch as well as the job in 23 and the waiter in 22
        // and 28, and index is the loop counter of kind 19 while staying 0 everywhere else.
        Waiter waiter = null;
        Object result = null;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    // Handles a picked document: argA says how it was picked and argB is its Uri.
                    PickResultHandler handler = (PickResultHandler) this.target;
                    PickKind pickKind = (PickKind) argA;
                    Uri uri = (Uri) argB;
                    // Calling getClass on each argument only checks it for null; a null pick kind
                    // or Uri throws NullPointerException here before any navigation.
                    pickKind.getClass();
                    uri.getClass();
                    FolderAddMode entryPoint = handler.entryPoint;
                    RouteNavigator navigator = handler.navigator;
                    // Ordinal 1 opens ImportRoute for the Uri with the handler's entry point;
                    // ordinal 0 first grants access to the Uri as a single file and then resets
                    // the stack to HomeRoute, for entry-point ordinals 0 and 1 alike; any other
                    // ordinal of either enum goes to noWhenBranchMatched.
                    int ordinal = pickKind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Errors.noWhenBranchMatched();
                            return result;
                        }
                        navigator.navigate(new ImportRoute(uri, entryPoint));
                    } else {
                        handler.accessGranter.grant(uri, FolderMode.SingleFile);
                        int ordinal2 = entryPoint.ordinal();
                        if (ordinal2 != 0) {
                            if (ordinal2 != 1) {
                                Errors.noWhenBranchMatched();
                                return result;
                            }
                            navigator.resetTo(HomeRoute.INSTANCE);
                        } else {
                            navigator.resetTo(HomeRoute.INSTANCE);
                        }
                    }
                    result = UnitObject.INSTANCE;
                    return result;
                }
            case 1:
                {
                    FolderAddMode entryPoint = (FolderAddMode) this.target;
                    UiComposer composer = (UiComposer) argA;
                    ((Integer) argB).getClass();
                    // The incoming changed flags are only null-checked and ChangedFlags.update(1)
                    // is passed instead; kinds 7, 12, 14 and 17 follow the same pattern.
                    NumberUtils.render(entryPoint, composer, ChangedFlags.update(1));
                    return UnitObject.INSTANCE;
                }
            case 2:
                {
                    RectPredicate area = (RectPredicate) this.target;
                    RectF container = (RectF) argA;
                    RectF children = (RectF) argB;
                    Bounds rect1 = UiUtils.toBounds(container);
                    Bounds rect2 = UiUtils.toBounds(children);
                    boolean matches;
                    // Both rectangles are converted to Bounds first; mode 1 tests them with
                    // overlaps, and every other mode asks whether rect2 contains the point
                    // rect1.center() returns, so only that one point of the container matters
                    // there.
                    switch (area.mode) {
                        case 1:
                            matches = rect1.overlaps(rect2);
                            break;
                        default:
                            matches = rect2.contains(rect1.center());
                            break;
                    }
                    return matches;
                }
            case 3:
                {
                    LabelContent colors = (LabelContent) this.target;
                    UiComposer composer = (UiComposer) argA;
                    int flags = (Integer) argB;
                    // shouldExecute gets the low flag bit and whether the two low bits differ from
                    // 2; index is still 0 here, so the second argument is false exactly when the
                    // two low bits equal 2. When shouldExecute returns false nothing is emitted
                    // and the composer skips to the end of its group.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : index != 0)) {
                        // The label is resolved against the composer on every pass that runs.
                        Texts.text(LabelResolver.resolve(colors.label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitObject.INSTANCE;
                }
            case 4:
                {
                    SheetValue state1 = SheetValue.Hidden;
                    SheetValue state3 = SheetValue.Expanded;
                    // Builds the sheet's anchors from the maximum height in the constraints and
                    // the content size, then picks the value to pair with them; the returned
                    // kotlin.Pair holds (anchors, value).
                    BottomSheetModel sheetModel = (BottomSheetModel) this.target;
                    PackedSize size = (PackedSize) argA;
                    float maxHeight = LayoutConstraints.maxHeight(((LayoutConstraints) argB).packedConstraints);
                    // Only the low 32 bits of the packed size are used, read as an int and widened
                    // to float: a packed value of 0x0000006400000078 gives 120.0.
                    float v1 = (int) (size.packed & 0xffffffffL);
                    AnchorSet newAnchors = CoroutineMerge.buildAnchors(new AnchorBuilder(maxHeight, sheetModel, v1));
                    // The value starts as Hidden: a current ordinal of 0 keeps Hidden, 1 becomes
                    // Expanded when the new anchors have it and otherwise stays Hidden, 2 is
                    // decided below, and any other ordinal ends in noWhenBranchMatched.
                    int ordinal3 = ((SheetValue) sheetModel.currentValue.getValue()).ordinal();
                    if (ordinal3 != 0) {
                        if (ordinal3 != 1) {
                            if (ordinal3 != 2) {
                                Errors.noWhenBranchMatched();
                                return result;
                            }
                            AnchorSet targetState = sheetModel.anchoredState.anchors();
                            SheetValue state2 = SheetValue.PartiallyExpanded;
                            // When the old anchors placed PartiallyExpanded and Expanded at the
                            // same position and the new anchors include Expanded, Expanded wins;
                            // otherwise the first of PartiallyExpanded then Expanded present in
                            // the new anchors is taken, and Hidden stays if neither is. For
                            // example, old anchors with both at one position and new anchors
                            // {Hidden, Expanded} give Expanded.
                            if (!targetState.hasAnchorFor(state2) || !targetState.hasAnchorFor(state3) || targetState.positionOf(state2) != targetState.positionOf(state3) || !newAnchors.hasAnchorFor(state3)) {
                                if (newAnchors.hasAnchorFor(state2)) {
                                    state1 = state2;
                                } else if (newAnchors.hasAnchorFor(state3)) {
                                    state1 = state3;
                                }
                            } else {
                                state1 = state3;
                            }
                        } else if (newAnchors.hasAnchorFor(state3)) {
                            state1 = state3;
                        }
                    }
                    result = new kotlin.Pair(newAnchors, state1);
                    return result;
                }
            case 5:
                {
                    FlingNode nestedScrollParams = (FlingNode) this.target;
                    InputScope nestedScrollInput = (InputScope) argA;
                    Velocity velocity = (Velocity) argB;
                    // The fling runs as a coroutine in the node's own scope, so combine returns at
                    // once; argA is not read.
                    CoroutineBuilders2.launch(nestedScrollParams.getCoroutineScope(), null, new FlingTask(nestedScrollParams, velocity, null, 0), 3);
                    return UnitObject.INSTANCE;
                }
            case 6:
                {
                    // Sorts one object by type; the three tests are independent, so an object
                    // implementing several of these types gets each treatment in this order. argA
                    // is only null-checked.
                    DisposalTracker block = (DisposalTracker) this.target;
                    ((Integer) argA).getClass();
                    if (argB instanceof NodeLifecycleCallback) {
                        NodeLifecycleCallback candidate = (NodeLifecycleCallback) argB;
                        // The releasing set is created on first use and stored back on the
                        // tracker; each lifecycle callback is added both to it and to the pending
                        // list.
                        ObjectSet local = (ObjectSet) block.releasing;
                        if (local == null) {
                            local = new ObjectSet();
                            block.releasing = local;
                        }
                        local.plusAssign(candidate);
                        ((ObjectList) block.pending).add(candidate);
                    }
                    if (argB instanceof IndexedEntry) {
                        block.forget((IndexedEntry) argB);
                    }
                    if (argB instanceof Releasable) {
                        ((Releasable) argB).release();
                    }
                    return UnitObject.INSTANCE;
                }
            case 7:
                {
                    ItemModel item = (ItemModel) this.target;
                    UiComposer composer = (UiComposer) argA;
                    ((Integer) argB).getClass();
                    CommonUi.itemRow(item, composer, ChangedFlags.update(1));
                    return UnitObject.INSTANCE;
                }
            case 8:
                {
                    ValueHolder holder = (ValueHolder) this.target;
                    UiComposer composer1 = (UiComposer) argA;
                    int changedFlags = (Integer) argB;
                    if (composer1.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // Emits one box node: the m3c_dialog string becomes the pane title in a
                        // semantics modifier, 280 and 560 are passed to sizeIn around the holder's
                        // modifier, and the holder's content is invoked with flags 0.
                        String paneTitle = UiUtils.stringResource(R.string.m3c_dialog, composer1);
                        UiModifier modifier = (UiModifier) holder.modifier;
                        UiModifier sized = SizeModifiers.sizeIn(modifier, 280.0F, 0.0F, 560.0F, 10);
                        UiModifier emptyModifier = FlowDefaults.EMPTY;
                        // The PaneTitleSetter is rebuilt only when the title changed since the
                        // last pass or nothing was remembered yet, so the same object is reused
                        // across passes with an unchanged title.
                        boolean changed = composer1.changed(paneTitle);
                        Object remembered = composer1.rememberedValue();
                        if (changed || remembered == ComposerKeys.EMPTY) {
                            remembered = new PaneTitleSetter(paneTitle, 3);
                            composer1.updateRememberedValue(remembered);
                        }
                        UiModifier combined = sized.then(Semantics.semantics(emptyModifier, false, (UnaryFunction) remembered));
                        LayoutPolicy policy = BoxLayouts.measurePolicy(Constants.TOP_START, true);
                        int hashCode = Long.hashCode(composer1.compoundKeyHash);
                        LocalMap locals = composer1.currentLocals();
                        UiModifier materialized = CoroutineMerge.materialize(composer1, combined);
                        UiNode.Companion.getClass();
                        NodeFactory factory = NodeSetters.CONSTRUCTOR;
                        // The order of these steps matters: startReusableNode comes first, then a
                        // node is created while inserting or the existing one reused otherwise,
                        // and only then are the policy, locals, key hash, attach hook and modifier
                        // applied to it; the content runs after the setters and end(true) comes
                        // last.
                        composer1.startReusableNode();
                        if (composer1.inserting) {
                            composer1.createNode(factory);
                        } else {
                            composer1.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_POLICY, composer1, policy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer1, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer1, keyHash);
                        NodeUpdater.run(NodeSetters.ON_ATTACH, composer1);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer1, materialized);
                        ((ComposableContent) holder.content).invoke(composer1, 0);
                        composer1.end(true);
                    } else {
                        composer1.skipToGroupEnd();
                    }
                    return UnitObject.INSTANCE;
                }
            case 9:
                {
                    // Emits one row node with centered horizontal spacing and vertical centering
                    // and invokes the target's actions in it with RowScopeInstance; node setup
                    // follows the same order as kind 8, and kind 11 repeats this for an ActionRow
                    // target.
                    ActionBar scaffold1 = (ActionBar) this.target;
                    UiComposer composer2 = (UiComposer) argA;
                    int flags = (Integer) argB;
                    if (composer2.shouldExecute(flags & 1, (flags & 3) != 2 ? true : index != 0)) {
                        HorizontalSpacing h = CommonUi.CENTERED;
                        VerticalAlign align = Constants.CENTER_VERTICALLY;
                        ScopedContent actions = scaffold1.actions;
                        UiModifier emptyModifier = FlowDefaults.EMPTY;
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(h, align, composer2, 54);
                        int hashCode = Long.hashCode(composer2.compoundKeyHash);
                        LocalMap locals = composer2.currentLocals();
                        UiModifier materialized = CoroutineMerge.materialize(composer2, emptyModifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory1 = NodeSetters.CONSTRUCTOR;
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(factory1);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_POLICY, composer2, rowPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer2, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer2, keyHash);
                        NodeUpdater.run(NodeSetters.ON_ATTACH, composer2);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer2, materialized);
                        actions.invoke(RowScopeInstance.INSTANCE, composer2, 6);
                        composer2.end(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return UnitObject.INSTANCE;
                }
            case 10:
                {
                    TextHolder textHolder = (TextHolder) this.target;
                    UiComposer composer = (UiComposer) argA;
                    ((Integer) argB).getClass();
                    // The text is read inside a replace group opened with key 666084174 and closed
                    // with end(false); this branch returns that String rather than Unit.
                    composer.startReplaceGroup(666084174);
                    String text = textHolder.text;
                    composer.end(false);
                    return text;
                }
            case 11:
                {
                    ActionRow scaffold2 = (ActionRow) this.target;
                    UiComposer composer3 = (UiComposer) argA;
                    int flags = (Integer) argB;
                    if (composer3.shouldExecute(flags & 1, (flags & 3) != 2 ? true : index != 0)) {
                        HorizontalSpacing h2 = CommonUi.CENTERED;
                        VerticalAlign align = Constants.CENTER_VERTICALLY;
                        ScopedContent actions = scaffold2.actions;
                        UiModifier emptyModifier = FlowDefaults.EMPTY;
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(h2, align, composer3, 54);
                        int hashCode = Long.hashCode(composer3.compoundKeyHash);
                        LocalMap locals = composer3.currentLocals();
                        UiModifier materialized = CoroutineMerge.materialize(composer3, emptyModifier);
                        UiNode.Companion.getClass();
                        NodeFactory factory2 = NodeSetters.CONSTRUCTOR;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(factory2);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_POLICY, composer3, rowPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer3, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer3, keyHash);
                        NodeUpdater.run(NodeSetters.ON_ATTACH, composer3);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer3, materialized);
                        actions.invoke(RowScopeInstance.INSTANCE, composer3, 6);
                        composer3.end(true);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return UnitObject.INSTANCE;
                }
            case 12:
                {
                    FolderMode uriKind = (FolderMode) this.target;
                    UiComposer composer = (UiComposer) argA;
                    ((Integer) argB).getClass();
                    UriKindContent.show(uriKind, composer, ChangedFlags.update(1));
                    return UnitObject.INSTANCE;
                }
            case 13:
                {
                    // Offers one hint to two slots, comparing with LoadDirection.PREPEND for the
                    // incoming slot and APPEND for the outgoing one; a slot takes the hint and
                    // emits it on its flow only when shouldReplace approves, so one hint may reach
                    // both slots, one or neither.
                    ViewportHint loadStateFlow1 = (ViewportHint) this.target;
                    HintSlot incomingLoadStates = (HintSlot) argA;
                    HintSlot outgoingLoadStates = (HintSlot) argB;
                    incomingLoadStates.getClass();
                    outgoingLoadStates.getClass();
                    if (HintComparison.shouldReplace(loadStateFlow1, incomingLoadStates.hint, LoadDirection.PREPEND)) {
                        // The hint is stored before it is emitted, so the slot's next
                        // shouldReplace comparison already sees it.
                        incomingLoadStates.hint = loadStateFlow1;
                        incomingLoadStates.flow.emit(loadStateFlow1);
                    }
                    if (HintComparison.shouldReplace(loadStateFlow1, outgoingLoadStates.hint, LoadDirection.APPEND)) {
                        outgoingLoadStates.hint = loadStateFlow1;
                        outgoingLoadStates.flow.emit(loadStateFlow1);
                    }
                    return UnitObject.INSTANCE;
                }
            case 14:
                {
                    MirroredReferenceHolder holder = (MirroredReferenceHolder) this.target;
                    UiComposer composer = (UiComposer) argA;
                    ((Integer) argB).getClass();
                    // content takes the flags first and the composer second, the reverse of
                    // combine's argument order.
                    holder.content(ChangedFlags.update(1), composer);
                    return UnitObject.INSTANCE;
                }
            case 15:
                {
                    ScrollTracker screenWithState = (ScrollTracker) this.target;
                    InputScope tl3InputState = (InputScope) argA;
                    // Hands the raw packed velocity value to the tracker; argA is not read.
                    screenWithState.consume(((Velocity) argB).packedValue);
                    return UnitObject.INSTANCE;
                }
            case 16:
                {
                    MainActivity activity = (MainActivity) this.target;
                    UiComposer composer4 = (UiComposer) argA;
                    int flags = (Integer) argB;
                    EmptyMarker emptyMarker = ComposerKeys.EMPTY;
                    Object unit = UnitObject.INSTANCE;
                    // Builds the activity's root content: it chooses the initial back stack, keeps
                    // it in saveable state, runs a background task tied to the top route, and
                    // wraps the UI in the collected theme.
                    if (composer4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        ValueHolder startDestinationProvider = activity.startDestinationProvider;
                        // A provider that was never assigned ends the pass with an exception
                        // instead of composing with null; themeModeStore and themeColorSchemeStore
                        // are checked the same way below.
                        if (startDestinationProvider == null) {
                            Equality.throwUninitialized("startDestinationProvider");
                            throw null;
                        }
                        Intent intent = activity.getIntent();
                        intent.getClass();
                        // StartupQuery variants 2, 0 and 1 are each run with runBlocking on the
                        // composing thread; variant 2 yields a Boolean, the other two an ImageKey
                        // or null.
                        StartupQuery onboardingQuery = new StartupQuery(startDestinationProvider, null, 2);
                        kotlin.coroutines.EmptyCoroutineContext emptyContainer = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                        Collection collection;
                        boolean playCurrent = Equality.areEqual(intent.getAction(), "playCurrent");
                        // The action is taken once, whether it finds a book or not: the content's later passes read the intent again.
                        if (playCurrent) intent.setAction(null);
                        // Start routes by precedence: onboarding alone when variant 2 is true;
                        // else home plus the book from variant 0 when the intent has niGotoBook
                        // set and an id comes back; else, for the playCurrent action with a track
                        // from variant 1, playback starts and the stack is home plus that book;
                        // otherwise home alone. E.g. action playCurrent, no niGotoBook extra,
                        // variant 1 returning k: play() runs and the stack is [HomeRoute,
                        // Book(k)].
                        if ((Boolean) CoroutineBuilders2.runBlocking(emptyContainer, onboardingQuery)) {
                            collection = Equality.listOfSingle(new OnboardingRoute(FolderAddMode.Onboarding));
                        } else {
                            ImageKey bookTrackId;
                            if (intent.getBooleanExtra("niGotoBook", false)
                                    && (bookTrackId = (ImageKey) CoroutineBuilders2.runBlocking(emptyContainer, new StartupQuery(startDestinationProvider, null, 0))) != null) {
                                Book bookRoute = new Book(bookTrackId);
                                collection = Equality.listOfAll(new RouteKey[]{HomeRoute.INSTANCE, bookRoute});
                            } else {
                                ImageKey currentTrack;
                                if (playCurrent
                                        && (currentTrack = (ImageKey) CoroutineBuilders2.runBlocking(emptyContainer, new StartupQuery(startDestinationProvider, null, 1))) != null) {
                                    ((PlaybackController) startDestinationProvider.content).play();
                                    Book bookRoute = new Book(currentTrack);
                                    collection = Equality.listOfAll(new RouteKey[]{HomeRoute.INSTANCE, bookRoute});
                                } else {
                                    collection = Equality.listOfSingle(HomeRoute.INSTANCE);
                                }
                            }
                        }
                        // The route list becomes an array, which is copied again and used both as
                        // the key checked by changedInstance and as the input of the remembered
                        // callback.
                        RouteKey[] startDests = (RouteKey[]) collection.toArray(new RouteKey[0]);
                        RouteKey[] initialRoutes = Arrays.copyOf(startDests, startDests.length);
                        Object[] objArr = new Object[0];
                        // The saver pairs onSave and onRestore lambdas over the same
                        // ListStateSaver and ListCodec; rememberSaveable gets an empty key array
                        // together with the callback built over initialRoutes.
                        ListStateSaver snapshotStateList = new ListStateSaver(new SaverConfig(), 0);
                        boolean changed = composer4.changedInstance(initialRoutes);
                        Object remembered = composer4.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new SupplierLambda(4, initialRoutes);
                            composer4.updateRememberedValue(remembered);
                        }
                        CompletionCallback completionCallback = (CompletionCallback) remembered;
                        ListCodec categoryList = ListCodec.INSTANCE;
                        PairLambda onSave = new PairLambda(10, snapshotStateList, categoryList);
                        RestoreLambda onRestore = new RestoreLambda(12, snapshotStateList, categoryList);
                        StateSaver saver = new StateSaver(onSave, onRestore);
                        RouteStack bottomNavState = (RouteStack) Saveables.rememberSaveable(Arrays.copyOf(objArr, 0), saver, completionCallback, composer4, 384);
                        bottomNavState.getClass();
                        // The stack's last entry is passed as the key of the launched effect, and
                        // the BackgroundTask is rebuilt only when the activity instance or the
                        // stack changes.
                        Object key1 = CollectionUtils.last(bottomNavState);
                        boolean changed2 = composer4.changedInstance(activity) | composer4.changed(bottomNavState);
                        Object remembered2 = composer4.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new BackgroundTask(activity, bottomNavState, null, 10);
                            composer4.updateRememberedValue(remembered2);
                        }
                        CoroutineMerge.launchedEffect(CoroutineBuilders2.asFunction(remembered2), composer4, key1);
                        TimerDelegate timerDelegate = activity.themeModeStore;
                        if (timerDelegate == null) {
                            Equality.throwUninitialized("themeModeStore");
                            throw null;
                        }
                        // Themed content is emitted only once both the theme mode and the accent
                        // colors have non-null values from their stores; showBars runs with the
                        // mode before the colors are read, and while either is null nothing
                        // follows the effect.
                        ThemeMode themeMode = (ThemeMode) StateFunctions.collectAsState(timerDelegate.values, null, null, composer4, 48, 2).getValue();
                        if (themeMode != null) {
                            activity.showBars(themeMode);
                            TimerDelegate timerDelegate1 = activity.themeColorSchemeStore;
                            if (timerDelegate1 == null) {
                                Equality.throwUninitialized("themeColorSchemeStore");
                                throw null;
                            }
                            AccentColor themeColors = (AccentColor) StateFunctions.collectAsState(timerDelegate1.values, null, null, composer4, 48, 2).getValue();
                            if (themeColors != null) {
                                ThemeColors.applyThemeColors(themeMode, themeColors, (ComposableBlock) CoroutineBuilders.composableLambda(2077967181, new PairLambda(4, activity, bottomNavState), composer4), composer4, 384);
                            }
                        }
                    } else {
                        composer4.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ContentSlot slot = (ContentSlot) this.target;
                    UiComposer composer = (UiComposer) argA;
                    ((Integer) argB).getClass();
                    slot.content(ChangedFlags.update(1), composer);
                    return UnitObject.INSTANCE;
                }
            case 18:
                {
                    MovableContent movableContent = (MovableContent) this.target;
                    UiComposer composer5 = (UiComposer) argA;
                    int v9 = (Integer) argB;
                    // When the pass runs, the movable content is replayed with the composer's
                    // current locals.
                    if (composer5.shouldExecute(v9 & 1, (v9 & 3) != 2)) {
                        composer5.invokeMovableContent(movableContent, composer5.currentLocals(), null, false);
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return UnitObject.INSTANCE;
                }
            case 19:
                {
                    // Runs on each applied change set: under the registry's lock, a continuation
                    // lambda built over the changed set is called once per key of the observers
                    // map, and any waiters it gathers in changedSlots are resumed with Unit while
                    // the lock is still held. argB is not read.
                    ObserverRegistry snapshotStateSet = (ObserverRegistry) this.target;
                    Set delegateSendChannel = (Set) argA;
                    SnapshotView delegateInserting1 = (SnapshotView) argB;
                    Ref.ObjectRef changedSlots = new Ref.ObjectRef();
                    synchronized (snapshotStateSet.lock) {
                        ObjectMap nowInSlots = snapshotStateSet.observers;
                        ContinuationLambda continuationLambda = new ContinuationLambda(delegateSendChannel, snapshotStateSet, changedSlots, 17);
                        TypeChecks.checkArity(1, continuationLambda);
                        Object[] keys = nowInSlots.keys;
                        long[] metadata = nowInSlots.metadata;
                        // Each long in metadata packs eight one-byte slot markers, and only a
                        // marker below 128 leads to keys[group * 8 + slot]; count is 8 for every
                        // group before group capacity and 7 for that last one. With metadata of
                        // length 3, capacity is 1: group 0 checks 8 slots, group 1 checks 7, and
                        // the loop stops. A group failing the mask test is passed over without
                        // reading its slots.
                        int capacity = metadata.length - 2;
                        if (capacity >= 0) {
                            int group = 0;
                            // walk every occupied slot of the hash map's metadata groups
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - capacity) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            continuationLambda.invokeSuspend(keys[(group << 3) + slot]);
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == capacity) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // changedSlots.element stays null unless the lambda filled it; otherwise
                        // every waiter in it is resumed in list order.
                        List list = (List) changedSlots.element;
                        if (list != null) {
                            int size = list.size();
                            for (; index < size; index++) {
                                ((Waiter) list.get(index)).resume(UnitObject.INSTANCE);
                            }
                        }
                    }
                    return UnitObject.INSTANCE;
                }
            case 20:
                {
                    // Kinds 20 and 21 both invoke content() with flags 0 when the pass runs; 20
                    // differs only in first casting the target to WrappedEntry.
                    ContentEntry viewModel = (WrappedEntry) this.target;
                    UiComposer composer6 = (UiComposer) argA;
                    int v10 = (Integer) argB;
                    if (composer6.shouldExecute(v10 & 1, (v10 & 3) != 2)) {
                        viewModel.content().invoke(composer6, 0);
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return UnitObject.INSTANCE;
                }
            case 21:
                {
                    ContentEntry indexedEntry11 = (ContentEntry) this.target;
                    UiComposer composer7 = (UiComposer) argA;
                    int v11 = (Integer) argB;
                    if (composer7.shouldExecute(v11 & 1, (v11 & 3) != 2)) {
                        indexedEntry11.content().invoke(composer7, 0);
                    } else {
                        composer7.skipToGroupEnd();
                    }
                    return UnitObject.INSTANCE;
                }
            case 22:
                {
                    // Records a transaction's invalidations under stateLock, and only when the
                    // scheduler state compares at or above Idle: each changed element goes into
                    // pendingInvalidations unless it is a StateObject whose isReadIn(1) is false.
                    // deriveWork may then return a waiter, which is resumed after the lock is
                    // released; below Idle nothing is recorded and nothing is resumed. argB is not
                    // read.
                    RecomposeScheduler parentReference = (RecomposeScheduler) this.target;
                    Set transactionInvalidations = (Set) argA;
                    SnapshotView transactionScopes = (SnapshotView) argB;
                    synchronized (parentReference.stateLock) {
                        if (parentReference.state.getValue().compareTo(SchedulerState.Idle) >= 0) {
                            ObjectSet invalidated = parentReference.pendingInvalidations;
                            // A SetWrapper exposes its backing ObjectSet, so its slots are walked
                            // directly as in kind 19 instead of through an iterator; both paths
                            // apply the same filter.
                            if (transactionInvalidations instanceof SetWrapper) {
                                ObjectSet listOfPolicies = ((SetWrapper) transactionInvalidations).set;
                                Object[] elements = listOfPolicies.elements;
                                long[] metadata = listOfPolicies.metadata;
                                int length = metadata.length - 2;
                                if (length >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long slots = metadata[group];
                                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                            int count = 8 - (~(group - length) >>> 31);
                                            for (int slot = 0; slot < count; slot++) {
                                                if ((slots & 0xffL) < 128L) {
                                                    Object element = elements[(group << 3) + slot];
                                                    if (!(element instanceof StateObject) || ((StateObject) element).isReadIn(1)) {
                                                        invalidated.add(element);
                                                    }
                                                }
                                                slots >>= 8;
                                            }
                                            if (count != 8) {
                                                break;
                                            }
                                        }
                                        if (group == length) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object element : transactionInvalidations) {
                                    if (element instanceof StateObject && !((StateObject) element).isReadIn(1)) {
                                        continue;
                                    }
                                    invalidated.add(element);
                                }
                            }
                            result = parentReference.deriveWork();
                        }
                    }
                    if (result != null) {
                        Object unit = UnitObject.INSTANCE;
                        ((CancellableWaiter) result).resume(unit);
                    }
                    return UnitObject.INSTANCE;
                }
            case 23:
                {
                    // Folds over a coroutine context one element at a time: argA is the running
                    // count and argB the element, which is compared with the element under the
                    // same key in the collector's context. Integer.MIN_VALUE marks a mismatch, and
                    // each matching element adds one.
                    ScopedCollector spl = (ScopedCollector) this.target;
                    int v2 = (Integer) argA;
                    TypeConverter toValueAt = (TypeConverter) argB;
                    DensityScope nextToReplace = toValueAt.getKey();
                    TypeConverter converter1 = spl.context.get(nextToReplace);
                    if (nextToReplace == Constants.JOB_KEY) {
                        // For the job key, the emitting job is walked up through ScopeCoroutine
                        // parent handles until it reaches the collector's job or a job of another
                        // kind; a walk not ending on the collector's job throws, except when both
                        // are null, which leaves the count unchanged. E.g. a ScopeCoroutine whose
                        // parent handle leads to the collector's job P: result becomes P, the
                        // check passes and the count grows by one.
                        JobNode actualParent = (JobNode) converter1;
                        JobNode childJob = (JobNode) toValueAt;
                        while (childJob != null) {
                            if (childJob == actualParent || !(childJob instanceof ScopeCoroutine)) {
                                result = childJob;
                                break;
                            }
                            ChildHandle handle = ((ScopeCoroutine) childJob).parentHandle();
                            if (handle != null) {
                                childJob = handle.getParent();
                                continue;
                            }
                            childJob = null;
                        }
                        if (result != actualParent) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + actualParent
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        if (actualParent != null) {
                            v2++;
                        }
                    } else if (toValueAt != converter1) {
                        v2 = Integer.MIN_VALUE;
                    } else {
                        v2++;
                    }
                    return v2;
                }
            case 24:
                {
                    ZoomNode rail = (ZoomNode) this.target;
                    float totalCellSpan2 = (Float) argA;
                    float cellSpan = (Float) argB;
                    // The zoom runs as a coroutine in the node's scope with both spans, and
                    // Boolean.TRUE is returned without waiting for it.
                    CoroutineBuilders2.launch(rail.getCoroutineScope(), null, new ZoomTask(rail, totalCellSpan2, cellSpan, null), 3);
                    return Boolean.TRUE;
                }
            case 25:
                {
                    VelocityHolder screenWithState1 = (VelocityHolder) this.target;
                    InputScope generateKey21 = (InputScope) argA;
                    Velocity paddingValues1 = (Velocity) argB;
                    // The input scope is reset before the packed velocity is stored, overwriting
                    // any earlier value on the holder.
                    generateKey21.reset();
                    screenWithState1.velocity = paddingValues1.packedValue;
                    return UnitObject.INSTANCE;
                }
            case 26:
                {
                    IconHolder pageNavRail = (IconHolder) this.target;
                    UiComposer composer8 = (UiComposer) argA;
                    int v12 = (Integer) argB;
                    if (composer8.shouldExecute(v12 & 1, (v12 & 3) != 2)) {
                        // The DismissAction is rebuilt only when a different pageNavRail instance
                        // arrives, so the icon button gets the same callback object across passes.
                        boolean changed = composer8.changedInstance(pageNavRail);
                        Object railState2 = composer8.rememberedValue();
                        if (changed || railState2 == ComposerKeys.EMPTY) {
                            railState2 = new DismissAction(pageNavRail, 0);
                            composer8.updateRememberedValue(railState2);
                        }
                        Equality.iconButton((CompletionCallback) railState2, null, false, null, null, null, SentinelHolder.ICON, composer8, 805306368, 510);
                    } else {
                        composer8.skipToGroupEnd();
                    }
                    return UnitObject.INSTANCE;
                }
            case 27:
                {
                    SlotContent windowSizeClass = (SlotContent) this.target;
                    UiComposer composer9 = (UiComposer) argA;
                    int v13 = (Integer) argB;
                    if (composer9.shouldExecute(v13 & 1, (v13 & 3) != 2)) {
                        // The body renders with flags 0 only on passes that execute.
                        windowSizeClass.body.render(0, composer9);
                    } else {
                        composer9.skipToGroupEnd();
                    }
                    return UnitObject.INSTANCE;
                }
            case 28:
                {
                    // Decides under the tracker's lock whether the applied changes touch what it
                    // depends on: with no dependency set it tests changedSet against readSet with
                    // containsAny, otherwise it walks the dependency set and stops at the first
                    // element in changedSet. The waiter is captured inside the lock and resumed
                    // after it, at most once per call. E.g. dependencies {a, b} and changes {b}:
                    // the walk stops at b and the waiter is resumed.
                    InvalidationTracker tracker = (InvalidationTracker) this.target;
                    Set changedSet = (Set) argA;
                    SnapshotView snapshot = (SnapshotView) argB;
                    synchronized (tracker.lock) {
                        ObjectSet dependencies = tracker.dependencies;
                        if (dependencies == null) {
                            if (CollectionUtils.containsAny((Iterable) changedSet, tracker.readSet)) {
                                waiter = tracker.waiter;
                                result = waiter;
                            }
                        } else {
                            Object[] elements = dependencies.elements;
                            long[] metadata = dependencies.metadata;
                            int capacity = metadata.length - 2;
                            if (capacity >= 0) {
                                int group = 0;
                                search: while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - capacity) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L && changedSet.contains(elements[(group << 3) + slot])) {
                                                waiter = tracker.waiter;
                                                result = waiter;
                                                // break search leaves both the slot loop and the
                                                // group loop, so no further elements are tested
                                                // after a match.
                                                break search;
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == capacity) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                    }
                    // result is non-null only when a match copied the tracker's waiter into it; if
                    // that waiter field was null, nothing is resumed.
                    if (result != null) {
                        waiter.resume(UnitObject.INSTANCE);
                    }
                    return UnitObject.INSTANCE;
                }
            default:
                {
                    // Accumulates applied change sets into observer.pending without a lock.
                    // pending holds null, one Set, or a List of sets: null becomes the applied set
                    // itself, a Set becomes the list [current, applied], and a List gets applied
                    // appended. Applying {x}, {y}, {z} in turn leaves {x}, then [{x},{y}], then
                    // [{x},{y},{z}]; any other value fails with "Unexpected notification".
                    ApplyObserver observer = (ApplyObserver) this.target;
                    Set applied = (Set) argA;
                    SnapshotView snapshot = (SnapshotView) argB;
                    AtomicReference pending = observer.pending;
                    retry: while (true) {
                        Object current = pending.get();
                        Collection collection;
                        if (current == null) {
                            collection = (Collection) applied;
                        } else if (current instanceof Set) {
                            collection = Equality.listOfAll(new Set[]{(Set) current, applied});
                        } else {
                            if (!(current instanceof List)) {
                                ComposeErrors.fail("Unexpected notification");
                                Failures.unreachable();
                                return result;
                            }
                            collection = CollectionUtils.plus((Collection) current, Equality.listOfSingle(applied));
                        }
                        // If compareAndSet fails because another thread replaced pending, the
                        // whole merge restarts from the new value; if pending still equals
                        // current, only the swap is retried, since the merged collection still
                        // fits.
                        while (!pending.compareAndSet(current, collection)) {
                            if (pending.get() != current) {
                                continue retry;
                            }
                        }
                        // A SupplierLambda over the observer is posted to the scheduler only when
                        // hasPending reports true, and only after the new batch is already stored
                        // in pending.
                        if (observer.hasPending()) {
                            observer.scheduler.post(new SupplierLambda(16, observer));
                        }
                        result = UnitObject.INSTANCE;
                        return result;
                    }
                }
        }
    }

    /**
     * Stores kind and target unchanged; combine reads them on every call.
     */
    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
