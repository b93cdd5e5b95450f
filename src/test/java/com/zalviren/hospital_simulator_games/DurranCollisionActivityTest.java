/*
 * Runs the collision game screen under Robolectric while its own tick thread moves the ball. The
 * test waits on the main looper for the ball positions and score that the thread's posted updates
 * produce. Tick threads are found by their enclosing class, so one test can check that destroying
 * the screen ends the thread and the cleanup can stop any left running. Touches go to the game
 * layout, and the net follows ACTION_MOVE positions.
 */
package com.zalviren.hospital_simulator_games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The collision game: a falling ball, a net dragged by touch, a score (issue 9). */
@RunWith(RobolectricTestRunner.class)
public class DurranCollisionActivityTest {

    /**
     * Kept so the after-method can take the screen through pause, stop and destroy.
     */
    private ActivityController<DurranCollisionActivity> controller;
    private DurranCollisionActivity game;

    private void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DurranCollisionActivity.class);
        controller = Robolectric.buildActivity(DurranCollisionActivity.class, intent).setup();
        game = controller.get();
    }

    private static List<Thread> ticks() {
        List<Thread> ticks = new ArrayList<>();
        // Thread.getAllStackTraces lists only live threads, so a finished tick thread drops out; a
        // thread counts when its class is nested in the game activity.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getEnclosingClass() == DurranCollisionActivity.class) ticks.add(t);
        }
        return ticks;
    }

    /** The game's tick thread posts to the main looper; waits for it (at most 5 s). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s; each round runs what the tick thread posted to the
        // main looper, since views only move when those posts run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked again after the loop so a timeout fails as an assertion.
        assertTrue(done.getAsBoolean());
    }

    @After
    public void finish() throws InterruptedException {
        // Tests that already destroyed the screen skip this, so a destroyed controller is not
        // driven again.
        if (!game.isDestroyed()) controller.pause().stop().destroy();
        for (Thread t : ticks()) {
            t.interrupt(); // only a failed test leaves one running
            t.join(2000);
        }
    }

    @Test
    public void leavingTheGameStopsItsTicks() throws Exception {
        start();
        // Starting the screen must create exactly one tick thread.
        assertEquals(1, ticks().size());
        controller.pause().stop().destroy();
        // join waits up to 2 s per thread for it to notice the destroy and end.
        for (Thread t : ticks()) t.join(2000);
        assertTrue(ticks().isEmpty());
    }

    @Test
    public void ballFallsAndComesBackOnScreenAtTop() throws Exception {
        start();
        // A negative y means the ball has been placed back above the top edge.
        waitFor(() -> game.ballView.getY() < 0);
        float x = game.ballView.getX(), y = game.ballView.getY();
        // The new x keeps the whole ball within screenWidth.
        assertTrue(x >= 0 && x + game.ballView.getWidth() <= game.screenWidth);
        waitFor(() -> game.ballView.getY() >= y + 30);
        // The ball falls straight down: 30 px lower, its x has not changed.
        assertEquals(x, game.ballView.getX(), 0f);
    }

    @Test
    public void dragMovesNet() throws Exception {
        start();
        waitFor(() -> game.ballView.getY() < 0);
        long now = SystemClock.uptimeMillis();
        game.gameLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 120, 0));
        // ACTION_DOWN alone must not move the net to the touch point.
        assertTrue(game.netView.getX() != 50f);
        game.gameLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, 120, 0));
        // On move the net's top-left corner goes to the touch point itself, not centred on it.
        assertEquals(50f, game.netView.getX(), 0f);
        assertEquals(120f, game.netView.getY(), 0f);
    }

    @Test
    public void scoreCountsEachTickBallOverlapsNet() throws Exception {
        start();
        waitFor(() -> game.ballView.getY() < 0);
        int before = game.score; // a long start may already have let the ball pass the net
        long now = SystemClock.uptimeMillis();
        float x = game.ballView.getX(), y = game.ballView.getY();
        // The net goes 60 px below the ball's top-edge position, squarely in its path.
        game.gameLayout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y + 60, 0));
        waitFor(() -> game.ballView.getY() >= y + 100);
        // the 40 px ball at y+30 .. y+90 overlaps the 40 px net at y+60: seven ticks
        assertEquals("Score:" + (before + 7), game.scoreText.getText().toString());
    }
}
