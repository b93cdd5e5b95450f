/*
 * Click handler for the muscular button of the abdominal filter. It sets currentState to 2, then
 * either runs the interstitial routine or swaps the background to drawable a2 and highlights only
 * the muscular button.
 */
package app.filter;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.zalviren.hospital_simulator_games.DurranActivityAbdominalFilter;
import com.zalviren.hospital_simulator_games.R;

public class AbdominalFilterStep2Listener implements View.OnClickListener {
    public final DurranActivityAbdominalFilter filter;

    public AbdominalFilterStep2Listener(DurranActivityAbdominalFilter filter) {
        this.filter = filter;
    }
    @Override
    public void onClick(View v) {
        filter.currentState = 2;

        // The limit here is 4. Starting at 1, three clicks raise defaultState to 2, 3 and 4, and
        // the fourth click shows the ad and resets the counter to 1 instead of changing the view.
        if (filter.defaultState == 4) {
            DurranActivityAbdominalFilter.showInterstitial(filter);
            filter.defaultState = 1;
        } else {
            filter.defaultState+=1;
            filter.backgroundLayout.setBackground(null);
            filter.backgroundLayout.setBackground(ResourcesCompat.getDrawable(filter.getResources(), R.drawable.a2, null));
            // All seven buttons are recoloured, so whichever button was highlighted before goes
            // back to the unpress colour.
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
