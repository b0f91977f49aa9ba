/*
 * Click handler that dismisses MainActivity's dialog field, read at click time, so that field must
 * already hold a dialog when clicked.
 */
package app.ads;

import android.view.View;

import com.love.kiss.stickers.activity.MainActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
