/*
 * A view-model node that holds scale and animation settings for playback. The constructor fixes
 * the scale range at 1 to 2, builds scaleSpec and registers a ViewAdapter delegate wired to a
 * callback. onAttached launches PlaybackPositionJob variant 2 and, if none exists yet, derives
 * animationSpec from the shape spec. launchUpdates starts variants 0 and 1, and collectSnapshot
 * clears wasReady and then collects source events into a fresh list.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public final class PlaybackViewModel extends ViewModelBase implements ViewModelMarker {
    public AnimatedValue animationSpec;
    public ColorSpec colorScheme;
    public Job playbackJob;
    public ModifierState source;
    public ShapeSpec shapeSpec;
    public final ViewAdapter adapter;
    public final AnimatedValue scaleSpec;
    public boolean isDynamic;
    public boolean isLooping;
    public float maxScale;
    public float minScale;
    public boolean wasReady;

    /**
     * Scale runs from minScale 1.0 to maxScale 2.0. wasReady is still false here, so scaleSpec
     * starts at 1.0 whatever isDynamic is.
     */
    public PlaybackViewModel(boolean isDynamic, boolean isLooping, ModifierState modifierState, ShapeSpec shapeSpec, ColorSpec colorSpec) {
        this.isDynamic = isDynamic;
        this.isLooping = isLooping;
        this.source = modifierState;
        this.maxScale = 2.0f;
        this.minScale = 1.0f;
        this.shapeSpec = shapeSpec;
        this.colorScheme = colorSpec;
        this.scaleSpec = new AnimatedValue(new ScaleState(!this.wasReady || !isDynamic ? 1.0f : 2.0f), Easings.FLOAT, null, 12);
        Callback callback = new Callback(26, this);
        ViewAdapter viewAdapter = new ViewAdapter(new SnapshotState(), callback);
        // The adapter is registered as a delegate before being stored, so it takes part from
        // construction onward.
        addDelegate(viewAdapter);
        this.adapter = viewAdapter;
    }

    public static final void collectSnapshot(PlaybackViewModel playbackViewModel, Continuation continuationImpl2) {
        // wasReady is reset before collection begins, so the values derived from it see a
        // not-ready state until events arrive.
        playbackViewModel.wasReady = false;
        ArrayList arrayList = new ArrayList();
        EventFlow eventFlow = playbackViewModel.source.events;
        CollectStep collectStep = new CollectStep(5, arrayList, playbackViewModel);
        // CollectStep(5, ...) receives each event together with the new list and this view-model.
        EventFlow.collect(eventFlow, collectStep, continuationImpl2);
    }

    @Override // unnamed.ViewModelBase
    public final boolean autoInvalidates() {
        return false;
    }

    @Override // unnamed.ViewModelBase
    public final void onAttached() {
        // Launched again on every attach, and only the latest Job is kept in playbackJob.
        this.playbackJob = CoroutineBuilders2.launch(getScope(), null, new PlaybackPositionJob(this, null, 2), 3);
        // Built only once: later attaches keep the existing spec even if shapeSpec, isDynamic,
        // isLooping or wasReady have changed since.
        if (this.animationSpec == null) {
            ShapeSpec shapeSpec = this.shapeSpec;
            // Without an explicit spec, derive the default one from the current locals
            long value = (shapeSpec == null ? ComposeHelper.defaultShapeSpec(((ScreenDensity) Equality.currentValue(this, UiLocals.density)).density, (LayoutDirection) Equality.currentValue(this, UiLocals.layoutDirection)) : shapeSpec).valueFor(this.isDynamic, this.isLooping, this.wasReady);
            PackedColor durationSpec = new PackedColor(value);
            // The converter is derived from the ValueSpace of the same packed value, through
            // SpringStep(10, ...) and the FORWARD mappers.
            ValueSpace valueSpace = PackedColor.spaceOf(value);
            Mappers mappers = Mappers.FORWARD;
            SpringStep springStep = new SpringStep(10, valueSpace);
            ValueConverter valueConverter = new ValueConverter(mappers, springStep);
            this.animationSpec = new AnimatedValue(durationSpec, valueConverter, null, 12);
        }
    }

    public final void launchUpdates() {
        // Variants 0 and 1 are started without keeping their Jobs.
        CoroutineBuilders2.launch(getScope(), null, new PlaybackPositionJob(this, null, 0), 3);
        CoroutineBuilders2.launch(getScope(), null, new PlaybackPositionJob(this, null, 1), 3);
    }
}
