package unnamed;

/** A navigation entry that has a screen name for the screen-view log. */
public interface NavScreen {
    String screenName();
}
