/*
 * On a tap, open starts the activity class held in next, which defaults to Activity_StickerList,
 * and passes the item's id and name as the "id" and "name" extras that the opened screen reads.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;

import com.love.kiss.stickers.activity.Activity_StickerList;

import java.util.List;

import model.StickerResponse.Item;

/**
 * Lists sticker packs. A tap opens the pack's stickers with its id and name.
 */
public class StickerAdapter extends NameAdapter<Item> {
    private final Activity activity;
    private final Class<? extends Activity> next;

    public StickerAdapter(List<Item> list, Activity activity) {
        this(list, activity, Activity_StickerList.class);
    }

    /**
     * Package-private, so that CategoryAdapter can name a different target screen.
     */
    StickerAdapter(List<Item> list, Activity activity, Class<? extends Activity> next) {
        super(list);
        this.activity = activity;
        this.next = next;
    }

    @Override
    String name(Item item) {
        return item.getName();
    }

    @Override
    void open(Item item) {
        activity.startActivity(new Intent(activity, next).putExtra("id", item.getId()).putExtra("name", item.getName()));
    }
}
