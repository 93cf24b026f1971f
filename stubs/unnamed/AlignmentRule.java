package unnamed;

/** Stand-in for Compose UI's Alignment.Horizontal: where a column puts its children across. */
public interface AlignmentRule {
}
