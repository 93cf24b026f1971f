package unnamed;

/** Stand-in for the token that a successful tryResume gives, for completeResume to take. */
public final class m01 {
    public final Object token;

    public m01(Object token) {
        this.token = token;
    }
}
