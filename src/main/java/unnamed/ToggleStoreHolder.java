package unnamed;

/** The holder of the store of one on/off setting, which EmitStateChangeAction writes. */
public final class ToggleStoreHolder {
    public final TimerDelegate store;

    public ToggleStoreHolder(TimerDelegate store) {
        this.store = store;
    }
}
