package unnamed;

/** Stand-in for Compose foundation's Handle: which selection handle is dragged. */
public enum HandleKind {
    Cursor,
    SelectionStart,
    SelectionEnd
}
