/*
 * Lists categories through StickerAdapter's tap handling, but passes Activity_Subcategory as the
 * screen that a tap starts with the item's id and name.
 */
package adapters;

import android.app.Activity;

import com.love.kiss.stickers.activity.Activity_Subcategory;

import java.util.List;

import model.StickerResponse.Item;

/**
 * Lists categories. A tap opens the category's subcategories.
 */
public class CategoryAdapter extends StickerAdapter {
    public CategoryAdapter(List<Item> list, Activity activity) {
        super(list, activity, Activity_Subcategory.class);
    }
}
