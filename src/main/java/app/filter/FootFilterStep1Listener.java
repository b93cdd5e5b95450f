/*
 * Handles the foot screen's text button. A tap records state 1 on the activity. The initialState
 * counter then either sends the tap to the activity's ad routine and resets, or reveals the text
 * panel, info text and x-ray view with a slide-in and marks this button pressed.
 */
package app.filter;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.zalviren.hospital_simulator_games.DurranActivityFootFilter;
import com.zalviren.hospital_simulator_games.R;

public class FootFilterStep1Listener implements View.OnClickListener
{

    public final DurranActivityFootFilter filter;

    public FootFilterStep1Listener(DurranActivityFootFilter filter)
    {

        this.filter = filter;

    }

    @Override
    public void onClick(View v)
    {

        filter.state = 1;

        // The cycle here is three. Every third tap runs the ad path instead of the reveal below,
        // and the counter restarts at 1. A 4 left by the other buttons takes the ad path too.
        if (filter.initialState >= 3)
        {

            DurranActivityFootFilter.proceedWithAd(filter);

            filter.initialState = 1;

        }
        else
        {

            // From 1, the first tap lifts the counter to 2 and the second to 3, so the third tap
            // lands in the ad branch above.
            filter.initialState++;

            // All three views are made visible before the animation starts, so the slide plays on
            // a shown panel.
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
