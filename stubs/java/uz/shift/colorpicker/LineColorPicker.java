// Stand-in for the line colour picker library (not served by any registry): a row of colours;
// a touch picks the colour under it and tells the listener through both callbacks.
package uz.shift.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a fixed ten-colour palette in equal cells; a lifted touch at x picks cell x*10/width,
 * clamped to 0..9, and sends that colour to both listener callbacks.
 */
public class LineColorPicker extends View {
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, 0xFF009688, Color.BLUE, 0xFF9C27B0, Color.MAGENTA};

    private final Paint paint = new Paint();
    private OnColorChangedListener onColorChangedListener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.onColorChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COLORS.length;
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(i * cell, 0, (i + 1) * cell, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int index = (int) (event.getX() * COLORS.length / getWidth());
            int color = COLORS[Math.max(0, Math.min(COLORS.length - 1, index))];
            if (onColorChangedListener != null) {
                onColorChangedListener.onColorChanged(color);
                onColorChangedListener.onColorChangedWithView(color, this);
            }
        }
        return true;
    }
}
