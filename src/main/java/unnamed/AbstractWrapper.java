package unnamed;

/**
 * Abstract marker over l30 with no members of its own.
 */
public abstract class AbstractWrapper extends l30 {
}
