package unnamed;

/** Stand-in for what a library source is asked to accept. */
public interface Candidate {
}
