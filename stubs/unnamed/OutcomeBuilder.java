package unnamed;

/** Stand-in for a library builder that makes an outcome from a state. */
public interface OutcomeBuilder {
    Outcome build(Object state);
}
