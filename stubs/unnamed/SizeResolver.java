package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for Coil's SizeResolver: size gives the size to load an image at (suspending). */
public interface SizeResolver {
    Object size(Continuation continuation);
}
