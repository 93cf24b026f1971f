package unnamed;

/** Stand-in name: Compose's Composer as ro1, with e changed(int) and c0 and t a restart group. */
public interface ro extends ro1 {
    boolean e(int value);

    void c0(int key);

    ls3 t();
}
