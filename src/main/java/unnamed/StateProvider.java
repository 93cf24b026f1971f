/*
 * Callback with no arguments whose kind picks one small action on a shared mutable reference. The
 * actions are reading a required element, setting or flipping a boolean, wrapping a stored step in
 * list, grid or staggered-grid content, or calling a stored callback. Kinds that write return
 * Unit, and kinds that read return the value they read.
 */
package unnamed;

import kotlin.Unit;

public final class StateProvider implements CompletionCallback {
    public final int kind;
    /**
     * Every kind reads or writes this reference. Its held type must fit the kind, or a cast throws
     * ClassCastException.
     */
    public final ImageUrlRef state;

    public StateProvider(ImageUrlRef borrow, int kind) {
        this.kind = kind;
        this.state = borrow;
    }

    @Override
    public final Object get() {
        TrackedElement element = null;
        Unit unitObject = Unit.INSTANCE;
        ImageUrlRef borrow = this.state;
        switch (this.kind) {
            // Kinds 0, 5 and 14 share this read. A null value is reported as "Required value was
            // null." and then Failures.abort runs.
            case 0: {
                TrackedElement value = (TrackedElement) borrow.getValue();
                if (value != null) {
                    element = value;
                } else {
                    StateErrors.report("Required value was null.");
                    Failures.abort();
                }
                return element;
            }
            case 1:
                // Kinds 1, 3, 16 and 18 store true; kinds 2, 4, 6, 8 and 17 store false.
                borrow.setValue(Boolean.TRUE);
                return unitObject;
            case 2:
                borrow.setValue(Boolean.FALSE);
                return unitObject;
            case 3:
                borrow.setValue(Boolean.TRUE);
                return unitObject;
            case 4:
                borrow.setValue(Boolean.FALSE);
                return unitObject;
            case 5: {
                TrackedElement value = (TrackedElement) borrow.getValue();
                if (value != null) {
                    element = value;
                } else {
                    StateErrors.report("Required value was null.");
                    Failures.abort();
                }
                return element;
            }
            case 6:
                borrow.setValue(Boolean.FALSE);
                return unitObject;
            case 7:
                // Flips the stored boolean, so true becomes false and false becomes true. A null
                // stored value throws NullPointerException on unboxing.
                borrow.setValue(Boolean.valueOf(!((Boolean) borrow.getValue()).booleanValue()));
                return unitObject;
            case 8:
                borrow.setValue(Boolean.FALSE);
                return unitObject;
            case 9:
                Boolean valueOf2 = (Boolean) borrow.getValue();
                // The unboxing makes a null value fail here instead of reaching the caller.
                valueOf2.booleanValue();
                return valueOf2;
            case 10:
                // Kinds 10, 12 and 13 wrap the stored step in new list, grid or staggered-grid
                // content on every call.
                return new ListContent((FetchStep) borrow.getValue());
            case 11:
                // Kind 11 calls the stored callback and returns its result cast to ItemProvider.
                // Kind 15 calls it only for its effect and returns Unit.
                return (ItemProvider) ((CompletionCallback) borrow.getValue()).get();
            case 12:
                return new GridContent((FetchStep) borrow.getValue());
            case 13:
                return new StaggeredGridContent((FetchStep) borrow.getValue());
            case 14: {
                TrackedElement value = (TrackedElement) borrow.getValue();
                if (value != null) {
                    element = value;
                } else {
                    StateErrors.report("Required value was null.");
                    Failures.abort();
                }
                return element;
            }
            case 15:
                ((CompletionCallback) borrow.getValue()).get();
                return unitObject;
            case 16:
                borrow.setValue(Boolean.TRUE);
                return unitObject;
            case 17:
                borrow.setValue(Boolean.FALSE);
                return unitObject;
            case 18:
                borrow.setValue(Boolean.TRUE);
                return unitObject;
            default:
                // Every kind not listed, including 19 and above and negative values, returns the
                // element without the null check of kinds 0, 5 and 14.
                return (TrackedElement) borrow.getValue();
        }
    }
}
