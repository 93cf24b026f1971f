package unnamed;

/** Stand-in for a drawing placer: the drawing it holds now, and where it places it. */
public interface Placer {
    Anchor current();

    void place(CanvasTarget target, int x, int y, float alpha);
}
