package unnamed;

/** Stand-in for a Compose type that the first commit's pieces only pass along. */
public interface ItemList {
}
