package unnamed;

/** A destination that the app's navigation can show. */
public interface RouteKey {
}
