/*
 * Click handler for the text button of the abdominal filter. It sets currentState to 1 and then
 * takes one of two paths: it either calls the activity's showInterstitial or makes the text panel,
 * info text and x-ray view visible, starts the slide_left animation on the panel and gives only
 * the text button the press colour.
 */
package app.filter;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.zalviren.hospital_simulator_games.DurranActivityAbdominalFilter;
import com.zalviren.hospital_simulator_games.R;

public class AbdominalFilterStep1Listener implements View.OnClickListener {
    public final DurranActivityAbdominalFilter filter;

    public AbdominalFilterStep1Listener(DurranActivityAbdominalFilter filter) {
        this.filter = filter;
    }
    @Override
    public void onClick(View v) {
        // currentState is written before the branch, so it holds 1 even when the click ends on the
        // ad path.
        filter.currentState = 1;

        // defaultState is the click counter shared with the other abdominal step listeners, and
        // this one triggers at 3. For example, from 1 two clicks bring it to 3, and the next click
        // here shows the ad and resets the counter to 1.
        if (filter.defaultState == 3) {
            DurranActivityAbdominalFilter.showInterstitial(filter);
            filter.defaultState = 1;
        } else {
            filter.defaultState+=1;
            filter.textLayout.setVisibility(View.VISIBLE);
            filter.infoText.setVisibility(View.VISIBLE);
            filter.xrayView.setVisibility(View.VISIBLE);
            filter.textLayout.startAnimation(AnimationUtils.loadAnimation(filter, R.anim.slide_left));
            filter.textButton.setBackgroundColor(filter.getResources().getColor(R.color.press, null));
            filter.muscularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.skeletalButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.vascularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.digestiveButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.nervousButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.respiratoryButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
        }
    }
}
