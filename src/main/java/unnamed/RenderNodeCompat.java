/*
 * Static one-line helpers that forward to android.graphics.RenderNode setters and to the
 * MediaCodecInfo.VideoCapabilities.PerformancePoint constructor, keeping those platform calls in
 * one class.
 */
package unnamed;

import android.graphics.RenderNode;
import android.media.MediaCodecInfo;

public abstract class RenderNodeCompat
{
    public static void setPivotX(final RenderNode obj, final float pivotX) {
        obj.setPivotX(pivotX);
    }
    
    public static void setPivotY(final RenderNode obj, final float pivotY) {
        obj.setPivotY(pivotY);
    }
    
    public static void setRotationY(final RenderNode obj, final float rotationY) {
        obj.setRotationY(rotationY);
    }
    
    public static void setRotationZ(final RenderNode obj, final float rotationZ) {
        obj.setRotationZ(rotationZ);
    }
    
    public static RenderNode createRenderNode() {
        // Each call makes a new node with the fixed debug name "graphicsLayer".
        return new RenderNode("graphicsLayer");
    }
    
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
        // Width 1280, height 720 and 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }
    
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(final int n, final int n2, final int n3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(n, n2, n3);
    }
    
    /**
     * Has an empty body and does nothing.
     */
    public static void noOp() {
    }
    
    public static void disableClipToBounds(final RenderNode renderNode) {
        // Turns off clipping to the node's bounds, so drawing may extend past them.
        renderNode.setClipToBounds(false);
    }
    
    public static void setRotationX(final RenderNode obj, final float rotationX) {
        obj.setRotationX(rotationX);
    }
    
    public static void setAmbientShadowColor(final RenderNode obj, final int ambientShadowColor) {
        obj.setAmbientShadowColor(ambientShadowColor);
    }
    
    public static void setPosition(final RenderNode renderNode, final int n, final int n2, final int n3, final int n4) {
        // The arguments are left, top, right and bottom, in the order RenderNode.setPosition
        // expects.
        renderNode.setPosition(n, n2, n3, n4);
    }
    
    public static void setCameraDistance(final RenderNode obj, final float cameraDistance) {
        obj.setCameraDistance(cameraDistance);
    }
    
    public static void setElevation(final RenderNode obj, final float elevation) {
        obj.setElevation(elevation);
    }
    
    public static void setTranslationX(final RenderNode obj, final float translationX) {
        obj.setTranslationX(translationX);
    }
}
