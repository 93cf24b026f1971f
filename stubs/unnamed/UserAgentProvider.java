package unnamed;

/** Stand-in for the provider of the user-agent value that a request's parameters carry: the value as text. */
public final class UserAgentProvider {
    public static final UserAgentProvider INSTANCE = new UserAgentProvider();

    private UserAgentProvider() {
    }

    public Object format(Object value) {
        return value == null ? null : value.toString();
    }
}
