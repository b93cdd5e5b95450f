/*
 * Click handler that selects stage 1 on the belly filter screen. Unless the shared initialStage
 * counter calls for an interstitial, it reveals the text layout, info text and x-ray view and
 * slides the text layout in. It then highlights the text button while unpressing the other six.
 */
package app.filter;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.util.view.style.ButtonColors;

import com.zalviren.hospital_simulator_games.DurranActivityBellyFilter;
import com.zalviren.hospital_simulator_games.R;

public class BellyFilterStep1Listener implements View.OnClickListener {
    public final DurranActivityBellyFilter filter;
    public BellyFilterStep1Listener(DurranActivityBellyFilter filter) {
        this.filter = filter;
    }


    @Override
    public void onClick(View view) {
        filter.stage = 1;
        // Wraps at 3. From a count of 1, clicks two and three advance the count, the third click
        // shows the interstitial, and the count restarts at 1. A 4 left by the other buttons
        // triggers it too.
        if (filter.initialStage >= 3) {
            DurranActivityBellyFilter.showInterstitial(filter);
            filter.initialStage = 1;
        } else {
            filter.initialStage = filter.initialStage + 1;
            // The three views are made visible before the animation starts so the slide can be
            // seen; this handler never hides them again.
            filter.textLayout.setVisibility(View.VISIBLE);
            filter.infoText.setVisibility(View.VISIBLE);
            filter.xrayView.setVisibility(View.VISIBLE);
            filter.textLayout.startAnimation(AnimationUtils.loadAnimation(filter, R.anim.slide_left));
            // Text is the only pressed button here, matching the text panel just shown.
            ButtonColors.applyBellyColor(filter, R.color.press, null, filter.textButton);
            ButtonColors.applyBellyColor(filter, R.color.unpress, null, filter.muscularButton);
            ButtonColors.applyBellyColor(filter, R.color.unpress, null, filter.skeletalButton);
            ButtonColors.applyBellyColor(filter, R.color.unpress, null, filter.vascularButton);
            ButtonColors.applyBellyColor(filter, R.color.unpress, null, filter.digestiveButton);
            ButtonColors.applyBellyColor(filter, R.color.unpress, null, filter.nervousButton);
            ButtonColors.applyBellyColor(filter, R.color.unpress, null, filter.respiratoryButton);
        }
    }
}
