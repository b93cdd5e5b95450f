/*
 * Touch handler that stores each event's x and y on the collision activity and, while dragging,
 * moves netView to them. These values are relative to the touched view.
 */
package app.filter;

import android.view.MotionEvent;
import android.view.View;

import com.zalviren.hospital_simulator_games.DurranCollisionActivity;

public class CollisionTouchListener implements View.OnTouchListener {
    public final DurranCollisionActivity activity;

    public CollisionTouchListener(DurranCollisionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

            activity.lastTouchX = event.getX();
            activity.lastTouchY = event.getY();

            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                activity.netView.setX(activity.lastTouchX);
                activity.netView.setY(activity.lastTouchY);
            }
        // Returning true consumes ACTION_DOWN, which keeps the following MOVE events coming to
        // this listener.
        return true;
    }
}
