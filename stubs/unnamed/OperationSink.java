package unnamed;

/** Stand-in for the receiver of an operation's result. */
public interface OperationSink {
    void accept(Object result);
}
