package unnamed;

/**
 * Listener that does nothing in {@link #onEvent(Event)}.
 */
public final class NoOpEventListener implements EventListener {
  @Override
  public final void onEvent(Event event) {}
}
