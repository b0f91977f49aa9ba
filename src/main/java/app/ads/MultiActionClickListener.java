/*
 * One click handler class switched on action: 0 opens the developer's store page through a view
 * intent built from the Devloper_ID string, and any other value forwards the click to
 * FullscreenAdController's b call.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.love.kiss.stickers.R;
import com.love.kiss.stickers.activity.MainActivity;
import com.mopub.mobileads.FullscreenAdController;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * target must match action, a MainActivity for 0 and a FullscreenAdController otherwise, or
     * the cast in onClick throws ClassCastException.
     */
    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + mainActivity.getString(R.string.Devloper_ID))));
                return;
            default:
                FullscreenAdController fullscreenAdController = (FullscreenAdController) target;
                fullscreenAdController.b(fullscreenAdController.a, fullscreenAdController.d);
                return;
        }
    }
}
