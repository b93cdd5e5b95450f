/*
 * Handles the skull screen's muscular button. A tap records mode 2. The defaultMode counter,
 * shared with the other skull step listeners, then chooses between the activity's showAdThenUpdate
 * routine and a direct redraw with drawable o2 and the muscular button pressed.
 */
package app.filter;

import android.view.View;

import com.zalviren.hospital_simulator_games.DurranActivitySkullFilter;
import com.zalviren.hospital_simulator_games.R;

public class SkullFilterStep2Listener implements View.OnClickListener
{

    public final DurranActivitySkullFilter filter;

    public SkullFilterStep2Listener(DurranActivitySkullFilter filter)
    {

        this.filter = filter;

    }

    @Override
    public void onClick(View v)
    {

        filter.mode = 2;

        // Starting at 1, three taps redraw and raise the counter to 4. The fourth reaches this
        // branch and restarts it at 1.
        if (filter.defaultMode == 4)
        {

            DurranActivitySkullFilter.showAdThenUpdate(filter);

            filter.defaultMode = 1;

        }
        else
        {

            filter.defaultMode++;

            // Unlike steps 4 to 6, the new image is set before the buttons are recoloured.
            filter.frameLayout.setBackground(null);
            filter.frameLayout.setBackground(filter.getResources().getDrawable(R.drawable.o2, null));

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
