/*
 * One class serves five callback interfaces; the final variant field, fixed by the constructor,
 * selects which behaviour each method runs, and value is the single int every branch passes on.
 * accept forwards value to an IntSink, invoke updates a ModeState or notifies a StateListener, and
 * apply either returns value or decodes a Bundle into a WindowInfo or a PeriodInfo with its full
 * ad state. handle and execute ignore variant and use value as a lookup key and a task argument.
 * Instances hold no mutable state.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter implements ValueConsumer, ValueFunction, ListenerEvent, NodeVisitor, SessionCommand
{
    /**
     * Dispatch selector; constructors set 0, 5, 9 or any caller-given number.
     */
    public final int variant;
    public final int value;
    
    /**
     * tag, index and source are ignored; variant 9 means accept uses applyDefault, apply decodes a
     * period Bundle and invoke calls onValueChanged.
     */
    public MultiTypeAdapter(final String tag, final int index, final int value, final SourceInfo source) {
        this.variant = 9;
        this.value = value;
    }
    
    /**
     * Casts the argument to IntSink, so any other type throws ClassCastException. Variants 6, 7
     * and 8 choose applyPrimary, applySecondary and applyTertiary; every other variant falls to
     * applyDefault.
     */
    @Override
    public final void accept(final Object o) {
        final IntSink sink = (IntSink)o;
        switch (this.variant) {
            case 6: {
                sink.applyPrimary(this.value);
                return;
            }
            case 7: {
                sink.applySecondary(this.value);
                return;
            }
            case 8: {
                sink.applyTertiary(this.value);
                return;
            }
            default: {
                sink.applyDefault(this.value);
                return;
            }
        }
    }
    
    /**
     * Variant 3 ignores the argument; 11 treats it as a window Bundle; all other variants treat it
     * as a period Bundle. In both Bundle cases value is forwarded to
     * ImageTransformation.fromBundle.
     */
    @Override
    public final Object apply(final Object o) {
        switch (this.variant) {
            case 3: {
                return this.value;
            }
            case 11: {
                final Bundle bundle = (Bundle)o;
                final Bundle itemBundle = bundle.getBundle(WindowInfo.keyItem);
                // A missing item Bundle yields ImageTransformation.empty, never null.
                final ImageTransformation item = itemBundle != null ? ImageTransformation.fromBundle(this.value, itemBundle) : ImageTransformation.empty;
                // Absent time keys fall back to -9223372036854775807, which is Long.MIN_VALUE + 1,
                // while defaultPosition, the period indices and periodOffset fall back to 0.
                final long presentationStart = bundle.getLong(WindowInfo.keyPresentationStart, -9223372036854775807L);
                final long windowStart = bundle.getLong(WindowInfo.keyWindowStart, -9223372036854775807L);
                final long epochOffset = bundle.getLong(WindowInfo.keyEpochOffset, -9223372036854775807L);
                final boolean seekable = bundle.getBoolean(WindowInfo.keySeekable, false);
                final boolean dynamic = bundle.getBoolean(WindowInfo.keyDynamic, false);
                final Bundle liveBundle = bundle.getBundle(WindowInfo.keyLiveSettings);
                // live stays null when no live-settings Bundle is present.
                final LiveConfig live = liveBundle != null ? LiveConfig.fromBundle(liveBundle) : null;
                final boolean placeholder = bundle.getBoolean(WindowInfo.keyPlaceholder, false);
                final long defaultPosition = bundle.getLong(WindowInfo.keyDefaultPosition, 0L);
                final long duration = bundle.getLong(WindowInfo.keyDuration, -9223372036854775807L);
                final int firstPeriod = bundle.getInt(WindowInfo.keyFirstPeriod, 0);
                final int lastPeriod = bundle.getInt(WindowInfo.keyLastPeriod, 0);
                final long periodOffset = bundle.getLong(WindowInfo.keyPeriodOffset, 0L);
                final WindowInfo window = new WindowInfo();
                window.set(WindowInfo.placeholderUid, item, presentationStart, windowStart, epochOffset, seekable, dynamic, live, defaultPosition, duration, firstPeriod, lastPeriod, periodOffset);
                // set takes no placeholder argument, so the flag is written onto the new window
                // directly afterwards.
                window.isPlaceholder = placeholder;
                return window;
            }
            default: {
                final Bundle periodBundle = (Bundle)o;
                // Bundle getters return the given default when a key is missing; the no-default
                // forms used for ad groups and markers return 0, false or null.
                final int windowIndex = periodBundle.getInt(PeriodInfo.keyWindowIndex, 0);
                final long duration = periodBundle.getLong(PeriodInfo.keyDuration, -9223372036854775807L);
                final long windowPosition = periodBundle.getLong(PeriodInfo.keyWindowPosition, 0L);
                final boolean placeholder = periodBundle.getBoolean(PeriodInfo.keyPlaceholder, false);
                final Bundle adBundle = periodBundle.getBundle(PeriodInfo.keyAdState);
                AdState adState;
                // Without an ad Bundle the shared AdState.none instance is used instead of
                // building a new AdState.
                if (adBundle != null) {
                    final ArrayList groupList = adBundle.getParcelableArrayList(AdState.keyGroups);
                    AdGroup[] groups;
                    if (groupList == null) {
                        groups = new AdGroup[0];
                    }
                    else {
                        // One AdGroup per list entry, at the same index; each entry is cast to
                        // Bundle, so a null entry throws NullPointerException at the first getter.
                        groups = new AdGroup[groupList.size()];
                        for (int i = 0; i < groupList.size(); ++i) {
                            final Bundle groupBundle = (Bundle)groupList.get(i);
                            final long time = groupBundle.getLong(AdGroup.keyTime);
                            final int count = groupBundle.getInt(AdGroup.keyCount);
                            final int originalCount = groupBundle.getInt(AdGroup.keyOriginalCount);
                            final ArrayList uriList = groupBundle.getParcelableArrayList(AdGroup.keyUris);
                            final ArrayList itemList = groupBundle.getParcelableArrayList(AdGroup.keyItems);
                            int[] states;
                            if ((states = groupBundle.getIntArray(AdGroup.keyStates)) == null) {
                                states = new int[0];
                            }
                            // Item bundles take precedence over plain uris.
                            ImageTransformation[] items;
                            // Null list entries stay null at the same index; e.g. uris [u, null]
                            // give [fromUri(u), null].
                            if (itemList != null) {
                                items = new ImageTransformation[itemList.size()];
                                for (int j = 0; j < itemList.size(); ++j) {
                                    final Bundle itemBundle = (Bundle)itemList.get(j);
                                    ImageTransformation item;
                                    if (itemBundle == null) {
                                        item = null;
                                    }
                                    else {
                                        item = ImageTransformation.fromBundle(this.value, itemBundle);
                                    }
                                    items[j] = item;
                                }
                            }
                            else if (uriList != null) {
                                items = new ImageTransformation[uriList.size()];
                                for (int k = 0; k < uriList.size(); ++k) {
                                    final Uri uri = (Uri)uriList.get(k);
                                    ImageTransformation item2;
                                    if (uri == null) {
                                        item2 = null;
                                    }
                                    else {
                                        item2 = ImageTransformation.fromUri(uri);
                                    }
                                    items[k] = item2;
                                }
                            }
                            else {
                                items = new ImageTransformation[0];
                            }
                            long[] durations;
                            if ((durations = groupBundle.getLongArray(AdGroup.keyDurations)) == null) {
                                durations = new long[0];
                            }
                            final long resumeOffset = groupBundle.getLong(AdGroup.keyResumeOffset);
                            final boolean serverInserted = groupBundle.getBoolean(AdGroup.keyServerInserted);
                            String[] ids = new String[0];
                            final ArrayList idList = groupBundle.getStringArrayList(AdGroup.keyIds);
                            if (idList != null) {
                                // toArray with the empty seed allocates a String array sized to
                                // the list.
                                ids = (String[])idList.toArray(ids);
                            }
                            final List markerList = groupBundle.getParcelableArrayList(AdGroup.keyMarkers);
                            AdMarker[] markers;
                            if (markerList == null) {
                                markers = new AdMarker[0];
                            }
                            else {
                                markers = new AdMarker[markerList.size()];
                                for (int l = 0; l < markerList.size(); ++l) {
                                    final Bundle markerBundle = (Bundle)markerList.get(l);
                                    AdMarker marker;
                                    // A null marker Bundle leaves a null slot; otherwise start,
                                    // end and label are read, with a missing label read as null.
                                    if (markerBundle == null) {
                                        marker = null;
                                    }
                                    else {
                                        marker = new AdMarker(markerBundle.getLong(AdMarker.keyStart), markerBundle.getLong(AdMarker.keyEnd), markerBundle.getString(AdMarker.keyLabel));
                                    }
                                    markers[l] = marker;
                                }
                            }
                            groups[i] = new AdGroup(time, count, originalCount, states, items, durations, resumeOffset, serverInserted, ids, markers, groupBundle.getBoolean(AdGroup.keyPlaceholder));
                        }
                    }
                    // Resume position defaults to 0, content duration to Long.MIN_VALUE + 1 and
                    // the removed-group count to 0.
                    adState = new AdState(groups, adBundle.getLong(AdState.keyResumePosition, 0L), adBundle.getLong(AdState.keyContentDuration, -9223372036854775807L), adBundle.getInt(AdState.keyRemovedGroups, 0));
                }
                else {
                    adState = AdState.none;
                }
                final PeriodInfo period = new PeriodInfo();
                // The first two set arguments are null; only index, duration, window position, ad
                // state and placeholder come from the Bundle.
                period.set(null, null, windowIndex, duration, windowPosition, adState, placeholder);
                return period;
            }
        }
    }
    
    /**
     * Variant 0 casts to ModeState; 2 calls onSecondaryValueChanged; 1 and every variant other
     * than 0 and 2 call onValueChanged.
     */
    @Override
    public final void invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                final ModeState state = (ModeState)o;
                // usedModeOne latches: once a value of 1 arrives it stays true here even when mode
                // later changes. E.g. values 1 then 2 leave mode 2 and usedModeOne true.
                if (this.value == 1) {
                    state.usedModeOne = true;
                }
                state.mode = this.value;
                return;
            }
            case 1: {
                ((StateListener)o).onValueChanged(this.value);
                return;
            }
            case 2: {
                ((StateListener)o).onSecondaryValueChanged(this.value);
                return;
            }
            default: {
                ((StateListener)o).onValueChanged(this.value);
                return;
            }
        }
    }
    
    @Override
    public final void handle(final HostNode node) {
        // Does nothing unless the node is active and has an entry under key value; only then is
        // HostEvents.signal() called.
        if (!node.isActive() || node.entries.get(this.value) == null) {
            return;
        }
        HostEvents.signal();
    }
    
    /**
     * index is unused. The client is registered before the future exists, and callback.getClass()
     * throws NullPointerException when host.callback is null, after registration has happened.
     */
    @Override
    public final Object execute(final SessionHost host, final ControllerInfo client, final int index) {
        final HostCallback callback = host.callback;
        host.register(client);
        callback.getClass();
        // The future starts from CommandResult.withCode(-6); HostTask, given host, future, client,
        // value and 1, runs as its listener on a HostExecutor bound to host.
        final ResultFuture future = new ResultFuture(CommandResult.withCode(-6));
        future.addListener(new HostTask(host, future, client, this.value, 1), new HostExecutor(host, 0));
        return future;
    }
    
    /**
     * binding, extras and options are ignored; variant 5 has no dedicated branch, so every method
     * takes its default path.
     */
    public MultiTypeAdapter(final int value, final SwitchBinding binding, final Bundle extras, final Bundle options) {
        this.variant = 5;
        this.value = value;
    }
    
    /**
     * owner and both snapshots are ignored; variant 0 routes invoke to the ModeState branch.
     */
    public MultiTypeAdapter(final EventOwner owner, final int value, final PlaybackSnapshot previous, final PlaybackSnapshot current) {
        this.variant = 0;
        this.value = value;
    }
    
    /**
     * Caller-chosen variant; values outside the listed cases take each method's default branch.
     */
    public MultiTypeAdapter(final int value, final int variant) {
        this.variant = variant;
        this.value = value;
    }
}
