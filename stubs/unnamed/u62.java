package unnamed;

/** Stand-in name: Compose UI's LayoutDirection. */
public enum u62 {
    Ltr,
    Rtl
}
