package unnamed;

/** Stand-in for the holder of a library's mapping, which a helper hands values on to. */
public final class MapperHolder {
    public final MappingFunction mapper;

    public MapperHolder(MappingFunction mapper) {
        this.mapper = mapper;
    }
}
