package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the node coroutines of PlaybackViewModel: kind 0 moves the scale to the pressed or
 * resting size, kind 1 moves the colour to the one its state gives, kind 2 collects interactions
 * until the node leaves.
 */
public final class PlaybackPositionJob extends SuspendLambda {
    private final PlaybackViewModel node;
    private final int kind;

    public PlaybackPositionJob(PlaybackViewModel node, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new PlaybackPositionJob(node, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        switch (kind) {
            case 0:
                node.scaleSpec.snapTo(new ScaleState(node.wasReady && node.isDynamic ? node.maxScale : node.minScale));
                return kotlin.Unit.INSTANCE;
            case 1:
                if (node.animationSpec != null && node.shapeSpec != null) {
                    node.animationSpec.snapTo(new PackedColor(node.shapeSpec.valueFor(node.isDynamic, node.isLooping, node.wasReady)));
                }
                return kotlin.Unit.INSTANCE;
            default:
                PlaybackViewModel.collectSnapshot(node, this);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }
}
