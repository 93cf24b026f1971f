package unnamed;

/** A destination that the app's navigation can show; the screen-view log names it by its class. */
public interface RouteKey extends NavScreen {
    @Override
    default String screenName() {
        return getClass().getSimpleName();
    }
}
