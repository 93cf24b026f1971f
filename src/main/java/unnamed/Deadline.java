/*
 * Tracks an absolute System.nanoTime deadline, or an infinite one, and reports how many
 * nanoseconds are left.
 */
package unnamed;

public final class Deadline {
  /**
   * This value is at or below every nanoTime reading except Long.MIN_VALUE, so remainingNanos
   * returns 0.
   */
  public static final Deadline EXPIRED = new Deadline(-9223372036854775807L, false);
  public long deadlineNanos;
  public boolean infinite;

  public Deadline(long deadlineNanos, boolean infinite) {
    this.deadlineNanos = deadlineNanos;
    this.infinite = infinite;
  }

  public long remainingNanos() {
    if (infinite) {
      return Long.MAX_VALUE;
    }
    long now = System.nanoTime();
    // Comparing before subtracting keeps the result non-negative: deadline 500 and now 800 gives
    // 0.
    return deadlineNanos <= now ? 0L : deadlineNanos - now;
  }

  public Deadline() {}
}
