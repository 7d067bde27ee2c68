package app.util;

import android.graphics.Path;

public final class DrawPath {
    public final Path path = new Path();
    public DrawMode type;
    public int color;
    public int stroke;

    public DrawPath() {
    }

    /**
     * Path.set copies the geometry into this object's own Path, so later changes to copy.path do
     * not affect it.
     */
    public DrawPath(DrawPath copy) {
        this.path.set(copy.path);
        this.type = copy.type;
        this.color = copy.color;
        this.stroke = copy.stroke;
    }

    public void reset() {
        path.reset();
    }
}
