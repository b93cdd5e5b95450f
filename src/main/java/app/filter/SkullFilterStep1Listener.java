package app.filter;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.zalviren.hospital_simulator_games.DurranActivitySkullFilter;
import com.zalviren.hospital_simulator_games.R;

/**
 * Skull text panel. It shows the panel, info text and x-ray view, slides the panel in, and
 * highlights only the text button.
 */
public class SkullFilterStep1Listener implements View.OnClickListener {

    public final DurranActivitySkullFilter activity;

    public SkullFilterStep1Listener(DurranActivitySkullFilter activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Set before the check, so mode is 1 even when the ad branch skips the panel.
        activity.mode = 1;
        // This fires at defaultMode 3. From 1, two clicks show the panel and the third shows the
        // ad and resets to 1. A 4 left by the other buttons triggers it too.
        if (activity.defaultMode >= 3) {
            DurranActivitySkullFilter.showAdThenUpdate(activity);
            activity.defaultMode = 1;
        } else {
            activity.defaultMode = activity.defaultMode + 1;
            activity.textLayout.setVisibility(View.VISIBLE);
            activity.infoText.setVisibility(View.VISIBLE);
            activity.xrayView.setVisibility(View.VISIBLE);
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
