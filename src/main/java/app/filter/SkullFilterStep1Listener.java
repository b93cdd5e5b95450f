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
        // Set before the check, so filterMode is 1 even when the ad branch skips the panel.
        activity.filter = 1;
        // This fires at defaultMode 3. From 1, two clicks show the panel and the third shows the
        // ad and resets to 1. A 4 left by the other buttons triggers it too.
        if (activity.defaultMode >= 3) {
            DurranActivitySkullFilter.showAdThenUpdate(activity);
            activity.defaultMode = 1;
        } else {
            activity.defaultMode = activity.defaultMode + 1;
            activity.rlText.setVisibility(View.VISIBLE);
            activity.txtInfo.setVisibility(View.VISIBLE);
            activity.xrayView.setVisibility(View.VISIBLE);
            activity.rlText.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_left));
            activity.ChTxtBtn.setBackgroundColor(activity.getResources().getColor(R.color.press, null));
            activity.CH2Btn.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.CH1Btn.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.CH3Btn.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.CH4Btn.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.CH5Btn.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
            activity.CH6Btn.setBackgroundColor(activity.getResources().getColor(R.color.unpress, null));
        }
    }
}
