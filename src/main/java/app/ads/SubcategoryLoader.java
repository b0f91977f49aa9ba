package app.ads;

import android.widget.Toast;

import adapters.SubcategoryAdapter;

import com.love.kiss.stickers.R;
import com.love.kiss.stickers.activity.Activity_Subcategory;

import qb.a0_2;
import subcategories.SubcategoryResponse;

/**
 * Fills Activity_Subcategory's list from the subcategory response.
 */
public final class SubcategoryLoader implements qb.d_2<SubcategoryResponse> {
    public final Activity_Subcategory activity;

    public SubcategoryLoader(Activity_Subcategory activity2) {
        this.activity = activity2;
    }

    @Override
    public final void a(qb.b_2<SubcategoryResponse> call, a0_2<SubcategoryResponse> result) {
        Activity_Subcategory activity2 = this.activity;
        try {
            SubcategoryAdapter adapterSubcategory = new SubcategoryAdapter(result.b.getData().getSubcategories(), activity2);
            activity2.recyclerView.setAdapter(adapterSubcategory);
            activity2.progressDialog.dismiss();
        } catch (Exception e) {
            activity2.progressDialog.dismiss();
            Toast.makeText(activity2, activity2.getString(R.string.no_stickers), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void b(qb.b_2<SubcategoryResponse> call, Throwable throwable) {
        // On request failure, dismiss first, then show the generic error.
        Activity_Subcategory activity2 = this.activity;
        activity2.progressDialog.dismiss();
        Toast.makeText(activity2, activity2.getString(R.string.error), Toast.LENGTH_SHORT).show();
    }
}
