package unnamed;

import java.io.File;

/** Stand-in for a disk LRU cache as its editors see it: its files, and the end of an edit. */
public final class EditorStore {
    public final CacheStore cache = new CacheStore();

    /** A successful edit makes the written (dirty) files the entry's clean ones; a failed one drops them. */
    public static void completeEdit(EditorStore store, ViewHostImpl editor, boolean success) {
        EditorEntry entry = (EditorEntry) editor.source;
        for (int index = 0; index < entry.currentEntries.size(); index++) {
            File dirty = new File(entry.currentEntries.get(index).bytes.utf8());
            if (success && dirty.exists()) {
                dirty.renameTo(new File(entry.cleanEntries.get(index).bytes.utf8()));
            } else {
                dirty.delete();
            }
        }
        entry.readable |= success;
        entry.currentEditor = null;
    }
}
