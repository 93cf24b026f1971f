package unnamed;

import java.util.List;

/** A book as its jobs walk it: where its files are (its cover's target) and its chapters, in order. */
public final class TreeSource {
    public final CoverTarget coverTarget;
    public final List<ItemGroup> groups;

    public TreeSource(CoverTarget coverTarget, List<ItemGroup> groups) {
        this.coverTarget = coverTarget;
        this.groups = groups;
    }
}
