/*
 * Dialog button handler that finishes the held MainActivity whichever button is pressed, since the
 * button index i is never read.
 */
package app.ads;

import android.content.DialogInterface;

import com.love.kiss.stickers.activity.MainActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }
}
