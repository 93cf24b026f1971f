/*
 * Captures the arguments of a playback-controls call and replays that call whenever combine
 * receives a composer. The second combine argument is ignored, and the recorded changed value is
 * combined with 1 and converted through Utils.changedFlags before each call.
 */
package unnamed;

public final class ReInvoker implements BinaryCombiner {
    public final FlowOperator _default;
    public final boolean _canShuffle;
    public final boolean _hasRepeat;
    public final ToggleColors _shuffleMode;
    public final ModifierState _state;
    public final SurfaceShape modifier;
    public final int changed;

    public ReInvoker(FlowOperator player, boolean canShuffle, boolean hasRepeat, ToggleColors shuffleMode, ModifierState state, SurfaceShape modifier, int changed) {
        this._default = player;
        this._canShuffle = canShuffle;
        this._hasRepeat = hasRepeat;
        this._shuffleMode = shuffleMode;
        this._state = state;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // unnamed.BinaryCombiner
    public final Object combine(Object composerArg, Object changedArg) {
        // Only the first argument is used; it must be a UiComposer.
        UiComposer composer = (UiComposer) composerArg;
        int flags = Utils.changedFlags(this.changed | 1);
        PlayerStyles.PlaybackControls(this._default, this._canShuffle, this._hasRepeat, this._shuffleMode, this._state, this.modifier, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
