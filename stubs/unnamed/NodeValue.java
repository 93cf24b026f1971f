package unnamed;

/** Stand-in for Compose runtime's OperationArgContainer: the arguments of one operation. */
public final class NodeValue {
    private final Object[] arguments;

    public NodeValue(Object... arguments) {
        this.arguments = arguments;
    }

    public Object getArgument(int index) {
        return arguments[index];
    }
}
