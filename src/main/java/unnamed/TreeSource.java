package unnamed;

import java.util.List;

/** A book as the sleep timer's chapter choice walks it: its chapters, in order. */
public final class TreeSource {
    public final List<ItemGroup> groups;

    public TreeSource(List<ItemGroup> groups) {
        this.groups = groups;
    }
}
