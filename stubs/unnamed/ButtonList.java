package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the list of Media3 CommandButtons that a player or session offers (its media button preferences). */
public final class ButtonList extends AbstractList<Object> {
    public static final ButtonList EMPTY = new ButtonList(Collections.emptyList());
    private final List<Object> buttons;

    public ButtonList(List<?> buttons) {
        this.buttons = Collections.unmodifiableList(new ArrayList<>(buttons));
    }

    @Override
    public Object get(int index) {
        return buttons.get(index);
    }

    @Override
    public int size() {
        return buttons.size();
    }
}
