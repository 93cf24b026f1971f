package unnamed;

/** Stand-in for Compose UI's GraphicsLayerScope: the offset and pivot of a drawing layer. */
public interface LayerProperties {
    void setOffsetX(float x);

    void setOffsetY(float y);

    void setPivot(long pivot);
}
