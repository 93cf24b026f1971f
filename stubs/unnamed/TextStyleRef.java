package unnamed;

/** Stand-in for Compose UI's TextStyle: its name and weight; the stand-in does not style text. */
public final class TextStyleRef {
    public final String name;
    public final int weight;

    public TextStyleRef(String name, int weight) {
        this.name = name;
        this.weight = weight;
    }
}
