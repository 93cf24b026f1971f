package unnamed;

/** Stand-in for Material3's time picker state that can select its hour field. */
public interface SelectableSeekable extends Seekable {
    void setSelected(boolean selected);
}
