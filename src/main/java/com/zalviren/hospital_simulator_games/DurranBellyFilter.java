/*
 * A full-screen touch view that draws the d1 image stretched to the display size. It then wipes a
 * box near the last touch point to transparent and marks the spot with a black dot and a black
 * border. Each touch stores a new touchX and touchY and asks for a redraw, and onDraw recomputes
 * every shape from those two fields and the display size.
 */
package com.zalviren.hospital_simulator_games;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DurranBellyFilter extends FrameLayout {

    public int measuredWidth;
    public int measuredHeight;
    public Paint clearPaint;
    public Paint outlinePaint;

    /**
     * The last touch point in view pixels; it starts at (950, 500) so that a box shows before the
     * first touch. onDraw adds the offsets and rectWidth below to it.
     */
    public float touchX = 950;
    public float touchY = 500;
    public float circleOffsetX = 50;
    public float circleOffsetY = 50;
    public float rectWidth = 120;
    public float rectOffsetY = -40;

    public DurranBellyFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlinePaint = new Paint();
        // FrameLayout is a ViewGroup, which skips onDraw by default; this turns drawing back on.
        setWillNotDraw(false);
        // Renders into its own hardware layer, where the CLEAR paint wipes this view's pixels to
        // transparent.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setStrokeWidth(30);
    }
    @Override
    public void onDraw(Canvas canvas) {
        // Draw the background image stretched over the screen.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.d1);
        // Uses the display size rather than the measured size, and casts the context, so the view
        // must sit in an Activity.
        int width = ((Activity)getContext()).getWindowManager().getDefaultDisplay().getWidth();
        int height = ((Activity)getContext()).getWindowManager().getDefaultDisplay().getHeight();
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1), new Rect(0, 0, width - 1, height - 1), null);
        // With a 1080 x 1920 display and the starting touch, the edges are: left 950 + 308.6 =
        // 1258.6, top 500 + 240 = 740, right 950 + 120 = 1070, bottom 500 - 40 = 460.
        final RectF oval = new RectF(touchX+ width / 3.5f, touchY+height/8f, touchX+rectWidth, touchY+rectOffsetY);


        // Here we cut out the rectangle and leave it transparent instead.
        canvas.rotate(180, touchX, touchY);
        // The 180-degree turn about the touch point maps x to 2*touchX - x and y to 2*touchY - y,
        // so the example box lands at x 641 to 830 and y 260 to 540, up and to the left of the
        // finger.
        canvas.drawRect(oval, clearPaint);

        // Here we draw a black circle at a specific location on the canvas.
        outlinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        outlinePaint.setColor(Color.BLACK);
        outlinePaint.setStrokeWidth(5);
        // Also drawn under the rotation, so the example centre (1000, 550) lands at (900, 450).
        canvas.drawCircle(touchX+circleOffsetX, touchY+circleOffsetY, 20, outlinePaint);

        // Here we outline the shape with a black outline, to go with our black circle outline.
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.BLACK);
        outlinePaint.setStrokeWidth(5);
        // The style switches to STROKE first, so the box gets only a 5 px border; with the fill
        // style from the dot, it would be painted solid black over the cleared area.
        canvas.drawRect(oval, outlinePaint);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the raw spec sizes. FrameLayout's super.onMeasure runs after and sets the final
        // measured size, and onDraw never reads these fields.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action, including down, move and up, moves the box, and returning true keeps the
        // rest of the gesture coming to this view.
        touchX = event.getX();
        touchY = event.getY();
        invalidate();
        return true;
    }
}
