package unnamed;

/**
 * Interface that extends DatabaseHandle and adds no members of its own.
 */
public interface SqliteHelper extends DatabaseHandle {
}
