/*
 * Shows the layout with one start button; each tap opens DurranStartActivity, and because this
 * activity is not finished it stays beneath the new screen, so Back returns here.
 */
package com.zalviren.hospital_simulator_games;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class StartActivityDurran extends AppCompatActivity {
    public ImageButton startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_durran);

        startButton = findViewById(R.id.bstart);


        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    Intent intent = new Intent(StartActivityDurran.this, DurranStartActivity.class);
                    startActivity(intent);

            }
        });

    }

}
