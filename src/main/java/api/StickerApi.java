/*
 * Each relative path resolves against ApiClient's base URL; the screens fill the {id} segment from
 * their "id" extra, which is 0 when the extra is missing.
 */
package api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import subcategories.SubcategoryResponse;

/**
 * The content API's requests, relative to the server setting.
 */
public interface StickerApi {
    @GET("stickers.json")
    Call<model.StickerResponse> getHome();

    @GET("categories/{id}.json")
    Call<SubcategoryResponse> getSubcategories(@Path("id") int categoryId);

    @GET("packs/{id}.json")
    Call<stickers.StickerResponse> getStickers(@Path("id") int packId);
}
