/*
 * Click handler for the muscular button of the foot filter. It sets state to 2, then either hands
 * the click to the activity's proceedWithAd or sets drawable c2 as framelayout1's background and
 * marks only the muscular button pressed.
 */
package app.filter;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.zalviren.hospital_simulator_games.DurranActivityFootFilter;
import com.zalviren.hospital_simulator_games.R;

public class FootFilterStep2Listener implements View.OnClickListener {
    public final DurranActivityFootFilter filter;

    public FootFilterStep2Listener(DurranActivityFootFilter filter) {
        this.filter = filter;
    }
    @Override
    public void onClick(View v) {
        filter.state = 2;

        // initialState is a click counter shared by the foot step listeners, which all test it
        // against 4. From 1, clicks take it to 2, 3 and 4, and the next click runs proceedWithAd
        // and resets it to 1 without updating the view.
        if (filter.initialState == 4) {
            DurranActivityFootFilter.proceedWithAd(filter);
            filter.initialState = 1;
        } else {
            filter.initialState +=1;
            filter.framelayout1.setBackground(null);
            filter.framelayout1.setBackground(ResourcesCompat.getDrawable(filter.getResources(), R.drawable.c2, null));
            filter.textButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.muscularButton.setBackgroundColor(filter.getResources().getColor(R.color.press, null));
            filter.skeletalButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.vascularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.digestiveButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.nervousButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.respiratoryButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
        }
    }
}
