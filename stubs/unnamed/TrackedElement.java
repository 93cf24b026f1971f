package unnamed;

/** Stand-in for the element that a Compose state must hold before it is read (a requester or a measured part). */
public interface TrackedElement {
}
