/*
 * Mutable bag of graphics-layer transform values, starting at unit scale, zero rotation and
 * translation, the default transform origin and a camera distance of 8.
 */
package ui.node;

import graphics.TransformOriginValues;

public final class GraphicsLayerState {
    public float cameraDistance;
    public float rotationX;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float shadowElevation;
    public long transformOrigin;
    public float translationX;
    public float translationY;

    public GraphicsLayerState() {
        int i = TransformOriginValues.MODE;
        this.transformOrigin = TransformOriginValues.DEFAULT_ORIGIN;
        this.cameraDistance = 8.0f;
    }
}
