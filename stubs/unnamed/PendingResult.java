package unnamed;

/** Stand-in for Guava's SettableFuture where Media3 hands out a result still to come. */
public class PendingResult extends ResultFuture {
}
