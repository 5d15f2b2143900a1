// Stand-in for the sticker library (not served by any registry): the layout that holds the quote
// card. It keeps the lock state and the listener; it adds no stickers of its own.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickerLayout extends FrameLayout {
    private boolean locked;
    private StickerView.OnStickerOperationListener onStickerOperationListener;

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setOnStickerOperationListener(StickerView.OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }
}
