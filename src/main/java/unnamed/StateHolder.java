package unnamed;

/**
 * A marker interface that adds no members to BaseHolder.
 */
public interface StateHolder extends BaseHolder {
}
