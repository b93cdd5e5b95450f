/*
 * Handles the chest screen button that marks the nervous system. A tap sets stage 6. Then
 * initialStage decides whether the tap goes to the activity's interstitial routine or redraws the
 * screen itself, with the nervous button pressed and the s5 image behind it.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityChestFilter;
import com.zalviren.hospital_simulator_games.R;

public class ChestFilterStep6Listener implements View.OnClickListener
{

    public final DurranActivityChestFilter filter;

    public ChestFilterStep6Listener(DurranActivityChestFilter filter)
    {

        this.filter = filter;

    }

    @Override
    public void onClick(View v)
    {

        // Stage is written before the branch, so it reads 6 on both the ad path and the redraw
        // path.
        filter.stage = 6;

        if (filter.initialStage == 4)
        {

            DurranActivityChestFilter.showInterstitial(filter);

            filter.initialStage = 1;

        }
        else
        {

            filter.initialStage++;

            filter.frameLayout.setBackground(null);

            // Each of the seven buttons is set explicitly, nervous to press and the rest to
            // unpress, so a highlight left by another step is cleared.
            filter.muscularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.skeletalButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.vascularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.digestiveButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.nervousButton.setBackgroundColor(filter.getResources().getColor(R.color.press, null));
            filter.respiratoryButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.textButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));

            filter.frameLayout.setBackground(filter.getResources().getDrawable(R.drawable.s5, null));

        }

    }

}
