/*
 * Pairs an immutable entry value with its integer index.
 */
package unnamed;

public class IndexedEntry {

  public final EntryValue payload;
  public final int index;

  public IndexedEntry(EntryValue value, int index) {
    this.payload = value;
    this.index = index;
  }

}
