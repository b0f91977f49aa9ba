/*
 * Retrofit callback that fills Activity_StickerList from a sticker response: it sizes the name and
 * path arrays, copies the names, shows the count, sets the list adapter and closes the progress
 * dialog, then makes sure the local sticker folder exists. Any exception along the way, a null
 * body included, lands in the catch, which closes the dialog and shows the error toast; a network
 * failure in onFailure does the same.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import adapters.StickerListAdapter;

import com.love.kiss.stickers.R;
import com.love.kiss.stickers.activity.Activity_StickerList;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stickers.StickerResponse;

public final class StickerListLoader implements Callback<StickerResponse> {
    public final Activity_StickerList activity;

    public StickerListLoader(Activity_StickerList activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"SetTextI18n", "ResourceType"})
    public final void onResponse(Call<StickerResponse> call, Response<StickerResponse> result) {
        try {
            StickerResponse response = result.body();
            // Both arrays get one slot per sticker, so 12 stickers give length 12; only
            // stickerNames is filled below.
            activity.stickerPaths = new String[response.getData().getStickers().size()];
            activity.stickerNames = new String[response.getData().getStickers().size()];
            for (int i = 0; i < response.getData().getStickers().size(); i++) {
                activity.stickerNames[i] = response.getData().getStickers().get(i).getName();
            }
            // Shows the count as plain text, for example "12 Stickers".
            activity.countText.setText(response.getData().getStickers().size() + " Stickers");
            StickerListAdapter adapterStickerList = new StickerListAdapter(response.getData().getStickers());
            activity.recyclerView.setAdapter(adapterStickerList);
            activity.progressDialog.dismiss();
            File file;
                // Below Android 11 (API 30) the folder sits under the external storage root; from
                // 11 on it goes under the public Documents directory, in both cases inside the
                // same hidden folder, then folderName, ending in a separator.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    activity.folderPath = Environment.getExternalStorageDirectory().toString() + File.separator + ".WhatsappStickers" + File.separator + activity.folderName + File.separator;
                    file = new File(activity.folderPath);
                } else {
                    activity.folderPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)) + File.separator + ".WhatsappStickers" + File.separator + activity.folderName + File.separator;
                    file = new File(activity.folderPath);
                }
                // mkdirs also creates the hidden parent folder when it is absent.
                if (!file.exists() && !file.isDirectory()) {
                    file.mkdirs();
                }
                // listFiles returns null when the path is not a directory or cannot be read, hence
                // the null check.
                File[] files = file.listFiles();
                if (files != null) {
                    for (File file2 : files) {
                        if (file2.isFile() && file2.getName().endsWith(".webp")) {
                        }
                    }
                }
                activity.downloadButton.setText(activity.getString(R.string.btnDownload));
                activity.downloadButton.setBackgroundColor(activity.getApplicationContext().getColor(R.drawable.btnshape));

        } catch (Exception unused) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call<StickerResponse> call, Throwable throwable) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
    }
}
