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
import stickers.StickerItem;
import stickers.StickerResponse;

/**
 * Fills Activity_StickerList when the sticker list request returns and prepares the local folder
 * for its stickers.
 */
public final class StickerListLoader implements Callback<StickerResponse> {
    public final Activity_StickerList activity;

    public StickerListLoader(Activity_StickerList activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint({"SetTextI18n", "ResourceType"})
    public final void onResponse(Call<StickerResponse> call, Response<StickerResponse> result) {
        Activity_StickerList activity2 = this.activity;
        try {
            StickerResponse response = result.body();
            // stickerPaths gets the same length as stickerNames, but none of its entries is filled
            // here.
            activity2.stickerPaths = new String[response.getData().getStickers().size()];
            activity2.stickerNames = new String[response.getData().getStickers().size()];
            for (int i = 0; i < response.getData().getStickers().size(); i++) {
                activity2.stickerNames[i] = ((StickerItem) response.getData().getStickers().get(i)).getName();
            }
            // With 12 items the label reads "12 Stickers". The suffix is a literal, not a string
            // resource.
            activity2.countText.setText(response.getData().getStickers().size() + " Stickers");
            StickerListAdapter adapterStickerList = new StickerListAdapter(response.getData().getStickers());
            activity2.recyclerView.setAdapter(adapterStickerList);
            activity2.progressDialog.dismiss();
            File file;
                // Below API 30 the folder sits under the external storage root, from 30 on under
                // the public Documents directory. Both paths end with a separator, so a file name
                // can be appended directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    activity2.folderPath = Environment.getExternalStorageDirectory().toString() + File.separator + ".WhatsappStickers" + File.separator + activity2.folderName + File.separator;
                    file = new File(activity2.folderPath);
                } else {
                    activity2.folderPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)) + File.separator + ".WhatsappStickers" + File.separator + activity2.folderName + File.separator;
                    file = new File(activity2.folderPath);
                }
                // mkdirs also creates the hidden parent folder when it is absent.
                if (!file.exists() && !file.isDirectory()) {
                    file.mkdirs();
                }
                // listFiles returns null when the path is not a readable directory, hence the null
                // check.
                File[] files = file.listFiles();
                if (files != null) {
                    for (File file2 : files) {
                        if (file2.isFile() && file2.getName().endsWith(".webp")) {
                        }
                    }
                }
                activity2.downloadButton.setText(activity2.getString(R.string.btnDownload));
                activity2.downloadButton.setBackgroundColor(activity2.getApplicationContext().getColor(R.drawable.btnshape));

        } catch (Exception unused) {
            activity2.progressDialog.dismiss();
            Toast.makeText(activity2, activity2.getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call<StickerResponse> call, Throwable throwable) {
        // On network or conversion failure, dismiss the dialog before showing the generic error
        // toast.
        Activity_StickerList activity2 = this.activity;
        activity2.progressDialog.dismiss();
        Toast.makeText(activity2, activity2.getString(R.string.error), Toast.LENGTH_SHORT).show();
    }
}
