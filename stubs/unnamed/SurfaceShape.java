package unnamed;

/** Stand-in name: Compose UI's Shape as the switch and the surfaces name it; FULL is the round shape. */
public interface SurfaceShape extends ShapeSpec {
    SurfaceShape FULL = new SurfaceShape() {
    };
}
