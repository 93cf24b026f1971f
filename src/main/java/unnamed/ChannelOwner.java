package unnamed;

/** The owner of two stores that ChannelPusher resets: the primary one (variant 0) and the secondary one (variant 1). */
public interface ChannelOwner {
    TimerDelegate getPrimaryStore();

    TimerDelegate getSecondaryStore();
}
