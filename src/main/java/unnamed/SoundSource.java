package unnamed;

/** What a timer choice in minutes is handed to: handle takes the minutes and the continuation. */
public final class SoundSource {
    public interface Handler {
        Object handle(int minutes, Object continuation);
    }

    public final Handler handler;

    public SoundSource(Handler handler) {
        this.handler = handler;
    }
}
