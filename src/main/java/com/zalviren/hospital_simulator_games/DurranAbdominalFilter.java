/*
 * Draws a full-screen image with a movable marker: each touch stores a new point and redraws, and
 * onDraw stretches the drawable over the display, then clears a rectangle through it, outlines
 * that rectangle and adds a black dot, all rotated 180 degrees about the touch point.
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

public class DurranAbdominalFilter extends FrameLayout
{
    /**
     * Starting point used until the first touch arrives; onDraw anchors both the rectangle and the
     * dot to it.
     */
    public float lastTouchX = 950, lastTouchY = 500;
    public float offsetX = 50;
    public float offsetY = 50;
    public Paint paint, mClearPaint;

    public float rectWidth = 120f;
    public float rectHeight = -40f;

    public DurranAbdominalFilter(Context c, AttributeSet attr)
    {
        super(c, attr);

        paint = new Paint();
        // FrameLayout skips onDraw by default, so without this nothing would be painted; the
        // hardware layer makes the clearing paint erase this view's own layer, leaving a
        // see-through hole rather than a black patch.
        this.setWillNotDraw(false);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        mClearPaint = new Paint();
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mClearPaint.setStrokeWidth(30);
    }

    public void onDraw(Canvas c)
    {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a1);

        // Requires an Activity context; inflating this view with any other context makes the cast
        // throw.
        Activity activity = (Activity) getContext();
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();

        // Stretch the image over the whole screen
        Rect source = new Rect(0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1);
        Rect destination = new Rect(0, 0, width - 1, height - 1);
        c.drawBitmap(bitmap, source, destination, null);

        // Creating Rect
        RectF rect = new RectF(
                lastTouchX + width / 3.5f ,
                lastTouchY + height / 8.0f ,
                lastTouchX + rectWidth ,
                lastTouchY + rectHeight
        );

        // Rotate around the touch point and clear the rect area
        c.rotate(180f, lastTouchX, lastTouchY);
        c.drawRect(rect, mClearPaint);

        // Drawing Circle
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5f);
        // The 180-degree rotation maps a point to twice the touch point minus itself, so the dot
        // set at touch plus (50, 50) lands at touch minus (50, 50) on screen, e.g. (900, 450) for
        // the default touch (950, 500).
        c.drawCircle(lastTouchX + offsetX, lastTouchY + offsetY, 20, paint);

        // Drawing Rect
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5);
        c.drawRect(rect, paint);
    }

    public int measuredHeight, measuredWidth;

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every event, so move events keep arriving; each one repositions
        // the shapes and invalidate schedules a fresh onDraw.
        lastTouchX = event.getX();
        lastTouchY = event.getY();
        invalidate();
        return true;
    }
}
