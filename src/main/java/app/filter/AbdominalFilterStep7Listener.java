/*
 * Click handler for the abdominal filter screen that selects option 7. Through the shared
 * defaultState counter it either shows an interstitial or redraws the screen with the respiratory
 * button highlighted and background a2.
 */
package app.filter;

import android.view.View;

import app.util.view.style.ButtonColors;

import com.zalviren.hospital_simulator_games.DurranActivityAbdominalFilter;
import com.zalviren.hospital_simulator_games.R;

public class AbdominalFilterStep7Listener implements View.OnClickListener {
    public final DurranActivityAbdominalFilter filter;
    public AbdominalFilterStep7Listener(DurranActivityAbdominalFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        filter.currentState = 7;
        // From 1, three clicks redraw and raise the counter to 4; the fourth finds 4, shows the
        // ad, skips the redraw and puts the counter back to 1.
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
            ButtonColors.applyAbdominalColor(filter, R.color.unpress, null, filter.nervousButton);
            // The respiratory button alone is pressed; every other button is reset to unpressed,
            // so a previous highlight does not linger.
            ButtonColors.applyAbdominalColor(filter, R.color.press, null, filter.respiratoryButton);
            ButtonColors.applyAbdominalColor(filter, R.color.unpress, null, filter.textButton);
            filter.backgroundLayout.setBackground(filter.getResources().getDrawable(R.drawable.a2, null));
        }
    }
}
