/*
 * Turns touches on a RecyclerView into item callbacks. Each event over a child is fed to a
 * GestureDetector. A completed single tap makes onInterceptTouchEvent report onItemClick, while a
 * long press calls onLongItemClick from the detector itself. Interception never claims the stream,
 * so the RecyclerView keeps scrolling normally.
 */
package app.filter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PartsTouchListener implements RecyclerView.OnItemTouchListener {
    public PartSelectionListener selectionListener;
    public GestureDetector gestureDetector;

    public PartsTouchListener(Context context, RecyclerView recyclerView, PartSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here is what lets the tap reach onItemClick; other gestures keep
                // the default false.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && selectionListener != null) {
                    selectionListener.onLongItemClick(child, recyclerView.getChildPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rView, MotionEvent e) {
        View child = rView.findChildViewUnder(e.getX(), e.getY());
        // Events over empty space are never fed to the detector, so a press must start on a child
        // for a tap or a long press to register.
        if (child != null && selectionListener != null && gestureDetector.onTouchEvent(e)) {
            selectionListener.onItemClick(child, rView.getChildPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface PartSelectionListener {
        void onItemClick(View view, int position);
        void onLongItemClick(View view, int position);
    }
}
