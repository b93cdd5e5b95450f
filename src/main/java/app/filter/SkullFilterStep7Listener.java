package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivitySkullFilter;
import com.zalviren.hospital_simulator_games.R;

/**
 * Handles the seventh skull filter button. defaultMode counts taps, and every fourth tap shows an
 * ad instead of the image.
 */
public class SkullFilterStep7Listener implements View.OnClickListener {
    public final DurranActivitySkullFilter filter;

    public SkullFilterStep7Listener(DurranActivitySkullFilter filter) {
        this.filter = filter;
    }
    @Override
    public void onClick(View v) {
        // Set before the branch, so the mode changes even on the ad tap.
        filter.filter = 7;

        // From 1, three taps raise the count to 4. The fourth tap resets it to 1, so the cycle
        // repeats every four taps.
        if (filter.defaultMode == 4) {
            DurranActivitySkullFilter.showAdThenUpdate(filter);
            filter.defaultMode = 1;
        } else {
            filter.defaultMode+= 1;
            filter.frameLayout.setBackground(null);
            filter.CH2Btn.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.CH1Btn.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.CH3Btn.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.CH4Btn.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.CH5Btn.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            // Only this button is marked pressed, and the other six are reset.
            filter.CH6Btn.setBackgroundColor(filter.getResources().getColor(R.color.press, null));
            filter.ChTxtBtn.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.frameLayout.setBackground(filter.getResources().getDrawable(R.drawable.o4, null));
        }
    }
}
