/*
 * Click handler for leaving the app: it bumps the shared static ClickCounter.count, finishes the
 * held MainActivity, and only then calls the static MainActivity.onExit.
 */
package app.ads;

import android.view.View;

import com.love.kiss.stickers.activity.MainActivity;

import counters.ClickCounter;

public final class ExitAdClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitAdClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickCounter.count++;
        this.activity.finish();
        MainActivity.onExit();
    }
}
