package unnamed;

import com.google.common.collect.Ordering;

/** Stand-in name: Guava's Ordering, with the kind that the first commit's orderings pass. */
public abstract class ab3 extends Ordering {
    public final int kind;

    public ab3(int kind) {
        this.kind = kind;
    }
}
