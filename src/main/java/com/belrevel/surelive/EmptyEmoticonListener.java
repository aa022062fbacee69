/*
 * No-op emoticon selection listener: both the emoji and the sticker callbacks ignore their
 * arguments and do nothing.
 */
package com.belrevel.surelive;

import com.belrevel.surelive.app.chat.emoji.IEmoticonSelectedListener;

public class EmptyEmoticonListener implements IEmoticonSelectedListener {

    @Override
    public void onEmojiSelected(String key) {

    }

    @Override
    public void onStickerSelected(String categoryName, String momoticonName) {

    }
}
