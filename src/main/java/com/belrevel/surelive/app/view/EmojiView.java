/*
 * Fills the grid from the fixed KEYS array through an inline adapter and reports each tap to the
 * listener as the key string at that position.
 */
package com.belrevel.surelive.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.belrevel.surelive.app.chat.emoji.IEmoticonSelectedListener;

/** An emoji keyboard: a grid of emoji and a delete key ("/DEL") reported to the listener. */
public class EmojiView extends GridView {
    /**
     * Sent to the listener as is, although its cell shows a backspace glyph instead.
     */
    private static final String DELETE = "/DEL";
    private static final String[] KEYS = {"😀", "😁", "😂", "😊", "😍", "😘", "😜", "😎", "😭", "😡", "😱", "😴",
            "🤔", "👍", "👏", "🙏", "💪", "🌹", "❤", "🎉", DELETE};
    private IEmoticonSelectedListener listener;

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With 21 keys, 7 columns give exactly three rows, the delete key last.
        setNumColumns(7);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return KEYS.length;
            }

            @Override
            public Object getItem(int position) {
                return KEYS[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused; gravity, size and text are all set again, so nothing
                // of the old key stays.
                TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                key.setGravity(Gravity.CENTER);
                // The size is in scaled pixels, so it follows the user's font setting.
                key.setTextSize(24);
                key.setText(DELETE.equals(KEYS[position]) ? "⌫" : KEYS[position]);
                return key;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            // Taps made before a listener is set are dropped.
            if (listener != null) {
                listener.onEmojiSelected(KEYS[position]);
            }
        });
    }

    public void setEmoticonListener(IEmoticonSelectedListener listener) {
        this.listener = listener;
    }
}
