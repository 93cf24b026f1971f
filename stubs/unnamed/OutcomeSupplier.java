package unnamed;

/** Stand-in for a library supplier of an outcome. */
public interface OutcomeSupplier {
    Outcome apply();
}
