/*
 * Click handler for the skeletal button of the abdominal filter. currentState becomes 3, and the
 * click either goes to the interstitial routine or loads drawable a7 as the background and gives
 * only the skeletal button the press colour.
 */
package app.filter;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.zalviren.hospital_simulator_games.DurranActivityAbdominalFilter;
import com.zalviren.hospital_simulator_games.R;

public class AbdominalFilterStep3Listener implements View.OnClickListener {
    public final DurranActivityAbdominalFilter filter;

    public AbdominalFilterStep3Listener(DurranActivityAbdominalFilter filter) {
        this.filter = filter;
    }
    @Override
    public void onClick(View v) {
        filter.currentState = 3;

        // The muscular, skeletal and vascular listeners all test the same defaultState against 4,
        // so clicks on any of them count together. For example, from 1 a muscular click makes it
        // 2, this click makes it 3, another click makes it 4, and the click after that shows the
        // ad.
        if (filter.defaultState == 4) {
            DurranActivityAbdominalFilter.showInterstitial(filter);
            filter.defaultState = 1;
        } else {
            filter.defaultState+=1;
            filter.backgroundLayout.setBackground(null);
            filter.backgroundLayout.setBackground(ResourcesCompat.getDrawable(filter.getResources(), R.drawable.a7, null));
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
