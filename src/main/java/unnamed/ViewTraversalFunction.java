/*
 * Implements one-argument callbacks for drawing, focus search, drag-and-drop traversal and
 * placement. The branch field picks the callback, and three captured arguments feed it, with types
 * that depend on that branch. The first constructor always builds branch 0 from a host view, an
 * item state and a context view; the second takes any branch and any arguments. invoke never
 * reassigns the fields, but some branches change the objects they point to. Case 5 swaps a layer's
 * listener and drawing context for one call, case 3 writes its result into a shared reference, and
 * the default branch stores the current anchor into a wrapper's state.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Dispatches on branch to one of several small lambdas that share three captured arguments; each
 * branch casts input and the args to its own types, so a wrong branch value fails with a
 * ClassCastException.
 */
public final class ViewTraversalFunction extends LambdaBase implements FlowTransform {
    /**
     * Selects the case in invoke; any value other than 0 to 5 reaches the default branch.
     */
    public final int branch;

    /**
     * Captured arguments with no fixed type. Each branch casts them, so their meaning changes with
     * branch.
     */
    public final Object arg0;

    public final Object arg1;

    public final Object arg2;

    /**
     * Always yields branch 0, which reads these as the view whose visibility is checked, the
     * holder of the draw node, and the view to draw.
     */
    public ViewTraversalFunction(HostView host, ItemState view, HostView context) {
        super(1);
        this.branch = 0;
        this.arg0 = host;
        this.arg1 = view;
        this.arg2 = context;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = CoroutineUnit.INSTANCE;
        switch (branch) {
            case 5: {
                // Input is the session whose context gets installed. arg0 is the layer whose
                // render state supplies the parent context, arg1 is the inner draw callback, and
                // arg2 is a listener installed for the call.
                DrawScopeRef session = (DrawScopeRef) input;
                LayerScope state = (LayerScope) arg0;
                CanvasScope parent = state.renderState;
                Listener oldListener = state.listener;
                // The listener is swapped before any context change, and the outer finally puts
                // the old one back even when the inner call throws.
                state.listener = (Listener) arg2;
                try {
                    // The session context's five values and the parent's current ones are read
                    // into locals first, so the parent can be restored exactly afterwards.
                    Transform zoom1 = session.context().getZoom();
                    LayoutDirection bounds1 = session.context().getBounds();
                    Canvas scope = session.context().getCanvasState();
                    long x1 = session.context().getX();
                    Token token2 = (Token) session.context().token;
                    Transform zoom = parent.context.getZoom();
                    LayoutDirection bounds = parent.context.getBounds();
                    Canvas scope1 = parent.context.getCanvasState();
                    long x = parent.context.getX();
                    Token token = (Token) parent.context.token;
                    // Draw with the session's context, then put the previous one back
                    parent.context.setZoom(zoom1);
                    parent.context.setBounds(bounds1);
                    parent.context.setCanvasState(scope);
                    parent.context.setX(x1);
                    parent.context.token = token2;
                    // save and restore bracket only the inner call, and restore runs before the old
                    // context fields come back, so the canvas state is closed while the session's
                    // context is still installed.
                    scope.save();
                    try {
                        ((FlowTransform) arg1).invoke(state);
                    } finally {
                        scope.restore();
                        parent.context.setZoom(zoom);
                        parent.context.setBounds(bounds);
                        parent.context.setCanvasState(scope1);
                        parent.context.setX(x);
                        parent.context.token = token;
                    }
                    return unit;
                } finally {
                    state.listener = oldListener;
                }
            }
            case 2: {
                // Returns arg2 when the incoming flag matches the toggle's checked value and arg1
                // otherwise; a null input or a non-Boolean toggle value throws.
                return ((Boolean) input).booleanValue() == ((Boolean) ((Holder) arg0).toggle.checked.getValue()).booleanValue() ? arg2 : arg1;
            }
            case 0: {
                HostView host = (HostView) arg0;
                ItemState view = (ItemState) arg1;
                View context = (HostView) arg2;
                DrawScopeRef session2 = (DrawScopeRef) input;
                Canvas scope2 = session2.context().getCanvasState();
                // A host whose view is gone draws nothing and leaves the drawing flag untouched.
                if (host.getView().getVisibility() == View.GONE) {
                    return unit;
                }
                // drawing is true only while this branch may draw the context view.
                host.drawing = true;
                DrawNode drawNode = view.node;
                OwnerView owner = null;
                // The context view is drawn only when the node is an OwnerView with a non-null
                // contentView; otherwise the flag is just set and cleared.
                if (drawNode instanceof OwnerView) {
                    owner = (OwnerView) drawNode;
                }
                if (owner != null) {
                    android.graphics.Canvas canvas = CanvasFactory.toCanvas(scope2);
                    if (owner.contentView != null) {
                        context.draw(canvas);
                    }
                }
                host.drawing = false;
                return unit;
            }
            case 3: {
                Handle handle = (Handle) input;
                Leaf leaf = (Leaf) handle;
                OwnerView owner = Owners.requireOwner((Leaf) arg2);
                // The within-bounds check runs only for leaves the drag-and-drop manager already
                // tracks. On a match, the handle is stored into the shared reference and traversal
                // stops; otherwise traversal continues.
                if ((((DragDropManager) owner.getDragAndDropManager()).nodes.contains(leaf)) && Checks.isWithin(leaf, Nodes.positionOf((Host) arg1))) {
                    ((Ref.ObjectRef) arg0).element = handle;
                    return TraversalResult.CancelTraversal;
                } else {
                    return TraversalResult.ContinueTraversal;
                }
            }
            case 4: {
                FocusNode focusNode = (FocusNode) input;
                // Reaching the starting node arg0 again yields false. Reaching the root reports a
                // failure and returns null. Any other node is judged by the arg1 callback, whose
                // result must be a non-null Boolean.
                if (!Equality.areEqual(focusNode, (FocusNode) arg0)) {
                    if (Equality.areEqual(focusNode, ((LocalState) arg2).root)) {
                        Errors.fail("Focus search landed at the root.");
                        return null;
                    }
                    return Boolean.valueOf((Boolean) ((FlowTransform) arg1).invoke(focusNode));
                }
                return Boolean.FALSE;
            }
            case 1: {
                // Ignores input and builds a focus request from the captured pivot, the untyped
                // arg2 and the target.
                Pivot pivot = (Pivot) arg0;
                FocusTarget target = (FocusTarget) arg1;
                return new FocusRequest(pivot, arg2, target, 1);
            }
            default: {
                // Runs for any branch other than 0 to 5. A non-null current anchor is stored into
                // the wrapper state's alternate or primary slot, as the config decides. Placement
                // at offset 0, 0 runs either way.
                Placer drawable2 = (Placer) input;
                Anchor paint = drawable2.current();
                if (paint != null) {
                    Config renderNode = (Config) arg0;
                    boolean alternate = renderNode.isAlternate();
                    Seatbelt modifierNodeElement = ((Wrapper) arg2).state;
                    if (!alternate) {
                        modifierNodeElement.primary = paint;
                    } else {
                        modifierNodeElement.alternate = paint;
                    }
                }
                drawable2.place((CanvasTarget) arg1, 0, 0, 0.0f);
                return unit;
            }
        }
    }

    /**
     * This constructor takes arg2 before arg1, in the reverse of the field order; callers must
     * pass them in that order.
     */
    public ViewTraversalFunction(Object arg0, Object arg2, Object arg1, int branch) {
        super(1);
        this.branch = branch;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

}
