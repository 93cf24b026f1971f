package unnamed;

/** Stand-in for the token that guards a locked block. */
public interface GuardToken {
}
