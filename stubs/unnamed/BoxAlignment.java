package unnamed;

/** Stand-in for Compose UI's Alignment of a box's child; the stand-in's views keep Android's own placement. */
public enum BoxAlignment implements AlignmentRule, AlignmentSpec {
    TOP_START,
    CENTER_START,
    CENTER
}
