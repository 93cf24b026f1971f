package unnamed;

/** The app's theme setting: follow the system's night mode, or always light, or always dark. */
public enum ThemeMode {
    System,
    Light,
    Dark
}
