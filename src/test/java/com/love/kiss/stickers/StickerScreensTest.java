/*
 * Robolectric tests that build each sticker screen against a LocalServer, wait until the screen
 * has filled its list, then check counts, texts, dialog state, toasts and the Intents that row
 * taps start. Each test gets a new server from startServer, and stopServer ends it, so a put or
 * stop inside one test does not carry into the next. The screens fill their lists only after the
 * build call returns, so each test waits through LocalServer.await before checking. The private
 * helper open builds the Intent a screen is started with, and tap clicks a rendered row and reads
 * back the Intent it started.
 */
package com.love.kiss.stickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.love.kiss.stickers.activity.Activity_StickerList;
import com.love.kiss.stickers.activity.Activity_Subcategory;
import com.love.kiss.stickers.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerScreensTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = new LocalServer();
    }

    @After
    public void stopServer() {
        // The failure test has already stopped the server, so in that test stop is called a second
        // time here.
        server.stop();
    }

    @Test
    public void homeListsPacksAndCategoriesThatOpenTheirScreens() throws Exception {
        // Holding first keeps the load from finishing during setup(), so the progress dialog can
        // still be seen as showing.
        server.hold();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.progressDialog.isShowing());
        server.release();
        // Only categoriesList is awaited, so the stickersList count below relies on that list
        // being filled no later.
        LocalServer.await(() -> activity.categoriesList.getAdapter() != null);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(3, activity.stickersList.getAdapter().getCount());
        assertEquals(2, activity.categoriesList.getAdapter().getCount());

        Intent pack = tap(activity.stickersList, 1, "Hearts");
        assertEquals(Activity_StickerList.class.getName(), pack.getComponent().getClassName());
        // The default 0 can't be mistaken for a real id, since the ids checked here are 1, 2 and
        // 4.
        assertEquals(2, pack.getIntExtra("id", 0));
        assertEquals("Hearts", pack.getStringExtra("name"));
        // The first category row (Love) leads to id 1, which is the id the other tests pass to the
        // subcategory screen; its name extra is not checked.
        Intent category = tap(activity.categoriesList, 0, "Love");
        assertEquals(Activity_Subcategory.class.getName(), category.getComponent().getClassName());
        assertEquals(1, category.getIntExtra("id", 0));
    }

    @Test
    public void subcategoryListsItsPacksThatOpenTheirStickers() throws Exception {
        // The extras are id 1 and name Love, the same ones a tap on the home screen's first
        // category sends.
        Activity_Subcategory activity = Robolectric.buildActivity(Activity_Subcategory.class, open(Activity_Subcategory.class, 1, "Love")).setup().get();
        LocalServer.await(() -> activity.recyclerView.getAdapter() != null);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(2, activity.recyclerView.getAdapter().getCount());

        // Roses at position 1 opens pack 4, so pack ids are not row positions.
        Intent pack = tap(activity.recyclerView, 1, "Roses");
        assertEquals(Activity_StickerList.class.getName(), pack.getComponent().getClassName());
        assertEquals(4, pack.getIntExtra("id", 0));
    }

    @Test
    public void stickerListShowsStickersCountFolderAndDownloadButton() throws Exception {
        // The extras are id 2 and name Hearts, as a tap on the home screen's second pack sends.
        Activity_StickerList activity = Robolectric.buildActivity(Activity_StickerList.class, open(Activity_StickerList.class, 2, "Hearts")).setup().get();
        LocalServer.await(() -> activity.recyclerView.getAdapter() != null);
        assertFalse(activity.progressDialog.isShowing());
        assertEquals("3 Stickers", activity.countText.getText().toString());
        assertArrayEquals(new String[] {"heart_1.webp", "heart_2.webp", "heart_3.webp"}, activity.stickerNames);
        assertEquals(3, activity.stickerPaths.length);
        assertEquals(3, activity.recyclerView.getAdapter().getCount());
        // The folder is the pack name under a .WhatsappStickers directory and ends with a
        // separator; the next check shows setup has already created it.
        assertTrue(activity.folderPath.endsWith(File.separator + ".WhatsappStickers" + File.separator + "Hearts" + File.separator));
        assertTrue(new File(activity.folderPath).isDirectory());
        assertEquals(activity.getString(R.string.btnDownload), activity.downloadButton.getText().toString());
        // The cast needs the button background to be a ColorDrawable; any other drawable would
        // throw ClassCastException.
        assertEquals(activity.getColor(R.drawable.btnshape), ((ColorDrawable) activity.downloadButton.getBackground()).getColor());
    }

    @Test
    public void failuresDismissTheDialogAndShowTheirToast() throws Exception {
        // With category 1 served as an empty object the screen finds no packs, and it reports that
        // with the no_stickers toast rather than the error toast.
        server.put("/categories/1.json", "{}");
        Activity_Subcategory empty = Robolectric.buildActivity(Activity_Subcategory.class, open(Activity_Subcategory.class, 1, "Love")).setup().get();
        // With no packs there is no adapter to wait for, so the dialog closing is what marks the
        // end of the load.
        LocalServer.await(() -> !empty.progressDialog.isShowing());
        assertEquals(empty.getString(R.string.no_stickers), ShadowToast.getTextOfLatestToast());

        // With the server gone every request fails, so each of the three screens must show the
        // error toast.
        server.stop();
        for (Class<? extends Activity> screen : List.of(MainActivity.class, Activity_Subcategory.class, Activity_StickerList.class)) {
            // Without the reset, the toast from the previous screen would satisfy both the await
            // and the check at once.
            ShadowToast.reset();
            // MainActivity gets the same id and name extras as the others; only its toast is
            // checked.
            Activity activity = Robolectric.buildActivity(screen, open(screen, 1, "Love")).setup().get();
            LocalServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
            // The simple class name is the failure message, so a failure names the screen that
            // missed the error toast.
            assertEquals(screen.getSimpleName(), activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * The keys id and name are the ones the taps are checked to send, so a screen opened here sees
     * what a tap would give it.
     */
    private static Intent open(Class<? extends Activity> screen, int id, String name) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id).putExtra("name", name);
    }

    /** Taps the item at position, which shows name, and gives the screen it starts. */
    private static Intent tap(ListView list, int position, String name) {
        // A null convertView makes the adapter build a fresh row; the cast needs the row's root
        // view to be a TextView.
        View item = list.getAdapter().getView(position, null, list);
        assertEquals(name, ((TextView) item).getText().toString());
        // performClick runs only a listener set on the row view itself, not the ListView's item
        // click listener, so this passes only if the screen starts its activity from the row.
        item.performClick();
        // getNextStartedActivity gives null if the click started nothing, and the callers'
        // getComponent then throws NullPointerException.
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }
}
