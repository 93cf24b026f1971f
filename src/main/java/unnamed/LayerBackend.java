/*
 * Abstraction over a render layer: implementations hold its transform, opacity, blending,
 * elevation, clipping and outline state behind getters and setters, and paint content through
 * draw. Only isRenderable has a default body.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface LayerBackend
{
    /**
     * Constant on the interface, equal to SharedConstants.defaultDrawAction, readable by
     * implementors and callers alike.
     */
    public static final SharedConstants defaultModifier = SharedConstants.defaultDrawAction;
    
    /**
     * Returns true unless an implementation overrides it.
     */
    default boolean isRenderable() {
        return true;
    }
    
    void setPivotOffset(final long p0);
    
    void setScaleX(final float p0);
    
    Matrix getMatrix();
    
    /**
     * Unlike setClipBounds, which takes four ints, bounds take two ints and one long.
     */
    void setBounds(final int p0, final int p1, final long p2);
    
    float getCameraDistance();
    
    void setRotationZ(final float p0);
    
    float getRotationY();
    
    float getRotationX();
    
    void setScaleY(final float p0);
    
    float getAlpha();
    
    int getBlendMode();
    
    void setTranslation(final long p0);
    
    long getPivotOffset();
    
    float getTranslationX();
    
    void setTranslationX(final float p0);
    
    void setTranslationY(final float p0);
    
    float getTranslationY();
    
    void setColorFilter(final TintFilter p0);
    
    void setCameraDistance(final float p0);
    
    void setClipBounds(final int p0, final int p1, final int p2, final int p3);
    
    float getScaleX();
    
    void setAlpha(final float p0);
    
    void setElevation(final float p0);
    
    long getSize();
    
    void setPosition(final long p0);
    
    void setOutline(final Outline p0, final long p1);
    
    void setShadowElevation(final float p0);
    
    void setBlendModeValue(final int p0);
    
    float getElevation();
    
    void clear();
    
    float getShadowElevation();
    
    void setDrawParams(final DrawParams p0);
    
    void setClip(final boolean p0);
    
    int getCompositingStrategy();
    
    float getRotationZ();
    
    /**
     * Renders the layer using density, layout orientation, a layer handle and a draw callback, all
     * supplied by the caller.
     */
    void draw(final DensityInfo p0, final LayoutOrientation p1, final LayerHandle p2, final DrawCallback p3);
    
    TintFilter getRenderColorFilter();
    
    void setCompositingStrategy(final int p0);
    
    void setPivotX(final float p0);
}
