package unnamed;

/** Stand-in for Compose foundation's Arrangement.Vertical: how a column spaces its children. */
public interface SpacingRule {
}
