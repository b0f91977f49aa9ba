/*
 * Gson's model of a pack's JSON, data and then stickers; a missing level makes that getter return
 * null.
 */
package stickers;

import java.util.List;

/**
 * A sticker pack's response: its stickers.
 */
public class StickerResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<StickerItem> stickers;

        public List<StickerItem> getStickers() {
            return stickers;
        }
    }
}
