/*
 * Coroutine block object that turns a Set of Uris into a new LinkedHashSet: variant 0 adds a fixed
 * Uri, any other variant removes it. combine builds a fresh instance through create, bound to the
 * incoming set and continuation, and runs invokeBody at once; the input set is only read.
 */
package unnamed;

import android.net.Uri;

import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class UriSetUpdater extends ContinuationImpl2 implements BinaryCombiner
{
    /**
     * Input set, filled in by create; read as a Set in invokeBody.
     */
    public Object uris;
    public final int variant;
    public final Uri $uri;
    
    public UriSetUpdater(final Uri $uri, final Continuation continuation, final int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$uri = $uri;
    }
    
    /**
     * Both branches are the same: create a bound copy, then run its body with the unit value.
     */
    @Override
    public final Object combine(final Object set, final Object continuation) {
        switch (this.variant) {
            case 0: {
                final UriSetUpdater uriSetUpdater = (UriSetUpdater)this.create((Continuation)continuation, set);
                return uriSetUpdater.invokeBody(UnitObject.instance);
            }
            default: {
                final UriSetUpdater uriSetUpdater2 = (UriSetUpdater)this.create((Continuation)continuation, set);
                return uriSetUpdater2.invokeBody(UnitObject.instance);
            }
        }
    }
    
    /**
     * The copy keeps $uri; variant 0 stays 0 and any other variant becomes 1, which still takes
     * the removal path.
     */
    @Override
    public final Continuation create(final Continuation continuation, final Object value) {
        switch (this.variant) {
            case 0: {
                final UriSetUpdater uriSetUpdater = new UriSetUpdater(this.$uri, continuation, 0);
                uriSetUpdater.uris = value;
                return uriSetUpdater;
            }
            default: {
                final UriSetUpdater uriSetUpdater2 = new UriSetUpdater(this.$uri, continuation, 1);
                uriSetUpdater2.uris = value;
                return uriSetUpdater2;
            }
        }
    }
    
    @Override
    public final Object invokeBody(final Object result) {
        switch (this.variant) {
            case 0: {
                // Copy of the set with the uri appended.
                ResultUtils.throwOnFailure(result);
                final Set current = (Set)this.uris;
                // Insertion order follows the input, with the uri last; if it is already present,
                // add changes nothing and it keeps its old position.
                final LinkedHashSet set = new LinkedHashSet(CollectionSizing.capacityFor(current.size() + 1));
                set.addAll((Collection)current);
                set.add((Object)this.$uri);
                return set;
            }
            default: {
                // Copy of the set without the first element equal to the uri.
                ResultUtils.throwOnFailure(result);
                final Set current2 = (Set)this.uris;
                final LinkedHashSet set2 = new LinkedHashSet(CollectionSizing.capacityFor(current2.size()));
                // removed lets only the first equal element be skipped; e.g. [a, u, b] minus u
                // gives [a, b], and a set without u yields an equal copy.
                int removed = 0;
                final Iterator iterator = current2.iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    int keep;
                    if (removed == 0 && Equality.areEqual(next, this.$uri)) {
                        keep = 0;
                        removed = 1;
                    }
                    else {
                        keep = 1;
                    }
                    if (keep != 0) {
                        set2.add(next);
                    }
                }
                return set2;
            }
        }
    }
}
