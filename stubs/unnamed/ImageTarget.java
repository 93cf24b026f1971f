package unnamed;

/** Stand-in name: Compose foundation's MutatePriority. */
public enum ImageTarget {
    Default,
    UserInput,
    PreventUserInput
}
