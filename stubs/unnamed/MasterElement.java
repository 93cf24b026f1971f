package unnamed;

/** Stand-in for jEBML's MasterElement: an element whose data is its child elements, read one by one. */
public class MasterElement extends BlockBase {
    private long consumed;

    public MasterElement(int id) {
        super(id);
    }

    /** The next child, or null once the children fill the element's size. */
    public BlockBase nextChild(Format2Reader reader) {
        if (consumed >= size) {
            return null;
        }
        BlockBase child = reader.readNextElement();
        consumed += child.headerSize + child.size;
        return child;
    }
}
