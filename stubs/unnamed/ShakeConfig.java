package unnamed;

/** Stand-in for Compose foundation's AnchoredDragScope: where a drag moves the offset to. */
public interface ShakeConfig {
    void dragTo(float offset, float velocity);
}
