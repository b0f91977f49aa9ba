/*
 * Behaves exactly as StickerAdapter: a tap opens Activity_StickerList with the subcategory's id
 * and name.
 */
package adapters;

import android.app.Activity;

import java.util.List;

import model.StickerResponse.Item;

/**
 * Lists a category's subcategories, each a sticker pack that a tap opens.
 */
public class SubcategoryAdapter extends StickerAdapter {
    public SubcategoryAdapter(List<Item> list, Activity activity) {
        super(list, activity);
    }
}
