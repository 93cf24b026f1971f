package unnamed;

/**
 * Stand-in for the Media3 media-source factory that a metadata retriever prepares an item with:
 * it reads the item and gives what was found (its tracks and timeline).
 */
public interface ImageRequestFactory {
    Object retrieve(ImageTransformation item) throws Exception;
}
