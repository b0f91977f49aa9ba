/*
 * Fills MainActivity's sticker and category lists from a Retrofit StickerResponse, building one
 * adapter for each from the response data. Every path dismisses activity.progressDialog. An
 * exception while reading the body, or a network failure, also shows the error toast.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.love.kiss.stickers.R;
import com.love.kiss.stickers.activity.MainActivity;

import adapters.CategoryAdapter;
import adapters.StickerAdapter;
import model.StickerResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StickerListCallback implements Callback<StickerResponse> {
    public final MainActivity activity;

    public StickerListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<StickerResponse> call, Response<StickerResponse> response) {
        // Retrofit gives a null body for a non-2xx response, so that case throws
        // NullPointerException here and lands in the catch.
        try {
            StickerAdapter stickerAdapter = new StickerAdapter(response.body().getData().getStickers(), activity);
            activity.stickersList.setAdapter(stickerAdapter);

            CategoryAdapter categoryAdapter = new CategoryAdapter(response.body().getData().getCategories(), activity);
            activity.categoriesList.setAdapter(categoryAdapter);
            activity.progressDialog.dismiss();

        } catch (Exception e) {
            // If the sticker adapter was set before the exception, the sticker list keeps it while
            // the category list keeps its earlier adapter.
            activity.progressDialog.dismiss();
            Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<StickerResponse> call, Throwable th) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
        Log.d("JORDAN", "ERROR: " + th.getMessage());
    }
}
