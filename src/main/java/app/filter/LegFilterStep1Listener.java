package app.filter;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.util.view.style.ButtonColors;

import com.zalviren.hospital_simulator_games.DurranActivityLegFilter;
import com.zalviren.hospital_simulator_games.R;

public class LegFilterStep1Listener implements View.OnClickListener {
    public final DurranActivityLegFilter filter;
    public LegFilterStep1Listener(DurranActivityLegFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        // Recorded before the branch, so it is kept even when the ad path runs.
        filter.state = 1;
        // Wraps at 3, unlike the step 2 listener, which reads the same initialState and wraps at 4.
        // From a count of 1, the third click shows the ad and resets the count, as a 4 left by
        // the other buttons does.
        if (filter.initialState >= 3) {
            DurranActivityLegFilter.proceedWithAd(filter);
            filter.initialState = 1;
        } else {
            filter.initialState = filter.initialState + 1;
            // All three views are made visible before the slide-left animation starts on the text
            // layout.
            filter.textLayout.setVisibility(View.VISIBLE);
            filter.infoText.setVisibility(View.VISIBLE);
            filter.xrayView.setVisibility(View.VISIBLE);
            filter.textLayout.startAnimation(AnimationUtils.loadAnimation(filter, R.anim.slide_left));
            ButtonColors.applyLegColor(filter, R.color.press, null, filter.textButton);
            ButtonColors.applyLegColor(filter, R.color.unpress, null, filter.muscularButton);
            ButtonColors.applyLegColor(filter, R.color.unpress, null, filter.skeletalButton);
            ButtonColors.applyLegColor(filter, R.color.unpress, null, filter.vascularButton);
            ButtonColors.applyLegColor(filter, R.color.unpress, null, filter.digestiveButton);
            ButtonColors.applyLegColor(filter, R.color.unpress, null, filter.nervousButton);
            ButtonColors.applyLegColor(filter, R.color.unpress, null, filter.respiratoryButton);
        }
    }
}
