package unnamed;

/** Stand-in for Compose's EditingBuffer: the text being edited, its selection and its composing range (-1 when none). */
public final class EditBuffer {
    public final GapText text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditBuffer(String text, long selection) {
        this.text = new GapText(text);
        this.selectionStart = TextSpanRange.startOf(selection);
        this.selectionEnd = TextSpanRange.endOf(selection);
    }

    /** The composing range packed as a text range, or null when nothing is composed. */
    public Long composition() {
        return compositionStart == -1 ? null : RangePacking.pack(compositionStart, compositionEnd);
    }
}
