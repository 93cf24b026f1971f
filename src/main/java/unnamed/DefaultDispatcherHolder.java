package unnamed;

public abstract class DefaultDispatcherHolder {

    public static final wn1 DEFAULT_DISPATCHER;

    static {
        // This call runs before the field is published.
        d25.o(3, ry3.p);
        DEFAULT_DISPATCHER = ry3.p;
    }

}
