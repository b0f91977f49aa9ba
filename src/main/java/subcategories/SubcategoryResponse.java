/*
 * Gson's model of a category's JSON, data and then subcategories, reusing the home screen's Item
 * so that SubcategoryAdapter can list the entries.
 */
package subcategories;

import java.util.List;

import model.StickerResponse.Item;

/**
 * A category's response: its subcategories, each a sticker pack.
 */
public class SubcategoryResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Item> subcategories;

        public List<Item> getSubcategories() {
            return subcategories;
        }
    }
}
