package unnamed;

import java.util.Set;

/**
 * Stores a {@link RecordedSet} of the recorded values under the identifier given as argument 0,
 * and queues it as an {@link IndexedEntry}. Does nothing while nothing is recorded.
 */
public final class SetRecordingNode extends ComposeOperation {

    public static final SetRecordingNode INSTANCE = new SetRecordingNode(0, 1, 1);

    @Override
    public void update(final NodeValue self, final NodeApplier applier, final EvalContext ctx, final RecordingState state, final Sink sink) {
        // Argument 0 is the key; a null recorded set makes the whole update a no-op.
        final Identifier id = (Identifier) self.getArgument(0);
        final Set snapshot = (Set) state.recorded;
        if(snapshot == null) return;

        final RecordedSet set = new RecordedSet(snapshot);
        RecordMap recorder = (RecordMap) state.recorder;
        // The record map is created on first use and kept in state for later updates.
        if (recorder == null) {
            recorder = new RecordMap();
            state.recorder = recorder;
        }
        recorder.put(id, set);
        ((EntryQueue) state.pending).add(new IndexedEntry(set, -1));
    }

    public SetRecordingNode(final int first, final int second, final int third) {
        super(first, second, third);
    }
}
