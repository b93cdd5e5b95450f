/*
 * Handles a tap on the nervous option of the belly filter screen. It records stage 6, then shows
 * an interstitial or redraws the view, and the activity's initialStage counter picks which. The
 * other option listeners advance that counter too.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityBellyFilter;
import com.zalviren.hospital_simulator_games.R;

public class BellyFilterStep6Listener implements View.OnClickListener {

    public final DurranActivityBellyFilter activity;

    public BellyFilterStep6Listener(DurranActivityBellyFilter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stage = 6;
        // From 1 the counter goes 1→2→3→4 over three redraws. The fourth tap finds 4, shows the ad
        // and resets the counter to 1, and the view stays as it was.
        if (activity.initialStage == 4) {
            DurranActivityBellyFilter.showInterstitial(activity);
            activity.initialStage = 1;
        } else {
            activity.initialStage = activity.initialStage + 1;
            activity.frameLayout.setBackground(null);
            activity.muscularButton.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.skeletalButton.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.vascularButton.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.digestiveButton.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            // Only nervousButton gets the press color, and d5 becomes the frame background as the
            // last step.
            activity.nervousButton.setBackgroundColor(activity.getResources().getColor(R.color.press, null));
            activity.respiratoryButton.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.textButton.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.frameLayout.setBackground(activity.getResources().getDrawable(R.drawable.d5, null));
        }
    }
}
