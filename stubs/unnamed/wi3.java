package unnamed;

/** Stand-in name: Compose UI's Placeable as some files name it, i its width and j its height. */
public class wi3 extends PlacedChild {
    public final int i;
    public final int j;

    public wi3(int width, int height) {
        super(width, height);
        this.i = width;
        this.j = height;
    }
}
