/*
 * Marker interface that joins Set with ReadOnlyCollection and adds no members.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ReadOnlySetCollection extends Set, Collection, ReadOnlyCollection {
}
