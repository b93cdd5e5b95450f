/*
 * Click handler for the vascular button of the foot filter. It sets state to 4, then either runs
 * proceedWithAd or highlights only the vascular button and shows drawable c3.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivityFootFilter;
import com.zalviren.hospital_simulator_games.R;

public class FootFilterStep4Listener implements View.OnClickListener {
    public final DurranActivityFootFilter filter;

    public FootFilterStep4Listener(DurranActivityFootFilter filter) {
        this.filter = filter;
    }
    @Override
    public void onClick(View v) {
        filter.state = 4;

        // At 4, the ad routine takes this click and initialState goes back to 1. For any other
        // value, the counter is raised by one and the view changes.
        if (filter.initialState == 4) {
            DurranActivityFootFilter.proceedWithAd(filter);
            filter.initialState = 1;
        } else {
            filter.initialState +=1;
            // framelayout1 has no background while the seven buttons are recoloured, and c3 is
            // applied last.
            filter.framelayout1.setBackground(null);
            filter.muscularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.skeletalButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.vascularButton.setBackgroundColor(filter.getResources().getColor(R.color.press, null));
            filter.digestiveButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.nervousButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.respiratoryButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.textButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.framelayout1.setBackground(filter.getResources().getDrawable(R.drawable.c3, null));
        }
    }
}
