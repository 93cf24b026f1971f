/*
 * Pairs a Target with a kind. accept attaches the target to the given Attachable whatever the
 * kind. dispatch adds the target to a Listener when kind is 0 and removes it for any other kind.
 */
package unnamed;

public final class DispatchConsumer implements Acceptor, ConsumerDispatcher {
    public final int kind;
    public final Target target;

    public DispatchConsumer(Target target0, int i) {
        kind = i;
        target = target0;
    }

    @Override
    public void accept(Object source) {
        Target target0 = target;
        ((Attachable) source).attach(target0);
    }

    @Override
    public void dispatch(Object consumer) {
        int i = kind;
        Target target0 = target;
        Listener consumer2 = (Listener) consumer;
        switch (i) {
            case 0:
                consumer2.addTarget(target0);
                break;
            default:
                consumer2.removeTarget(target0);
                break;
        }
    }
}
