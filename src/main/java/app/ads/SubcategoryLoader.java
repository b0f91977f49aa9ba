/*
 * Retrofit callback that hands the subcategory list from the response to a SubcategoryAdapter on
 * the activity's recycler view, then closes the progress dialog.
 */
package app.ads;

import android.widget.Toast;

import adapters.SubcategoryAdapter;

import com.love.kiss.stickers.R;
import com.love.kiss.stickers.activity.Activity_Subcategory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import subcategories.SubcategoryResponse;

public final class SubcategoryLoader implements Callback<SubcategoryResponse> {
    public final Activity_Subcategory activity;

    public SubcategoryLoader(Activity_Subcategory activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<SubcategoryResponse> call, Response<SubcategoryResponse> result) {
        // A null body or data throws inside the try and ends with the no_stickers toast, while
        // onFailure, reached on network errors, shows the error toast instead.
        try {
            SubcategoryAdapter adapterSubcategory = new SubcategoryAdapter(result.body().getData().getSubcategories(), activity);
            activity.recyclerView.setAdapter(adapterSubcategory);
            // The dialog closes only after the adapter is set, and the catch closes it too, so it
            // never stays open.
            activity.progressDialog.dismiss();
        } catch (Exception e) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, activity.getString(R.string.no_stickers), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call<SubcategoryResponse> call, Throwable throwable) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
    }
}
