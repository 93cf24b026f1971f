/*
 * Concrete BlockBase whose constructor only forwards the statement index.
 */
package unnamed;

public final class IndexedBlock extends BlockBase {
    public IndexedBlock(int stmtIndex) {
        super(stmtIndex);
    }
}
