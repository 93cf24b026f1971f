package unnamed;

/** The part of a shown image that the user keeps, in the shown image's pixels. */
public final class CropArea {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public CropArea(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
