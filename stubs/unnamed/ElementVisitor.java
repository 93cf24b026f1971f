package unnamed;

/** Stand-in for the block that a set's forEach visits each element with. */
public interface ElementVisitor {
    void visit(Object element);
}
