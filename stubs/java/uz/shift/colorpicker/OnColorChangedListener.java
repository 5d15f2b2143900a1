// Stand-in for the line colour picker library (not served by any registry).
package uz.shift.colorpicker;

import android.view.View;

public interface OnColorChangedListener {
    void onColorChanged(int color);

    void onColorChangedWithView(int color, View view);
}
