package unnamed;

/** Stand-in for material-color-utilities' DynamicScheme.getRotatedHue. */
public final class HueRotation {
    private HueRotation() {
    }

    /** The colour's hue turned by the rotation of the span between two breakpoints that holds it. */
    public static double rotationFor(ToneColor color, double[] hues, double[] rotations) {
        double hue = color.hue;
        if (rotations.length == 1) {
            return sanitize(hue + rotations[0]);
        }
        for (int index = 0; index < hues.length - 1; index++) {
            if (hues[index] < hue && hue < hues[index + 1]) {
                return sanitize(hue + rotations[index]);
            }
        }
        return hue;
    }

    private static double sanitize(double degrees) {
        double turned = degrees % 360.0;
        return turned < 0.0 ? turned + 360.0 : turned;
    }
}
