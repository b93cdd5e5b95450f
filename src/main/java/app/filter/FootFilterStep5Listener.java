/*
 * Click handler for the digestive button of the foot filter. state becomes 5, and the click either
 * goes to proceedWithAd or marks only the digestive button pressed and sets drawable c6 as the
 * background.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityFootFilter;
import com.zalviren.hospital_simulator_games.R;

public class FootFilterStep5Listener implements View.OnClickListener {
    public final DurranActivityFootFilter filter;

    public FootFilterStep5Listener(DurranActivityFootFilter filter) {
        this.filter = filter;
    }
    @Override
    public void onClick(View v) {
        // state is set first, so it holds 5 whether this click updates the view or shows the ad.
        filter.state = 5;

        // For example, from 3 this click moves initialState to 4 and updates the view, while a
        // click at 4 resets it to 1 and shows the ad.
        if (filter.initialState == 4) {
            DurranActivityFootFilter.proceedWithAd(filter);
            filter.initialState = 1;
        } else {
            filter.initialState +=1;
            filter.framelayout1.setBackground(null);
            filter.muscularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.skeletalButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.vascularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.digestiveButton.setBackgroundColor(filter.getResources().getColor(R.color.press, null));
            filter.nervousButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.respiratoryButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.textButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.framelayout1.setBackground(filter.getResources().getDrawable(R.drawable.c6, null));
        }
    }
}
