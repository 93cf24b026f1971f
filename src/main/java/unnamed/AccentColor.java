package unnamed;

/**
 * The app's colour scheme setting: a seed colour that the scheme grows from (ThemeColors holds
 * the seeds, in this order), or the system's dynamic colours from API 31.
 */
public enum AccentColor {
    Red,
    Green,
    Purple,
    Teal,
    Orange,
    Dynamic
}
