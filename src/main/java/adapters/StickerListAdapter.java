/*
 * Shows each StickerItem's name; a tap does nothing, because open keeps NameAdapter's empty
 * default.
 */
package adapters;

import java.util.List;

import stickers.StickerItem;

/**
 * Lists a pack's stickers by name.
 */
public class StickerListAdapter extends NameAdapter<StickerItem> {
    public StickerListAdapter(List<StickerItem> list) {
        super(list);
    }

    @Override
    String name(StickerItem item) {
        return item.getName();
    }
}
