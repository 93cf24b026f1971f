package unnamed;

/** Stand-in for Compose foundation's Arrangement.HorizontalOrVertical: both arrangements in one. */
public interface SpacedArranger extends HorizontalArranger, VerticalArranger {
}
