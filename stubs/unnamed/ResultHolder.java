package unnamed;

/** Stand-in for a library type that the first commit's frames hold in a field. */
public interface ResultHolder {
}
