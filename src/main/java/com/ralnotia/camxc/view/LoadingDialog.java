package com.ralnotia.camxc.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A dialog with a spinning progress bar, shown while a job runs.
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        // The bar is the whole content view, with no text or layout file.
        setContentView(new ProgressBar(context));
    }
}
