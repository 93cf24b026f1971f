package unnamed;

/**
 * Stand-in for androidx activity's OnBackPressedCallback: while enabled, a back press goes to it
 * rather than to the activity.
 */
public abstract class BackPressCallback {
    private boolean enabled;

    public BackPressCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
