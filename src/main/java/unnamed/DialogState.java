package unnamed;

/** A screen's dialog state: whether its dialog shows, and which dialog is active (null for none). */
public final class DialogState {
    public final MutableValueState visible = new MutableValueState(Boolean.FALSE);
    public final MutableValueState activeDialog = new MutableValueState(null);
    public DialogController controller;
    /** The playback speed that the speed dialog sets. */
    public final MutableValueState speed = new MutableValueState(1f);
    /** The chapter that the chapter dialog chose. */
    public final MutableValueState chapter = new MutableValueState(null);
    /** The bookmarks that the bookmarks dialog's Select all selected, by id. */
    public final MutableValueState selectedBookmarks = new MutableValueState(java.util.Set.of());
}
