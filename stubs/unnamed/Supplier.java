package unnamed;

/** Stand-in name: kotlin's Function0, as the files that implement get() name it (see CompletionCallback). */
public interface Supplier extends CompletionCallback {
}
