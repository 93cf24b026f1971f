package unnamed;

/**
 * Abstract marker over ScrollDragBase with no members of its own.
 */
public abstract class AbstractWrapper extends ScrollDragBase {
}
