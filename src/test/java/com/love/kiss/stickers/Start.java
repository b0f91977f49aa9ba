/*
 * Starts LocalServer with its sample data unchanged and launches MainActivity. It waits until the
 * categories list has an adapter and both ad containers hold a view, then prints each list's row
 * texts and each container's child classes before stopping the server.
 */
package com.love.kiss.stickers;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.love.kiss.stickers.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test (README): serves stubs/server's sample data, launches MainActivity under
 * Robolectric and prints what its screen then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        LocalServer server = new LocalServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // await fails the run after five seconds if any of the three conditions never holds.
        LocalServer.await(() -> activity.categoriesList.getAdapter() != null
                && activity.adContainer.getChildCount() > 0 && activity.bannerContainer.getChildCount() > 0);
        print("Sticker packs", activity.stickersList);
        print("Categories", activity.categoriesList);
        print("adContainer", activity.adContainer);
        print("bannerContainer", activity.bannerContainer);
        server.stop();
    }

    private static void print(String name, ViewGroup view) {
        StringBuilder line = new StringBuilder(name + ":");
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            // Rows are built through getView with a null convertView, so each one is inflated
            // fresh; the cast holds for NameAdapter's TextView rows.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                line.append(" [").append(((TextView) list.getAdapter().getView(i, null, list)).getText()).append(']');
            }
        } else {
            // For a container the class name is printed, which shows which network's banner
            // loaded.
            for (int i = 0; i < view.getChildCount(); i++) {
                line.append(" [").append(view.getChildAt(i).getClass().getName()).append(']');
            }
        }
        System.out.println(line);
    }
}
