/*
 * Handles the text button of the chest filter screen: it records stage 1, then either shows the
 * interstitial or reveals and slides in the info panel. The reveal makes textLayout, infoText and
 * xrayView visible, starts slide_left on textLayout and marks only textButton as pressed.
 */
package app.filter;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.zalviren.hospital_simulator_games.DurranActivityChestFilter;
import com.zalviren.hospital_simulator_games.R;

public class ChestFilterStep1Listener implements View.OnClickListener{

    public final DurranActivityChestFilter activity;

    public ChestFilterStep1Listener(DurranActivityChestFilter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Stage is set before the counter check, so it reads 1 even when the tap only shows the
        // ad.
        activity.stage = 1;
        // This shares initialStage with the chest option listeners but fires at 3, not 4. From 1,
        // two clicks show the panel and the third shows the ad and resets to 1, as a 4 left by
        // the other buttons does.
        if (activity.initialStage >= 3) {
           DurranActivityChestFilter.showInterstitial(activity);
            activity.initialStage = 1;
        } else {
            activity.initialStage = activity.initialStage + 1;
            // This listener never hides these views, so after the first reveal, later taps here
            // replay the slide and recolor the buttons.
            activity.textLayout.setVisibility(View.VISIBLE);
            activity.infoText.setVisibility(View.VISIBLE);
            activity.xrayView.setVisibility(View.VISIBLE);
            // The animation starts after the views are made visible, and loadAnimation builds a
            // new Animation on each tap.
            activity.textLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_left));
            activity.textButton.setBackgroundColor(activity.getResources().getColor(R.color.press, null));
            activity.muscularButton.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.skeletalButton.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.vascularButton.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.digestiveButton.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.nervousButton.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.respiratoryButton.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));

        }
    }
}
