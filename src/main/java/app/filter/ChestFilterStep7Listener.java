/*
 * Handles the chest screen button for the respiratory system. It sets stage 7, then either calls
 * the activity's interstitial routine and restarts the shared initialStage counter at 1, or
 * advances the counter and repaints the buttons and the s4 background image.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityChestFilter;
import com.zalviren.hospital_simulator_games.R;

public class ChestFilterStep7Listener implements View.OnClickListener
{

    public final DurranActivityChestFilter filter;

    public ChestFilterStep7Listener(DurranActivityChestFilter filter)
    {

        this.filter = filter;

    }

    @Override
    public void onClick(View v)
    {

        filter.stage = 7;

        // The step 5 and 6 listeners update this counter too, so mixed taps count together. For
        // example, taps on 5, 6 and 7 starting from 1 bring it to 4, and the next tap shows the
        // ad.
        if (filter.initialStage == 4)
        {

            DurranActivityChestFilter.showInterstitial(filter);

            filter.initialStage = 1;

        }
        else
        {

            filter.initialStage++;

            filter.frameLayout.setBackground(null);

            filter.muscularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.skeletalButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.vascularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.digestiveButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.nervousButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.respiratoryButton.setBackgroundColor(filter.getResources().getColor(R.color.press, null));
            filter.textButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));

            // Step 7 loads s4, step 6 loads s5 and step 5 loads s6, so drawable names run opposite
            // to stage numbers here.
            filter.frameLayout.setBackground(filter.getResources().getDrawable(R.drawable.s4, null));

        }

    }

}
