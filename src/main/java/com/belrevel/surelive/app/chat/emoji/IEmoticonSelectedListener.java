/*
 * A callback for the emoji panel, covering single emoji and named stickers.
 */
package com.belrevel.surelive.app.chat.emoji;

/** Receives what the emoji panel picks; key "/DEL" is the delete key. */
public interface IEmoticonSelectedListener {

    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
