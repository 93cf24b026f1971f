package unnamed;

/** Stand-in for Compose foundation's BoxScope.align; the stand-in's views keep Android's own placement. */
public final class AlignModifiers {
    private AlignModifiers() {
    }

    public static FlowOperator align(FlowOperator modifier, BoxAlignment alignment) {
        return modifier;
    }
}
