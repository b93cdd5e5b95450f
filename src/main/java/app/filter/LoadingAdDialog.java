/*
 * Builds in code and shows a small dialog with an indeterminate spinner beside a black "Loading Ad
 * ..." label. Each show() call makes a new dialog and keeps it in a public field so it can be
 * dismissed from outside. That field is null until show() runs.
 */
package app.filter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingAdDialog
{

    public Context context;
    /**
     * Each show() call replaces this, so only the latest dialog is reachable.
     */
    public AlertDialog dialog;

    public LoadingAdDialog(Context context)
    {

        this.context = context;

    }

    public void show()
    {

        LinearLayout.LayoutParams linParams;

        //creating the linear layout

        LinearLayout linearLayout = new LinearLayout(context);

        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        linearLayout.setPadding(30, 30, 30, 30);

        linearLayout.setGravity(Gravity.CENTER);

        linParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        linParams.gravity = Gravity.CENTER;

        linearLayout.setLayoutParams(linParams);

        //set progress bar

        ProgressBar progressBar = new ProgressBar(context);

        progressBar.setIndeterminate(true);

        // Padding values are raw pixels, so the 30 px gap between spinner and label varies with
        // screen density.
        progressBar.setPadding(0, 0 ,30, 0);

        progressBar.setLayoutParams(linParams);

        //setting parameters

        linParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // The label gets its own params object rather than sharing the one already attached to the
        // layout and spinner.
        linParams.gravity = Gravity.CENTER;

        //setting text

        TextView dialogueText = new TextView(context);

        dialogueText.setText("Loading Ad ...");

        dialogueText.setTextColor(Color.parseColor("#000000"));

        // The plain setTextSize(float) takes scaled pixels, so 20 follows the user's font size
        // setting.
        dialogueText.setTextSize(20);

        dialogueText.setLayoutParams(linParams);

        //adding

        linearLayout.addView(progressBar);

        linearLayout.addView(dialogueText);

        //creating the dialogue

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setCancelable(true);

        builder.setView(linearLayout);

        dialog = builder.create();

        // With the builder's cancelable flag, the back key can still close the dialog, but a tap
        // outside it cannot.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        if (dialog.getWindow() != null)
        {

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

            // Copying the current attributes keeps the other window settings and changes only
            // width and height, so the window wraps its content. This is done after show() and is
            // skipped when getWindow() is null.
            layoutParams.copyFrom(dialog.getWindow().getAttributes());

            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;

            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setAttributes(layoutParams);

        }

    }

}
