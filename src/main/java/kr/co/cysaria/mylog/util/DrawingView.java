/*
 * Records each finger stroke as a DrawPath in paths and renders by replaying that whole list into
 * an offscreen bitmap, which onDraw copies onto the view. setDrawSize must run before anything
 * shows, because without drawCanvas redraw only invalidates. Undo and redo move whole strokes
 * between paths and undonePaths, and a new stroke empties the redo list. Eraser strokes are stored
 * like ink and replayed with a clearing mode, so undoing one brings back what it erased.
 */
package kr.co.cysaria.mylog.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.util.DrawMode;
import app.util.DrawPath;

/**
 * The card's drawing layer: finger strokes in the pen colour and width, an eraser that clears
 * strokes, and undo/redo over whole strokes.
 */
public class DrawingView extends View {
    /**
     * Kept in drawing order, so later strokes paint over earlier ones.
     */
    public final ArrayList<DrawPath> paths = new ArrayList<>();
    /**
     * Used as a stack: the last stroke undone is the first one redone.
     */
    public final ArrayList<DrawPath> undonePaths = new ArrayList<>();
    public DrawPath currentPath;
    public DrawMode mode = DrawMode.PAINT;
    public int drawingColor = Color.BLACK;
    public int drawingStroke = 4;
    public int eraserStroke = 4;
    public Bitmap drawBitmap;
    public Canvas drawCanvas;
    public final Paint paint = new Paint();
    /**
     * The previous touch point, which serves as the control point for the next curve segment.
     */
    public float lastX;
    public float lastY;

    public DrawingView(Context context) {
        super(context);
        initPaint();
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DrawingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public void initPaint() {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    // 카드 크기에 맞춰 그리기 영역을 만든다 (기존 선은 다시 그린다)
    public void setDrawSize(int width, int height) {
        // A zero or negative size keeps the old bitmap and canvas.
        if (width <= 0 || height <= 0) return;
        drawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(drawBitmap);
        redraw();
    }

    // 펜 색상: 지우개 모드를 끝내고 펜으로 돌아간다
    public void setDrawingColor(int color) {
        drawingColor = color;
        mode = DrawMode.PAINT;
    }

    /**
     * Only later strokes use the new width, because each stored DrawPath keeps its own.
     */
    public void setDrawingStroke(int stroke) {
        drawingStroke = stroke;
    }

    public void enableEraser(int stroke) {
        eraserStroke = stroke;
        mode = DrawMode.ERASE;
    }

    public void undoOperation() {
        if (paths.size() > 0) {
            undonePaths.add(paths.remove(paths.size() - 1));
            redraw();
        }
    }

    public void redoOperation() {
        if (undonePaths.size() > 0) {
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            redraw();
        }
    }

    public void applyPaint(DrawPath drawPath) {
        paint.setStrokeWidth(drawPath.stroke);
        if (drawPath.type == DrawMode.ERASE) {
            paint.setColor(Color.TRANSPARENT);
            // CLEAR sets the covered bitmap pixels to transparent, so whatever is beneath the view
            // shows through where the eraser went.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setColor(drawPath.color);
            // One paint is shared by all paths, so the mode must be reset here. Otherwise the next
            // ink stroke after an eraser stroke would clear too.
            paint.setXfermode(null);
        }
    }

    public void redraw() {
        if (drawCanvas != null) {
            // Wiping first makes a removed stroke disappear when the list is replayed.
            drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            for (DrawPath drawPath : paths) {
                applyPaint(drawPath);
                drawCanvas.drawPath(drawPath.path, paint);
            }
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawBitmap != null) {
            canvas.drawBitmap(drawBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new DrawPath();
                currentPath.type = mode;
                currentPath.color = drawingColor;
                // The width is fixed at touch-down, so changing mode mid-stroke does not change
                // it.
                currentPath.stroke = mode == DrawMode.ERASE ? eraserStroke : drawingStroke;
                currentPath.path.moveTo(x, y);
                // 점 하나만 찍어도 남도록
                currentPath.path.lineTo(x + 0.1F, y + 0.1F);
                paths.add(currentPath);
                // Drawing after an undo discards the redo history.
                undonePaths.clear();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath == null) return true;
                // Curves toward the midpoint between the previous and current points, with the
                // previous point as the control. From (10,10) to (20,30) the segment ends at
                // (15,20), which smooths the raw samples.
                currentPath.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (currentPath == null) return true;
                // Joins the last midpoint to the lift-off point, which the curves otherwise stop
                // short of.
                currentPath.path.lineTo(x, y);
                currentPath = null;
                break;
            default:
                // Other actions, such as those from extra fingers, are consumed without a redraw.
                return true;
        }
        redraw();
        return true;
    }
}
