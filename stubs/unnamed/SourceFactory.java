package unnamed;

/** Stand-in for Media3's DataSource.Factory. */
public interface SourceFactory {
    ByteSource createSource();
}
