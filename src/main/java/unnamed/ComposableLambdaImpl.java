/*
 * Packs many small UI bodies into one BinaryCombiner. The constructor fixes three untyped
 * parameters and an integer selector, and combine casts them to the types the chosen branch
 * expects before running it. Eleven branches first call shouldExecute on the Composer and the
 * boxed change mask, then either skip their group or run their body. That body may emit a layout
 * node (measure policy, local map, key hash, init block, modifier), fill it with children, and
 * keep callbacks in remembered slots. Ten other branches pass the three parameters straight to
 * another composable with fresh change flags. Case 11 instead takes two Floats and pushes a scroll
 * delta through a ScrollController, updating a shared FloatRef.
 */
package unnamed;

import android.net.Uri;

import com.jinn.Voice.R;

import java.text.DecimalFormat;
import java.text.Format;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

// Shared holder for several composable lambdas; the selector picks which body runs.
public final class ComposableLambdaImpl implements BinaryCombiner {
    /**
     * Its type is set only by the branch that reads it: case 0 treats it as padding, case 5 as
     * settings state, case 11 as a FloatRef. combine casts without checking, so a selector stored
     * with the wrong argument types fails with ClassCastException on the first combine, not at
     * construction.
     */
    public final Object param2;

    /**
     * Values 0 through 20 each have their own case. Every other value, negatives included, falls
     * to the default branch that calls ThemeSettings.themeSection.
     */
    public final int selector;
    /**
     * Some constructors fill this field from a differently ordered argument list, so check which
     * constructor built the instance before assuming what a branch finds here.
     */
    public final Object param1;
    public final Object param3;

    /**
     * Arguments arrive as (param2, param1, param3, selector), not in field-name order. Callers
     * must match that order to the casts the chosen branch performs.
     */
    public ComposableLambdaImpl(Object param2, Object param1, Object param3, int selector) {
        this.selector = selector;
        this.param2 = param2;
        this.param1 = param1;
        this.param3 = param3;
    }

    @Override
    public final Object combine(Object composer$ui, Object composer) {
        switch (selector) {
            case 0: {
                Composer composer$ui2 = (Composer) composer$ui;
                int bitmask = (int) composer;
                // shouldExecute gets bit 0 of the mask and whether the low two bits differ from 2.
                // A mask of 2 gives false for the second argument, while 0, 1 or 3 give true. When
                // shouldExecute returns false, the else branch calls skipToGroupEnd and builds
                // nothing.
                if (composer$ui2.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    PaddingSpec paddingvalues = (PaddingSpec) param2;
                    FetchStep onclick = (FetchStep) param1;
                    ImageUrlRef imagecontentscale = (ImageUrlRef) param3;
                    ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.columnArrangement, Alignments.columnAlignment, composer$ui2, 0);
                    // compoundKeyHash is a long. Long.hashCode folds it to an int by XOR-ing its
                    // two 32-bit halves before it is boxed for setKeyHash.
                    int compositekeyhash = Long.hashCode(composer$ui2.compoundKeyHash);
                    LocalValueMap providedvalues = composer$ui2.currentCompositionLocalMap();
                    FlowOperator modifier3 = CoroutineMerge.materialize(composer$ui2, FlowDefaults.EMPTY);
                    UiNodeHolder.companion.getClass();
                    NodeFactory composefactory = UiNodeSetters.factory;
                    // startReusableNode opens the node that end(true) closes further down. Between
                    // them, inserting decides whether a fresh node comes from the factory or the
                    // existing one is reused, and the setters below apply in the same order either
                    // way.
                    composer$ui2.startReusableNode();
                    if (composer$ui2.inserting) composer$ui2.createNode(composefactory);
                    else composer$ui2.useNode();
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer$ui2, measurePolicy);
                    NodeUpdater.set(UiNodeSetters.setLocalMap, composer$ui2, providedvalues);
                    int hashCode = compositekeyhash;
                    Integer num33 = (Integer) hashCode;
                    NodeUpdater.set(UiNodeSetters.setKeyHash, composer$ui2, num33);
                    // The init block runs between the key-hash and modifier setters. Every
                    // node-building branch in this class uses this same order, so keep it when
                    // adding setters.
                    NodeUpdater.init(UiNodeSetters.initBlock, composer$ui2);
                    NodeUpdater.set(UiNodeSetters.setModifier, composer$ui2, modifier3);
                    // The text is read from the holder on each pass, so the field shows whatever
                    // value the holder has when recomposition runs.
                    String contentdescription = (String) imagecontentscale.getValue();
                    FlowOperator optionsmodifieralias = FlowLifts.padding(SizeModifiers.fillWidth, 0.0F, 8.0F, 1);
                    // Padding goes onto the full-width modifier first, and the caller's padding
                    // values are added on top of that.
                    FlowOperator modifier3$1 = FlowLifts.paddingOf(optionsmodifieralias, paddingvalues);
                    KeyboardSettings modifieralias = new KeyboardSettings(1, 7, 112);

                    // SubmitHandler is rebuilt only when onclick changed or the slot is still
                    // empty. Otherwise the cached instance is reused, which keeps the callback
                    // identity stable across passes.
                    boolean result = composer$ui2.changed(onclick);
                    Object value = composer$ui2.rememberedValue();
                    if (result || value == ComposerKeys.EMPTY) {
                        value = new SubmitHandler(0, onclick, imagecontentscale);
                        composer$ui2.updateRememberedValue(value);
                    }

                    FetchStep lambda = (FetchStep) value;

                    KeyboardHandlers clickablemodifieralias = new KeyboardHandlers(lambda, null, 62);
                    Object value$1 = composer$ui2.rememberedValue();
                    // No change key is checked here: the ValueUpdater is created on first
                    // composition and reused on every later pass.
                    if (value$1 == ComposerKeys.EMPTY) {
                        value$1 = new ValueUpdater(imagecontentscale, 0);
                        composer$ui2.updateRememberedValue(value$1);
                    }
                    // The call starts with the text read above, the remembered updater and the
                    // padded modifier. The keyboard settings and the handler wrapper around the
                    // remembered submit handler come later in the argument list.
                    InsetsAppearanceController.textField(contentdescription, (FetchStep) value$1, modifier3$1, false, null, SharedContent.fieldLabel, null, null, null, null, modifieralias, clickablemodifieralias, false, 0, 0, null, null, composer$ui2, 1572912, 196608, 8290232);
                    // This closes the node opened by startReusableNode. It stays inside the if
                    // branch so the skip path never closes a node it did not open.
                    composer$ui2.end(true);
                } else {
                    composer$ui2.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 1: {
                WidgetSpec widgetid1 = (WidgetSpec) param2;
                FetchStep onclick = (FetchStep) param1;
                CompletionCallback onViewCreated = (CompletionCallback) param3;
                ((Integer) composer).getClass();
                // getClass on the boxed mask only forces a non-null Integer; a null throws
                // NullPointerException. The caller's mask is then discarded, and widgetRow gets
                // ChangedFlags.update(1) instead.
                WidgetScreens.widgetRow(widgetid1, onclick, onViewCreated, (Composer) composer$ui, ChangedFlags.update(1));
                return UnitObject.INSTANCE;
            }
            case 2: {
                Composer hostComposer = (Composer) composer$ui;
                int changed2 = (int) composer;
                if (hostComposer.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    FetchStep navController = (FetchStep) param1;
                    CompletionCallback setupNavHost = (CompletionCallback) param2;
                    ImageUrlRef for_ = (ImageUrlRef) param3;
                    Object value;
                    // Uses | rather than || so both changed calls run on every pass, even when the
                    // first already reports a change.
                    boolean n = hostComposer.changed(navController) | hostComposer.changed(setupNavHost);
                    Object value$4 = hostComposer.rememberedValue();
                    if (n || value$4 == ComposerKeys.EMPTY) {
                        // for_ is captured as well, but it is not one of the change keys, so a new
                        // for_ alone does not rebuild the ClickAction.
                        value = new ClickAction(navController, setupNavHost, for_, 0);
                        hostComposer.updateRememberedValue(value);
                    } else
                        value = value$4;
                    CompletionCallback navHost = (CompletionCallback) value;
                    Equality.button(navHost, null, false, null, null, null, null, SharedContent.buttonLabel, hostComposer, 805306368, 510);
                } else {
                    hostComposer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 3: {
                Composer composer$ui3 = (Composer) composer$ui;
                int changed3 = (int) composer;
                if (composer$ui3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    FlowOperator leadingicon = (FlowOperator) param2;
                    ImageUrlRef compositionlocalmap = (ImageUrlRef) param3;
                    ComposableBlock subtitleicon = (ComposableBlock) param1;
                    Object value$3 = composer$ui3.rememberedValue();
                    if (value$3 == ComposerKeys.EMPTY) {
                        // Remembered once with no change key, so the updater built from the first
                        // compositionlocalmap holder is kept for later passes.
                        value$3 = new ValueUpdater(compositionlocalmap, 1);
                        composer$ui3.updateRememberedValue(value$3);
                    }
                    FetchStep value$5 = (FetchStep) value$3;

                    // The updater is hooked onto the leading-icon modifier through onPositioned
                    // before that modifier is materialized for the box node.
                    FlowOperator leadingiconmodifieralias = SentinelHolder.onPositioned(leadingicon, value$5);
                    BoxMeasurePolicy alignmentalias2 = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, true);
                    int compositekeyhash4 = Long.hashCode(composer$ui3.compoundKeyHash);
                    LocalValueMap compositionlocalscope4 = composer$ui3.currentCompositionLocalMap();
                    FlowOperator modifier4 = CoroutineMerge.materialize(composer$ui3, leadingiconmodifieralias);
                    UiNodeHolder.companion.getClass();
                    NodeFactory composefactory5 = UiNodeSetters.factory;
                    composer$ui3.startReusableNode();
                    if (composer$ui3.inserting) composer$ui3.createNode(composefactory5);
                    else composer$ui3.useNode();
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer$ui3, alignmentalias2);
                    NodeUpdater.set(UiNodeSetters.setLocalMap, composer$ui3, compositionlocalscope4);
                    int hashCode4 = compositekeyhash4;
                    Integer num35 = (Integer) hashCode4;
                    NodeUpdater.set(UiNodeSetters.setKeyHash, composer$ui3, num35);
                    NodeUpdater.init(UiNodeSetters.initBlock, composer$ui3);
                    NodeUpdater.set(UiNodeSetters.setModifier, composer$ui3, modifier4);
                    // The child block runs after all setters and before end(true), so whatever it
                    // emits becomes a child of this box. It receives 0 as its change mask.
                    subtitleicon.combine(composer$ui3, 0);
                    composer$ui3.end(true);
                } else {
                    composer$ui3.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 4: {
                FlowOperator modifier = (FlowOperator) param2;
                SettingsItemSpec settingsitem = (SettingsItemSpec) param1;
                ComposableBlock supportingcontent = (ComposableBlock) param3;
                Composer composer3 = (Composer) composer$ui;
                ((Integer) composer).getClass();
                // Case 4 and the default branch pass ChangedFlags.update(385). The other
                // delegating branches pass update(1).
                LayoutDefaults.settingsItem(modifier, settingsitem, supportingcontent, composer3, ChangedFlags.update(385));
                return UnitObject.INSTANCE;
            }
            case 5: {
                SettingsState settingsstate = (SettingsState) param2;
                FetchStep applymode = (FetchStep) param1;
                CompletionCallback resetsettings = (CompletionCallback) param3;
                Composer settingsComposer = (Composer) composer$ui;
                int changed5 = (int) composer;
                if (settingsComposer.shouldExecute(changed5 & 1, (changed5 & 3) != 2)) {
                    SettingsScaffold scaffold = SettingsScaffold.INSTANCE;
                    // The title is taken from settingsstate on every pass and becomes the
                    // scaffold's first argument.
                    String settingsSections = settingsstate.title();
                    Object value$8 = settingsComposer.rememberedValue();
                    if ((value$8 == ComposerKeys.EMPTY)) {
                        // ValueMapper(12) and ValueMapper(11) below each come from their own
                        // rememberedValue read. Each is built only while its slot is empty, so
                        // neither changes after first composition.
                        value$8 = new ValueMapper(12);
                        settingsComposer.updateRememberedValue(value$8);
                    }
                    FetchStep mapper = (FetchStep) value$8;
                    Object value$9 = settingsComposer.rememberedValue();
                    if ((value$9 == ComposerKeys.EMPTY)) {
                        value$9 = new ValueMapper(11);
                        settingsComposer.updateRememberedValue(value$9);
                    }
                    FetchStep otherMapper = (FetchStep) value$9;
                    // applymode is passed directly and also inside the IconLambda. resetsettings
                    // reaches the scaffold only through the ContentLambda. The two negative
                    // numbers are fixed keys handed to composableLambda.
                    scaffold.show(settingsSections, applymode, mapper, false, otherMapper, null, true,
                            CoroutineBuilders.composableLambda(-1499128008, new ContentLambda(6, resetsettings), settingsComposer),
                            CoroutineBuilders.composableLambda(-1213992105, new IconLambda(applymode, 0), settingsComposer),
                            null, settingsComposer, 920153472, 432, 1056);
                } else {
                    settingsComposer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) param2;
                SettingKey settingkey = (SettingKey) param1;
                String s = (String) param3;
                Composer composer2 = ((Composer) composer$ui);

                int changed = ((int) composer);

                if (composer2.shouldExecute(changed & 1, (((changed & 3) != 2) ? true : false))) {
                    Object value;

                    // scope and settingkey are compared by instance and s through changed. All
                    // three checks are joined with | so each runs on every pass, and any change
                    // rebuilds the ClickAction.
                    boolean result = composer2.changedInstance(scope) | composer2.changedInstance(settingkey) | composer2.changed(s);
                    Object value2 = composer2.rememberedValue();
                    if ((result) || value2 == ComposerKeys.EMPTY) {
                        value2 = new ClickAction(scope, settingkey, s, 8);
                        composer2.updateRememberedValue(value2);
                        value = value2;
                    } else {
                        value = value2;
                    }
                    CompletionCallback lambda$21 = (CompletionCallback) value;

                    Equality.textButton(lambda$21, null, false, null, null, null, ItemContents.menuLabel, composer2, 805306368, 510);

                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 7: {
                Uri imageUri = (Uri) param2;
                ImageKey imageKey = (ImageKey) param1;
                CompletionCallback onRetry = (CompletionCallback) param3;
                ((Integer) composer).getClass();
                CoroutineUtils.imagePreview(imageUri, imageKey, onRetry, (Composer) composer$ui, ChangedFlags.update(1));
                return UnitObject.INSTANCE;
            }
            case 8: {
                DialogSpec dialog1 = (DialogSpec) param2;
                DialogSpec imageViewerDialog = (DialogSpec) param1;
                CompletionCallback newDialog = (CompletionCallback) param3;
                ((Integer) composer).getClass();
                NumberUtils.dialogPair(dialog1, imageViewerDialog, newDialog, (Composer) composer$ui, ChangedFlags.update(1));
                return UnitObject.INSTANCE;
            }
            case 9: {
                BookmarkList safeBookmarks = (BookmarkList) param2;
                FetchStep onSelectAll = (FetchStep) param1;
                FetchStep onDeleteAll = (FetchStep) param3;
                ((Integer) composer).getClass();
                CoroutineUtils.bookmarkActions(safeBookmarks, onSelectAll, onDeleteAll, (Composer) composer$ui, ChangedFlags.update(1));
                return UnitObject.INSTANCE;
            }
            case 10: {
                FlowOperator modifier2 = (FlowOperator) param2;
                BrushSpec brush = (BrushSpec) param1;
                ComposableBlock content = (ComposableBlock) param3;
                Composer columnComposer = (Composer) composer$ui;
                int changed10 = (int) composer;
                if (columnComposer.shouldExecute(changed10 & 1, (changed10 & 3) != 2)) {
                    // The modifier is built inside-out: modifier2 gets Spacing.medium padding, the
                    // result is clipped, and the brush background is added last.
                    FlowOperator modifier21 = BackgroundModifiers.background(Equality.clipped(FlowLifts.padding(modifier2, 0.0F, Spacing.medium, 1)), brush);
                    ColumnMeasurePolicy frame = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.columnArrangement, Alignments.columnAlignment, columnComposer, 0);
                    int keyHash = Long.hashCode(columnComposer.compoundKeyHash);
                    LocalValueMap localMap = columnComposer.currentCompositionLocalMap();
                    FlowOperator modifier3 = CoroutineMerge.materialize(columnComposer, modifier21);
                    UiNodeHolder.companion.getClass();
                    NodeFactory composeUiNode$Companion = UiNodeSetters.factory;
                    columnComposer.startReusableNode();
                    if (columnComposer.inserting) columnComposer.createNode(composeUiNode$Companion);
                    else columnComposer.useNode();
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, columnComposer, frame);
                    NodeUpdater.set(UiNodeSetters.setLocalMap, columnComposer, localMap);
                    Integer keyHashBoxed = keyHash;
                    NodeUpdater.set(UiNodeSetters.setKeyHash, columnComposer, keyHashBoxed);
                    NodeUpdater.init(UiNodeSetters.initBlock, columnComposer);
                    NodeUpdater.set(UiNodeSetters.setModifier, columnComposer, modifier3);
                    // The content runs inside the column node with ColumnScopeHolder.INSTANCE as
                    // its receiver and a mask of 6, before end(true) closes the node.
                    content.invokeInScope(ColumnScopeHolder.INSTANCE, columnComposer, 6);
                    columnComposer.end(true);
                } else {
                    columnComposer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 11: {
                // columnState123.element holds how much of the delta has already been dispatched.
                // It persists across calls because the same FloatRef is passed in at construction.
                Ref.FloatRef columnState123 = (Ref.FloatRef) param2;
                ScrollHost scrollHost = (ScrollHost) param1;
                ScrollController controller = (ScrollController) param3;
                // Here combine serves as a float callback: the first argument is the delta, and
                // the second, a Float, is only null-checked.
                float delta = (Float) composer$ui;
                ((Float) composer).getClass();
                // Only the part of delta not yet dispatched is sent. Example: with element 10 and
                // delta 25, 15 is sent. If the host consumes all 15, element becomes 25. If it
                // consumes 5, element becomes 15, and a next call with delta 25 sends the
                // remaining 10.
                long consumed = scrollHost.toOffset(scrollHost.reverseIfNeeded(delta - columnState123.element));
                ScrollHost hostAdapter = controller.host;
                // reverseIfNeeded is applied before dispatch and again after it, so the consumed
                // amount added to element is back in the same direction as delta.
                float deltaY = scrollHost.reverseIfNeeded(scrollHost.toFloat(hostAdapter.dispatchScroll(hostAdapter.scrollSource, consumed, 1)));

                columnState123.element = columnState123.element + deltaY;
                return UnitObject.INSTANCE;
            }
            case 12: {
                DividerColors p;
                // In this branch param1 holds the colors and param2 the tracker.
                p = (DividerColors) param1;
                LayoutTracker tracker;
                tracker = (LayoutTracker) param2;
                ComposableBlock content;
                content = (ComposableBlock) param3;
                Composer composer$ui2;
                composer$ui2 = (Composer) composer$ui;

                int changed;
                changed = ((int) composer);

                if (composer$ui2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The TrackerCallback is rebuilt whenever the tracker instance changes, so the
                    // modifier built from it follows the current tracker.
                    boolean trackerChanged = composer$ui2.changedInstance(tracker);
                    Object value$ = composer$ui2.rememberedValue();
                    if (trackerChanged || value$ == ComposerKeys.EMPTY) {
                        value$ = new TrackerCallback(27, tracker);
                        composer$ui2.updateRememberedValue(value$);
                    }
                    FlowOperator lanczos;
                    lanczos = SharedContent.withCallback(FlowDefaults.EMPTY, (FetchStep) value$);
                    ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.columnArrangement, Alignments.columnAlignment, composer$ui2, 0);
                    int changedFlags;
                    changedFlags = Long.hashCode(composer$ui2.compoundKeyHash);
                    LocalValueMap localMap;
                    localMap = composer$ui2.currentCompositionLocalMap();
                    FlowOperator materialized;
                    materialized = CoroutineMerge.materialize(composer$ui2, lanczos);
                    UiNodeHolder.companion.getClass();
                    NodeFactory function2;
                    function2 = UiNodeSetters.factory;
                    composer$ui2.startReusableNode();
                    if (composer$ui2.inserting) {
                        composer$ui2.createNode(function2);
                    } else {
                        composer$ui2.useNode();
                    }
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer$ui2, measurePolicy);
                    NodeUpdater.set(UiNodeSetters.setLocalMap, composer$ui2, localMap);
                    Integer keyHash = changedFlags;
                    NodeUpdater.set(UiNodeSetters.setKeyHash, composer$ui2, keyHash);
                    NodeUpdater.init(UiNodeSetters.initBlock, composer$ui2);
                    NodeUpdater.set(UiNodeSetters.setModifier, composer$ui2, materialized);
                    // The divider is emitted as the column's first child, using p.dividerColor,
                    // and the content comes after it.
                    Dividers.divider(null, 0.0F, p.dividerColor, composer$ui2, 0, 3);
                    CompositionLocal contentColorLocal = ContentLocals.contentColor;
                    // contentColor is resolved from p and provided through
                    // ContentLocals.contentColor around the wrapped content only, so the divider
                    // above does not see it.
                    long contentColor = ColorResolver.resolve(p.contentColor, composer$ui2);
                    FlowCombiner.provideLocals(contentColorLocal.provides(contentColor), CoroutineBuilders.composableLambda(1144253731, new ContentWrapper(content, 6), composer$ui2), composer$ui2, 56);
                    composer$ui2.end(true);
                } else {
                    composer$ui2.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 13: {
                CompletionCallback onRestart = (CompletionCallback) param2;
                CompletionCallback onImportPress = (CompletionCallback) param1;
                CompletionCallback onExportPress = (CompletionCallback) param3;

                ((Integer) composer).getClass();
                BackupScreens.backupActions(onRestart, onImportPress, onExportPress, (Composer) composer$ui, ChangedFlags.update(1));
                return UnitObject.INSTANCE;
            }
            case 14: {
                // Only the Format interface is used. It formats the boxed speed for the title.
                Format formatted = (DecimalFormat) param2;
                PlayerUiState uiState = (PlayerUiState) param1;
                DialogState viewmodel2 = (DialogState) param3;
                Composer speedComposer = (Composer) composer$ui;
                int bitmask = (int) composer;
                if (speedComposer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.columnArrangement, Alignments.columnAlignment, speedComposer, 0);
                    int keyHash = Long.hashCode(speedComposer.compoundKeyHash);
                    LocalValueMap localMap = speedComposer.currentCompositionLocalMap();
                    FlowOperator modifier3 = CoroutineMerge.materialize(speedComposer, FlowDefaults.EMPTY);

                    UiNodeHolder.companion.getClass();
                    NodeFactory function3 = UiNodeSetters.factory;

                    speedComposer.startReusableNode();
                    if (speedComposer.inserting) {
                        speedComposer.createNode(function3);
                    } else {
                        speedComposer.useNode();
                    }

                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, speedComposer, columnPolicy);
                    NodeUpdater.set(UiNodeSetters.setLocalMap, speedComposer, localMap);

                    int forceupdate = keyHash;
                    Integer num38 = Integer.valueOf(forceupdate);
                    NodeUpdater.set(UiNodeSetters.setKeyHash, speedComposer, num38);
                    NodeUpdater.init(UiNodeSetters.initBlock, speedComposer);
                    NodeUpdater.set(UiNodeSetters.setModifier, speedComposer, modifier3);

                    // The title is the loaded playback-speed string, a colon and the formatted
                    // speed, rebuilt from uiState.speed on every pass.
                    Texts.text(StringResources.load(R.string.playback_speed_title, speedComposer) + ": " + formatted.format(Float.valueOf(uiState.speed)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, speedComposer, 0, 0, 262142);
                    float value = uiState.speed;
                    // The slider range widens to 3.5 once the speed reaches 2.0.
                    float max = 2.0F;
                    // Written as !(value < 2.0F), so a NaN speed also selects the wider range.
                    if (!(value < 2.0F)) {
                        max = 3.5F;
                    }
                    FloatRange range = new FloatRange(0.5F, max);
                    // The step count comes from the range. With max 2.0, (2.0 - 0.5) / 0.05 gives
                    // 30, minus 1 is 29. With max 3.5, 60 - 1 gives 59. The division is done in
                    // double and the int cast truncates.
                    int maxvalue = (int) ((max - 0.5F) / 0.05) - 1;
                    boolean hash1 = speedComposer.changedInstance(viewmodel2);
                    Object value2 = speedComposer.rememberedValue();

                    // SpeedChangeHandler is rebuilt only when viewmodel2 is a different instance,
                    // so the slider callback stays stable while the same dialog state is shown.
                    if (hash1 || value2 == ComposerKeys.EMPTY) {
                        value2 = new SpeedChangeHandler(viewmodel2, 0);
                        speedComposer.updateRememberedValue(value2);
                    }

                    Sliders.slider(value, (FetchStep) value2, null, false, range, maxvalue, null, null, null, speedComposer, 0, 460);
                    speedComposer.end(true);
                } else {
                    speedComposer.skipToGroupEnd();
                }

                return UnitObject.INSTANCE;
            }
            case 15: {
                StringFlag builtinmoduleplaceholder = (StringFlag) param2;
                CompletionCallback onaddfolder = (CompletionCallback) param1;
                ImageUrlRef onaddfile = (ImageUrlRef) param3;

                Composer composer2;
                composer2 = (((Composer) composer$ui));

                int changed;
                changed = ((int) (composer));
                if (composer2.shouldExecute(changed & 1, ((changed & 3) != 2))) {
                    RowMeasurePolicy rowPolicy;
                    rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.rowArrangement, Alignments.rowAlignment, composer2, 0);
                    int n;
                    n = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap localMap;
                    localMap = composer2.currentCompositionLocalMap();
                    FlowOperator rowModifier;
                    rowModifier = CoroutineMerge.materialize(composer2, FlowDefaults.EMPTY);
                    UiNodeHolder.companion.getClass();
                    NodeFactory factory;
                    factory = UiNodeSetters.factory;
                    composer2.startReusableNode();
                    if (composer2.inserting) composer2.createNode(factory);
                    else composer2.useNode();
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer2, rowPolicy);
                    NodeUpdater.set(UiNodeSetters.setLocalMap, composer2, localMap);
                    Integer keyHash = n;
                    NodeUpdater.set(UiNodeSetters.setKeyHash, composer2, keyHash);
                    NodeUpdater.init(UiNodeSetters.initBlock, composer2);
                    NodeUpdater.set(UiNodeSetters.setModifier, composer2, rowModifier);
                    // Each branch opens a replace group with its own key and closes it with
                    // end(false). The remembered folder callback lives only inside the overridden
                    // branch's group, while the other branch opens an empty group.
                    if (builtinmoduleplaceholder.isOverridden) {
                        composer2.startReplaceGroup(1731023007);

                        boolean hash1 = composer2.changed(onaddfolder);
                        Object value2 = composer2.rememberedValue();

                        if (hash1 || value2 == ComposerKeys.EMPTY) {
                            // The bound method reference captures onaddfolder when the
                            // ValueTransform is built. A null onaddfolder throws
                            // NullPointerException here, when the reference is created.
                            value2 = new ValueTransform(17, onaddfolder::invoke);
                            composer2.updateRememberedValue(value2);
                        }

                        CompletionCallback dropdownMenu2 = (CompletionCallback) value2;

                        Equality.textButton(dropdownMenu2, null, false, null, null, null, NumberUtils.addFolderLabel, composer2, 805306368, 510);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1731171001);
                        composer2.end(false);
                    }

                    Object value3 = composer2.rememberedValue();

                    if (value3 == ComposerKeys.EMPTY) {
                        // Created once with no change key, so this callback keeps the first
                        // onaddfile holder.
                        value3 = new StateProvider(onaddfile, 18);
                        composer2.updateRememberedValue(value3);
                    }

                    CompletionCallback dropdownMenu3 = (CompletionCallback) value3;

                    // This button is emitted on both paths after the optional folder button, so it
                    // is the last child of the row.
                    Equality.textButton(dropdownMenu3, null, false, null, null, null, NumberUtils.addFileLabel, composer2, 805306374, 510);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }

                return UnitObject.INSTANCE;
            }
            case 16: {
                StringFlag eventstate = (StringFlag) param2;
                // param3 is read before param1 here, matching the constructor that fixes selector
                // 16.
                CompletionCallback ondismissdialog = (CompletionCallback) param3;
                FetchStep ontogglelogging = (FetchStep) param1;

                ((Integer) composer).getClass();
                DebugLog.loggingDialog(eventstate, ondismissdialog, ontogglelogging, (Composer) composer$ui, ChangedFlags.update(1));
                return UnitObject.INSTANCE;
            }
            case 17: {
                SettingsGroup task = (SettingsGroup) param2;
                FetchStep startarg = (FetchStep) param1;
                CompletionCallback startentrypoint = (CompletionCallback) param3;

                ((Integer) composer).getClass();

                CoroutineBuilders.groupSection(task, startarg, startentrypoint, (Composer) composer$ui, ChangedFlags.update(1));
                return UnitObject.INSTANCE;
            }
            case 18: {
                SettingsEntry entry;
                entry = (SettingsEntry) param2;
                FetchStep startarg = (FetchStep) param1;
                CompletionCallback startentrypoint = (CompletionCallback) param3;

                ((Integer) composer).getClass();

                CoroutineBuilders.entrySection(entry, startarg, startentrypoint, (Composer) composer$ui, ChangedFlags.update(1));
                return UnitObject.INSTANCE;
            }
            case 19: {
                TabSet appearance = (TabSet) param2;
                TabColors printui = (TabColors) param1;
                CompletionCallback onlasttab = (CompletionCallback) param3;
                Composer composer$ui2 = ((Composer) composer$ui);
                int changed6 = ((int) (composer));
                if (composer$ui2.shouldExecute(changed6 & 1, (changed6 & 3) != 2)) {
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.rowArrangement, Alignments.rowAlignment, composer$ui2, 0);
                    int keyHash = Long.hashCode(composer$ui2.compoundKeyHash);
                    LocalValueMap localMap = composer$ui2.currentCompositionLocalMap();
                    FlowOperator rowModifier = CoroutineMerge.materialize(composer$ui2, FlowDefaults.EMPTY);
                    UiNodeHolder.companion.getClass();
                    NodeFactory factory = UiNodeSetters.factory;
                    composer$ui2.startReusableNode();
                    if (composer$ui2.inserting) composer$ui2.createNode(factory);
                    else composer$ui2.useNode();
                    NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer$ui2, rowPolicy);
                    NodeUpdater.set(UiNodeSetters.setLocalMap, composer$ui2, localMap);
                    Integer keyHashBoxed = keyHash;
                    NodeUpdater.set(UiNodeSetters.setKeyHash, composer$ui2, keyHashBoxed);
                    NodeUpdater.init(UiNodeSetters.initBlock, composer$ui2);
                    NodeUpdater.set(UiNodeSetters.setModifier, composer$ui2, rowModifier);
                    // Both tabs get the same tabWidth by tabHeight size, and a vertical divider
                    // sits between them.
                    float tabWidth = LayoutDefaults.tabWidth;
                    float tabHeight = LayoutDefaults.tabHeight;
                    FlowOperator dropdownmenuoptionsalias = SizeModifiers.size(FlowDefaults.EMPTY, tabWidth, tabHeight);
                    boolean dropdownmenuoptionsalias1 = composer$ui2.changedInstance(appearance);
                    Object value = composer$ui2.rememberedValue();
                    // Three TabLambda slots (kinds 0, 1 and 2) are each keyed on the appearance
                    // instance, so a new TabSet rebuilds all three. Kind 0 belongs to the first
                    // tab, and kinds 1 and 2 to the second.
                    if ((dropdownmenuoptionsalias1) || value == ComposerKeys.EMPTY) {
                        value = new TabLambda(appearance, 0);
                        composer$ui2.updateRememberedValue(value);
                    }
                    // The first tab takes the sized modifier with its block, plus firstPadding
                    // only when appearance is a PaddedTabSet. It is index 0 and is given
                    // TabRows.firstLabel(appearance).
                    TabRows.tab(Equality.withBlock(dropdownmenuoptionsalias, (FetchStep) value).then(appearance instanceof PaddedTabSet ? FlowLifts.paddingOf(FlowDefaults.EMPTY, ((PaddedTabSet) appearance).firstPadding) : FlowDefaults.EMPTY), TabRows.firstLabel(appearance), appearance, 0, printui, onlasttab, composer$ui2, 199680);
                    TabRows.verticalDivider(SizeModifiers.size(FlowDefaults.EMPTY, TabRows.dividerWidth, LayoutDefaults.dividerHeight), composer$ui2, 6);
                    FlowOperator modifier$1 = SizeModifiers.size(FlowDefaults.EMPTY, tabWidth, tabHeight);
                    boolean dropdownmenuoptionsalias2 = composer$ui2.changedInstance(appearance);
                    Object value2 = composer$ui2.rememberedValue();
                    if ((dropdownmenuoptionsalias2) || value2 == ComposerKeys.EMPTY) {
                        value2 = new TabLambda(appearance, 1);
                        composer$ui2.updateRememberedValue(value2);
                    }
                    FlowOperator secondTabModifier = Equality.withBlock(modifier$1, (FetchStep) value2);
                    boolean dropdownmenuoptionsalias3 = composer$ui2.changedInstance(appearance);
                    Object value3 = composer$ui2.rememberedValue();
                    if ((dropdownmenuoptionsalias3) || value3 == ComposerKeys.EMPTY) {
                        value3 = new TabLambda(appearance, 2);
                        composer$ui2.updateRememberedValue(value3);
                    }
                    // The second tab mirrors the first with index 1, secondPadding and
                    // appearance.secondLabel(). Its modifier also passes through
                    // FlowCombiner.withInput with the kind-2 lambda.
                    TabRows.tab(FlowCombiner.withInput(secondTabModifier, (FetchStep) value3).then(appearance instanceof PaddedTabSet ? FlowLifts.paddingOf(FlowDefaults.EMPTY, ((PaddedTabSet) appearance).secondPadding) : FlowDefaults.EMPTY), appearance.secondLabel(), appearance, 1, printui, onlasttab, composer$ui2, 199680);
                    composer$ui2.end(true);
                } else {
                    composer$ui2.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 20: {
                FetchStep onLongClick = (FetchStep) param1;
                CompletionCallback onTextClick = (CompletionCallback) param2;
                TextState latestState = (TextState) param3;
                Composer composer$ui2 = (Composer) composer$ui;

                int flags = ((int) composer);

                if (composer$ui2.shouldExecute(flags & 1, ((flags & 3) != 2 ? true : false))) {

                    CompletionCallback erasetextlistener;
                    // Both callbacks are checked with | so each changed call runs. latestState is
                    // captured but is not a key, so only a new onLongClick or onTextClick rebuilds
                    // the ClickAction.
                    boolean latestState$1 = composer$ui2.changed(onLongClick) | composer$ui2.changed(onTextClick);
                    Object onTextClick$1 = composer$ui2.rememberedValue();
                    if ((latestState$1) || onTextClick$1 == ComposerKeys.EMPTY) {
                        onTextClick$1 = new ClickAction(onLongClick, onTextClick, latestState, 15);
                        composer$ui2.updateRememberedValue(onTextClick$1);
                    }
                    erasetextlistener = (CompletionCallback) onTextClick$1;

                    Equality.textButton(erasetextlistener, null, false, null, null, null, Dividers.actionLabel, composer$ui2, 805306368, 510);
                } else {
                    composer$ui2.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            default: {
                SettingsGroup settingsgroup = (SettingsGroup) param2;
                SettingsEntry isdark = (SettingsEntry) param1;
                ComposableBlock onthemechange = (ComposableBlock) param3;

                ((Integer) composer).getClass();
                // Reached by any selector outside 0 through 20.
                ThemeSettings.themeSection(settingsgroup, isdark, onthemechange, (Composer) composer$ui, ChangedFlags.update(385));
                return UnitObject.INSTANCE;
            }
        }
    }

    /**
     * Fixes selector at 3, the box branch that attaches the leading-icon updater. Arguments are
     * taken in the order (param2, param3, param1).
     */
    public ComposableLambdaImpl(FlowOperator param2, ImageUrlRef param3, ComposableBlock param1) {
        this.selector = 3;
        this.param2 = param2;
        this.param3 = param3;
        this.param1 = param1;
    }

    /**
     * Sets selector to 16, routing combine to the branch that calls DebugLog.loggingDialog.
     * Arguments are stored as (param2, param3, param1).
     */
    public ComposableLambdaImpl(StringFlag param2, CompletionCallback param3, FetchStep param1, int selectorP) {

        this.selector = 16;
        this.param2 = param2;
        this.param3 = param3;
        this.param1 = param1;
    }

    /**
     * Puts the FetchStep in param1 and the CompletionCallback in param2, the layout that cases 2
     * and 20 read.
     */
    public ComposableLambdaImpl(FetchStep param1, CompletionCallback param2, ImageUrlRef param3, int selector) {

        this.selector = selector;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }


    /**
     * Stores content in param3 and takes the selector from the last argument.
     */
    public ComposableLambdaImpl(Object param2, Object param1, ContentFunction content, int unused, int selector) {
        this.selector = selector;
        this.param2 = param2;
        this.param1 = param1;
        this.param3 = content;
    }
}
