/*
 * Computes a long from the playback position, the buffered duration in microseconds, a load buffer
 * and an item list.
 */
package unnamed;

public interface DurationEvaluator {
  long evaluate(long currentPlaybackPosition, long bufferedDurationUs, LoadBuffer loadControlBuffer, ItemList list);
}
