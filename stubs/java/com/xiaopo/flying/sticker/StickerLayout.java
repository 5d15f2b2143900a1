// Stand-in for the sticker library (not served by any registry): the layout that holds the quote
// card. It adds no stickers, so there is nothing to lock and no sticker operation to report.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickerLayout extends FrameLayout {

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
    }

    public void setOnStickerOperationListener(StickerView.OnStickerOperationListener listener) {
    }
}
