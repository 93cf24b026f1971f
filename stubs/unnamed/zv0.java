package unnamed;

/** Stand-in name: Compose UI's Density, as some files name it (see DensityInfo). */
public interface zv0 extends DensityInfo {
}
