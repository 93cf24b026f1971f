package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in name: Coil's SizeResolver: c gives the size to load an image at (suspending). */
public interface fd4 {
    Object c(Continuation continuation);
}
