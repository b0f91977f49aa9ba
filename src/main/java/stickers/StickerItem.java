/*
 * Gson sets name from the pack JSON; it stays null when the key is absent.
 */
package stickers;

/**
 * One sticker of a pack.
 */
public class StickerItem {
    private String name;

    public String getName() {
        return name;
    }
}
