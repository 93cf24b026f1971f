/*
 * An immutable snapshot of the book overview screen. It holds the book map, layout mode, play
 * button, search state, an optional dialog and six display flags. DEFAULT is the starting state.
 * equals, hashCode and toString each cover all eleven fields.
 */
package unnamed;

import java.util.Map;

public final class BookOverviewViewState {
    /**
     * The starting state: an empty catalog, List layout, no play button, no dialog, isLoading and
     * showFolderPickerIcon true, every other flag false, and an empty search.
     */
    public static final BookOverviewViewState DEFAULT;
    public final Map books;
    public final LayoutMode layoutMode;
    public final PlayButtonState playButtonState;
    public final boolean showAddBookHint;
    public final boolean showSearchIcon;
    public final boolean isLoading;
    public final boolean searchActive;
    public final SearchState searchViewState;
    public final boolean showStoragePermissionBugCard;
    public final boolean showFolderPickerIcon;
    public final DialogState dialog;

    static {
        Author author = Author.DEFAULT;
        // Uses Author.DEFAULT in both author slots, with an empty query string.
        EmptySearch emptySearch = new EmptySearch(author, author, "");
        DEFAULT = new BookOverviewViewState(BookCatalog.EMPTY, LayoutMode.List, null, false, false, true, false, emptySearch, false, true, null);
    }

    /**
     * The six booleans are positional: they set showAddBookHint, showSearchIcon, isLoading,
     * searchActive, showStoragePermissionBugCard and showFolderPickerIcon in that order, so
     * swapped arguments still compile.
     */
    public BookOverviewViewState(Map entries, LayoutMode layoutMode, PlayButtonState playButtonState, boolean showAddBookHint, boolean showSearchIcon, boolean isLoading, boolean searchActive, SearchState searchViewState, boolean showStoragePermissionBugCard, boolean showFolderPickerIcon, DialogState dialogState) {
        this.books = entries;
        this.layoutMode = layoutMode;
        this.playButtonState = playButtonState;
        this.showAddBookHint = showAddBookHint;
        this.showSearchIcon = showSearchIcon;
        this.isLoading = isLoading;
        this.searchActive = searchActive;
        this.searchViewState = searchViewState;
        this.showStoragePermissionBugCard = showStoragePermissionBugCard;
        this.showFolderPickerIcon = showFolderPickerIcon;
        this.dialog = dialogState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookOverviewViewState)) {
            return false;
        }
        BookOverviewViewState bookOverviewViewState = (BookOverviewViewState) obj;
        // books and searchViewState are compared with equals, so either being null throws.
        // layoutMode, playButtonState and dialog are compared by identity, which also treats two
        // nulls as equal.
        return this.books.equals(bookOverviewViewState.books) && this.layoutMode == bookOverviewViewState.layoutMode && this.playButtonState == bookOverviewViewState.playButtonState && this.showAddBookHint == bookOverviewViewState.showAddBookHint && this.showSearchIcon == bookOverviewViewState.showSearchIcon && this.isLoading == bookOverviewViewState.isLoading && this.searchActive == bookOverviewViewState.searchActive && this.searchViewState.equals(bookOverviewViewState.searchViewState) && this.showStoragePermissionBugCard == bookOverviewViewState.showStoragePermissionBugCard && this.showFolderPickerIcon == bookOverviewViewState.showFolderPickerIcon && this.dialog == bookOverviewViewState.dialog;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with books, then adds layoutMode, in the 31-multiplier pattern that the
        // rest of the hash follows.
        int hashCode = (this.layoutMode.hashCode() + (this.books.hashCode() * 31)) * 31;
        PlayButtonState playButtonState = this.playButtonState;
        DialogState dialogState = this.dialog;
        // Folds in playButtonState, the four flags before searchViewState, searchViewState, the
        // last two flags, and finally dialog. A null playButtonState or dialog counts as 0, so the
        // nullable fields never throw here.
        return StringBuilderUtil.hashBoolean(StringBuilderUtil.hashBoolean((this.searchViewState.hashCode() + StringBuilderUtil.hashBoolean(StringBuilderUtil.hashBoolean(StringBuilderUtil.hashBoolean(StringBuilderUtil.hashBoolean((hashCode + (playButtonState == null ? 0 : playButtonState.hashCode())) * 31, 31, this.showAddBookHint), 31, this.showSearchIcon), 31, this.isLoading), 31, this.searchActive)) * 31, 31, this.showStoragePermissionBugCard), 31, this.showFolderPickerIcon) + (dialogState != null ? dialogState.hashCode() : 0);
    }

    public final String toString() {
        return "BookOverviewViewState(books=" + this.books + ", layoutMode=" + this.layoutMode + ", playButtonState=" + this.playButtonState + ", showAddBookHint=" + this.showAddBookHint + ", showSearchIcon=" + this.showSearchIcon + ", isLoading=" + this.isLoading + ", searchActive=" + this.searchActive + ", searchViewState=" + this.searchViewState + ", showStoragePermissionBugCard=" + this.showStoragePermissionBugCard + ", showFolderPickerIcon=" + this.showFolderPickerIcon + ", dialog=" + this.dialog + ")";
    }
}
