package unnamed;

/** Stand-in for a library's base of constant holders: it declares nothing of its own. */
public abstract class BaseDefinitions {
}
