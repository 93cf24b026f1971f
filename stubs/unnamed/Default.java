package unnamed;

import java.util.Objects;

/** Stand-in for Compose foundation's column measure policy: its spacing and alignment. */
public final class Default {
    public final SpacingRule spacing;
    public final AlignmentRule alignment;

    public Default(SpacingRule spacing, AlignmentRule alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Default && spacing.equals(((Default) other).spacing) && alignment.equals(((Default) other).alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(spacing, alignment);
    }
}
