package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Stand-in name: kotlin's marker of a read-only collection implemented in Java. */
public interface ReadOnlyCollection extends KMappedMarker {
}
