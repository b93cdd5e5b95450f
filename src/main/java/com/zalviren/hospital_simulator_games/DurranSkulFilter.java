/*
 * Draws a full-screen overlay: a drawable stretched to the whole display, with a rectangle
 * anchored near the last touch point cleared to transparent and outlined in black, plus a small
 * filled black circle. Every touch event moves touchX and touchY, which start at (950, 500), and
 * triggers a redraw. onDraw decodes the drawable and reads the display size afresh on each pass,
 * scaling to the display rather than to the measured size.
 */
package com.zalviren.hospital_simulator_games;

import android.annotation.SuppressLint;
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
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class DurranSkulFilter extends FrameLayout {
//    paint objects
    public Paint paint;
    public int measuredHeight;
    public int measuredWidth;
//    Rectangle Variables
    public float touchX = 950, touchY = 500;
    public float circuleW_OffsetX = 50;
    public float circuleW_OffsetY = 50;
//    changes in XY of rectangle
    public float changeinX = 120;
    public float changeinY = -40;
    public Paint paintClear;




    public DurranSkulFilter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // A FrameLayout skips onDraw by default; this makes it run.
        setWillNotDraw(false);

        paint = new Paint();

        // The hardware layer gives the CLEAR paint an offscreen buffer, so the pixels it erases
        // become transparent within the layer.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        paintClear = new Paint();
        paintClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paintClear.setStrokeWidth(30);
    }

    @SuppressLint("DrawAllocation")

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.drawable.o1);
        final Activity activity = (Activity) getContext();
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();


        Rect rect = new Rect(0,0,icon.getWidth()-1,icon.getHeight()-1);
        Rect rect2 = new Rect(0,0,width-1,height-1);
        canvas.drawBitmap(icon,rect,rect2,null);

            // Traced with a 1080 by 1920 display and the start touch (950, 500): left 1258.6, top
            // 740, right 1070, bottom 460.
            RectF rect3 = new RectF(width / 3.5F + touchX, height / 8.0F + touchY, touchX + changeinX, touchY + changeinY);

        // The 180-degree turn about the touch point applies to all later drawing, so the circle
        // offset by (50, 50) lands at the touch point minus (50, 50).
        canvas.rotate(180, touchX, touchY);
            canvas.drawRect(rect3, paintClear);

//        circle on bone skull
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5);
        canvas.drawCircle(touchX + circuleW_OffsetX, touchY + circuleW_OffsetY, 20, paint);

//        bone on skull
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5);
            canvas.drawRect(rect3, paint);


    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();

        touchY = event.getY();
        invalidate();
        // Returning true keeps the gesture's later events coming here, so dragging moves the
        // shape.
        return true;
    }


}
