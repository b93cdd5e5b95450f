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
        filter.mode = 7;

        // From 1, three taps raise the count to 4. The fourth tap resets it to 1, so the cycle
        // repeats every four taps.
        if (filter.defaultMode == 4) {
            DurranActivitySkullFilter.showAdThenUpdate(filter);
            filter.defaultMode = 1;
        } else {
            filter.defaultMode+= 1;
            filter.frameLayout.setBackground(null);
            filter.muscularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.skeletalButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.vascularButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.digestiveButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.nervousButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            // Only this button is marked pressed, and the other six are reset.
            filter.respiratoryButton.setBackgroundColor(filter.getResources().getColor(R.color.press, null));
            filter.textButton.setBackgroundColor(filter.getResources().getColor(R.color.unpress, null));
            filter.frameLayout.setBackground(filter.getResources().getDrawable(R.drawable.o4, null));
        }
    }
}
