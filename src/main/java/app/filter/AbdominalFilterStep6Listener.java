/*
 * Click handler for the abdominal filter screen that selects option 6. It shares the activity's
 * defaultState counter with other handlers to pace interstitials, and either shows one or redraws
 * the screen with the nervous button highlighted and background a5.
 */
package app.filter;

import android.view.View;

import app.util.view.style.ButtonColors;

import com.zalviren.hospital_simulator_games.DurranActivityAbdominalFilter;
import com.zalviren.hospital_simulator_games.R;

public class AbdominalFilterStep6Listener implements View.OnClickListener {
    public final DurranActivityAbdominalFilter filter;
    public AbdominalFilterStep6Listener(DurranActivityAbdominalFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        filter.currentState = 6;
        // Starting at 1, three clicks move the counter to 2, 3 and 4 while redrawing; the next
        // click finds 4, shows the ad without redrawing and resets it to 1.
        if (filter.defaultState == 4) {
            DurranActivityAbdominalFilter.showInterstitial(filter);
            filter.defaultState = 1;
        } else {
            filter.defaultState += 1;
            filter.backgroundLayout.setBackground(null);
            ButtonColors.applyAbdominalColor(filter, R.color.unpress, null, filter.muscularButton);
            ButtonColors.applyAbdominalColor(filter, R.color.unpress, null, filter.skeletalButton);
            ButtonColors.applyAbdominalColor(filter, R.color.unpress, null, filter.vascularButton);
            ButtonColors.applyAbdominalColor(filter, R.color.unpress, null, filter.digestiveButton);
            // Only this button gets the pressed colour; the other six are set to unpressed, so no
            // earlier highlight remains.
            ButtonColors.applyAbdominalColor(filter, R.color.press, null, filter.nervousButton);
            ButtonColors.applyAbdominalColor(filter, R.color.unpress, null, filter.respiratoryButton);
            ButtonColors.applyAbdominalColor(filter, R.color.unpress, null, filter.textButton);
            filter.backgroundLayout.setBackground(filter.getResources().getDrawable(R.drawable.a5, null));
        }
    }
}
