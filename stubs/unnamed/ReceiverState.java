package unnamed;

/** Stand-in name: kotlinx.coroutines' FlowCollector, whose emit the first commit calls collect. */
public interface ReceiverState {
    Object collect(Object value, Object continuation);
}
