/*
 * Runs a falling-ball game. A background thread wakes every 100 ms and posts one step to the UI
 * thread. Each step moves the ball 10 px down, drops it back in at a random x above the top once
 * it has passed the bottom, and adds a point when the ball's box overlaps the net's. ballX, ballY
 * and score carry over between steps, and onDestroy interrupts the thread to end the loop.
 */
package com.zalviren.hospital_simulator_games;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.filter.CollisionTouchListener;

import java.util.Timer;

/**
 * Simple collision detection game.
 *
 */
public class DurranCollisionActivity extends AppCompatActivity {

    public RelativeLayout gameLayout=null;
    public ImageView netView = null;
    public ImageView ballView = null;
    public TextView scoreText = null;
    /**
     * ballX and ballY hold the next position pushed to ballView on each step; ballY starts at 0
     * even though the view is first placed off screen below.
     */
    public float ballX,ballY,lastTouchX=0,lastTouchY=0;
    public int score=0;
    private Handler handler = new Handler();
    private Timer timer = new Timer();
    private Thread tickThread;
    public int screenWidth, screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_collisiondect_durrani);
        gameLayout = findViewById(R.id.myLayout);
        scoreText = findViewById(R.id.score);
        netView = findViewById(R.id.net);
        ballView = findViewById(R.id.ball);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        // Starts the ball below the bottom edge, so the first step sees getY() past screenHeight
        // and respawns it at y -100.
        ballView.setX(-80);
        ballView.setY(screenHeight + 80);

        // Ticks every 100 ms until interrupted at destroy; all view changes are posted to the UI
        // thread.
        tickThread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        Thread.sleep(100);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The bottom check reads the view's y from the previous step, not
                                // this new ballY. On a 1920 px screen, a ball set at -100 is drawn
                                // at 1930 after 203 steps, about 20 s, and respawns on the next
                                // step.
                                ballY += 10f;
                                if (ballView.getY() > screenHeight) {
                                    // getWidth() is 0 before the first layout, so an early respawn
                                    // can pick any x up to screenWidth; later respawns keep the
                                    // whole ball on screen.
                                    ballX = (float) Math.floor(Math
                                            .random()
                                            * (screenWidth - ballView.getWidth()));
                                    // x position,ball appears randomly from left to
                                    // right.
                                    ballY = -100.0f;
                                }
                                ballView.setY(ballY);
                                ballView.setX(ballX);
                                // Attaches a fresh CollisionTouchListener, bound to this activity,
                                // on every step, replacing the previous one.
                                gameLayout.setOnTouchListener(new CollisionTouchListener(DurranCollisionActivity.this));
                                ImageView net = netView;
                                ImageView ball = ballView;
                                Rect r1 = new Rect();
                                // Hit rectangles are in the parent's coordinates and follow setX
                                // and setY, so both boxes are compared in the same space;
                                // intersect also overwrites r1 with the overlap.
                                ball.getHitRect(r1);
                                Rect r2 = new Rect();
                                net.getHitRect(r2);
                                // Scores on each step that the boxes overlap, not once per catch.
                                // A 60 px ball passing a 100 px net at 10 px per step can add
                                // about 16 points.
                                if (r1.intersect(r2)){
                                    score=score+1;
                                    scoreText.setText("Score:"+score);

                                }

                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };

        tickThread.start();

    }

    @Override
    protected void onDestroy() {
        // Ends the loop either at the isInterrupted check or by breaking sleep with
        // InterruptedException, which is caught and lets run return.
        tickThread.interrupt();
        timer.cancel();
        super.onDestroy();
    }
}
