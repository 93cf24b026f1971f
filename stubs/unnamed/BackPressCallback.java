package unnamed;

/**
 * Stand-in for androidx activity's OnBackPressedCallback: whether it is enabled (the activity
 * itself takes the back presses).
 */
public abstract class BackPressCallback {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
