package unnamed;

/** Stand-in for an item that a selection state holds. */
public interface SelectedItem {
}
