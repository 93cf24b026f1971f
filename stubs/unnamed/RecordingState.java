package unnamed;

/** Stand-in for the state that a recording operation reads: the recorded values, its record map, its queue. */
public final class RecordingState {
    public Object recorded;
    public Object recorder;
    public Object pending = new EntryQueue();
}
