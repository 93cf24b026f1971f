package unnamed;

/** Stand-in for Compose foundation's Indication: how a press is shown; the stand-in shows none. */
public interface IndicationFactory {
}
