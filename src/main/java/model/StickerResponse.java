/*
 * Gson fills the private fields by name from the home JSON, with data holding stickers and
 * categories; any absent key stays null, so getData and both lists can return null. Item is shared
 * by the pack, category and subcategory lists.
 */
package model;

import java.util.List;

/**
 * The home screen's response: its sticker packs and its categories.
 */
public class StickerResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Item> stickers;
        private List<Item> categories;

        public List<Item> getStickers() {
            return stickers;
        }

        public List<Item> getCategories() {
            return categories;
        }
    }

    /**
     * A sticker pack, a category or a subcategory: what a list shows and opens.
     */
    public static class Item {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
