package unnamed;

/** Stand-in for Compose UI's semantics Role (2 is Switch, 3 RadioButton). */
public final class AccessibilityRole {
    public final int value;

    public AccessibilityRole(int value) {
        this.value = value;
    }
}
