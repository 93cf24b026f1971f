package unnamed;

/** Stand-in for a group that a selection state holds. */
public interface SelectedGroup {
}
