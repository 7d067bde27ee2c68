package app.util;

/**
 * Drag, fling and pinch steps that GestureHandler reports for a zoomable image.
 */
public interface GestureListener {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
