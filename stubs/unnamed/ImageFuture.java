package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in name: Guava's ListenableFuture, as Media3's metadata retriever hands it out. */
public interface ImageFuture extends ListenableFuture {
}
