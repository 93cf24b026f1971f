package unnamed;

/** Stand-in for a library role that ProfileInstallReporter takes without overriding a member. */
public interface Lifecycle {
}
