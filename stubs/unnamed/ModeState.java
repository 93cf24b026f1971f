package unnamed;

/** Stand-in for the state of a mode setting: its mode, and whether mode 1 was ever reached. */
public class ModeState {
    public int mode;
    public boolean usedModeOne;
}
