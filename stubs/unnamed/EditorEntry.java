package unnamed;

import java.util.List;

/** Stand-in for a disk-cache entry: its editor, if one is open, and its clean and dirty files (two each). */
public final class EditorEntry {
    public final List<CacheEntry> cleanEntries;
    public final List<CacheEntry> currentEntries;
    public ViewHostImpl currentEditor;
    public boolean readable;

    public EditorEntry(List<CacheEntry> cleanEntries, List<CacheEntry> currentEntries) {
        this.cleanEntries = cleanEntries;
        this.currentEntries = currentEntries;
    }
}
