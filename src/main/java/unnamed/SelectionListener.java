/*
 * Lets a caller check whether a target is selectable and set its selected flag.
 */
package unnamed;

public interface SelectionListener {
    boolean isSelectable(SelectionTarget mnId);

    void setSelected(SelectionTarget mnId, boolean selected);
}
