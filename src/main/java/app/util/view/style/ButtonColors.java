/*
 * Sets a button's background to a colour resource, resolved through the activity's resources with
 * the given theme. The belly and leg variants both delegate to the abdominal one, so all three
 * behave the same.
 */
package app.util.view.style;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.Button;

/**
 * Gives a scanner screen's button the background colour of a colour resource.
 */
public final class ButtonColors {

    public static void applyAbdominalColor(Activity activity, int colorId, Resources.Theme theme, Button button) {
        button.setBackgroundColor(activity.getResources().getColor(colorId, theme));
    }

    public static void applyBellyColor(Activity activity, int colorId, Resources.Theme theme, Button button) {
        applyAbdominalColor(activity, colorId, theme, button);
    }

    public static void applyLegColor(Activity activity, int colorId, Resources.Theme theme, Button button) {
        applyAbdominalColor(activity, colorId, theme, button);
    }
}
