/*
 * Click handler for the skeletal button of the foot filter. state becomes 3, and the click either
 * goes to proceedWithAd or replaces the background with drawable c7 and gives only the skeletal
 * button the press colour.
 */
package app.filter;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.zalviren.hospital_simulator_games.DurranActivityFootFilter;
import com.zalviren.hospital_simulator_games.R;

public class FootFilterStep3Listener implements View.OnClickListener {
    public final DurranActivityFootFilter filter;

    public FootFilterStep3Listener(DurranActivityFootFilter filter) {
        this.filter = filter;
    }
    @Override
    public void onClick(View v) {
        // state is assigned before the counter check, so it records 3 even on the click that shows
        // the ad.
        filter.state = 3;

        // The counter is common to all foot steps. For example, from 1 two muscular clicks and
        // then a skeletal click bring it to 4, and the next click on any step shows the ad.
        if (filter.initialState == 4) {
            DurranActivityFootFilter.proceedWithAd(filter);
            filter.initialState = 1;
        } else {
            filter.initialState +=1;
            filter.framelayout1.setBackground(null);
            filter.framelayout1.setBackground(ResourcesCompat.getDrawable(filter.getResources(), R.drawable.c7, null));
            filter.muscularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.skeletalButton.setBackgroundColor(filter.getResources().getColor(R.color.press, null));
            filter.vascularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.digestiveButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.nervousButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.respiratoryButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.textButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
        }
    }
}
