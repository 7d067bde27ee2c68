package app.util;

/**
 * Stroke kind stored in DrawPath.type.
 */
public enum DrawMode {
    PAINT, ERASE
}
