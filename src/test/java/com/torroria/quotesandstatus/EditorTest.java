/*
 * Robolectric tests that open the editor with a quote and a blue color, work every control, and
 * check the result on real pixels, which NATIVE graphics mode makes possible. Panel buttons are
 * found by tag inside flipper child 0 (background) or 1 (text). Color bars are touched at the
 * centre of one of ten equal cells. Background checks read pixels from the ImageView's bitmap.
 * Photo picking and cropping are answered by hand through recorded activity results, and saving is
 * followed through its Intent into ShowSavedActivity.
 */
package com.torroria.quotesandstatus;

import static com.torroria.quotesandstatus.TestSupport.idleUntil;
import static com.torroria.quotesandstatus.TestSupport.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.example.quotesandstatus.R;
import com.soundcloud.android.crop.Crop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Job 7: the editor's panels and each of their controls, drawn for real.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Rebuilt before each test, so no test sees another test's changes.
     */
    private EditorActivity editor;
    private ImageView background;
    private TextView text;

    @Before
    public void openEditor() {
        TestSupport.grantStorage();
        // "Q_STR" is the quote placed on the card and "CLR_COD" its starting color; the save test
        // later expects this blue in the saved image.
        Intent intent = new Intent().putExtra("Q_STR", "Stay curious").putExtra("CLR_COD", Color.BLUE);
        editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        background = editor.findViewById(R.id.background_view);
        text = editor.findViewById(R.id.textView);
    }

    @Test
    public void topButtonsFlipThePanels() {
        // Child 0 is the background panel, 1 the text panel and 2 the item panel; the back button
        // returns to 0.
        ViewFlipper panels = editor.findViewById(R.id.panel_container);
        editor.findViewById(R.id.text_btn).performClick();
        assertEquals(1, panels.getDisplayedChild());
        editor.findViewById(R.id.item_btn).performClick();
        assertEquals(2, panels.getDisplayedChild());
        editor.findViewById(R.id.back_btn).performClick();
        assertEquals(0, panels.getDisplayedChild());
    }

    @Test
    public void backgroundControlsChangeTheCard() throws Exception {
        backPanel("0");
        tapItem(editor.findViewById(R.id.bg_rv), 1);
        // Item 1 of bg_rv shows the asset "bk2.webp", so its top-left pixel must match the
        // background's.
        assertEquals(asset("bk2.webp").getPixel(0, 0), backgroundPixel(0, 0));

        backPanel("1");
        pick(R.id.bg_color_bar, 2);
        // (399, 399) is the last pixel of the 400 px canvas, so the picked color must fill the
        // whole background.
        assertEquals(Color.RED, backgroundPixel(399, 399));

        backPanel("2");
        pick(R.id.first_picker, 7);
        // Gradient pixels are interpolated, hence assertNear; the linear gradient runs from blue
        // at the top to magenta at the bottom along the centre column x = 200.
        assertNear(Color.BLUE, backgroundPixel(200, 0));
        assertNear(Color.MAGENTA, backgroundPixel(200, 399));
        // The radial gradient puts the start color at the centre and the end color at the corners.
        editor.findViewById(R.id.radial_radio).performClick();
        assertTrue(!((android.widget.RadioButton) editor.findViewById(R.id.linear_radio)).isChecked());
        assertNear(Color.BLUE, backgroundPixel(200, 200));
        assertNear(Color.MAGENTA, backgroundPixel(0, 0));

        backPanel("3");
        SeekBar tileSize = editor.findViewById(R.id.texture_seek);
        tileSize.setProgress(10);
        // Changing the tile size before any texture is chosen leaves the radial gradient's blue
        // centre in place.
        assertNear(Color.BLUE, backgroundPixel(200, 200));
        tileSize.setProgress(0);
        tapItem(editor.findViewById(R.id.back_texture_rv), 0);
        // (8, 8) lies inside the disc of the tile asset. At the smallest tile size the test
        // expects that pixel at (35, 35) and a transparent pixel at (70, 70). Once progress 100
        // enlarges the tile, the disc covers (70, 70).
        int disc = asset("ptr1.webp").getPixel(8, 8);
        assertEquals(disc, backgroundPixel(35, 35));
        assertEquals(0, Color.alpha(backgroundPixel(70, 70)));
        tileSize.setProgress(100);
        assertEquals(disc, backgroundPixel(70, 70));

        backPanel("4");
        pick(R.id.filter_color_bar, 4);
        // PorterDuffColorFilter equality compares color and mode, so this checks that a yellow
        // multiply filter is set on the ImageView.
        assertEquals(new PorterDuffColorFilter(Color.YELLOW, PorterDuff.Mode.MULTIPLY), background.getColorFilter());

        backPanel("5");
        pick(R.id.bg_border_color, 2);
        ((SeekBar) editor.findViewById(R.id.stroke_width_sb)).setProgress(20);
        ((SeekBar) editor.findViewById(R.id.stroke_radius_sb)).setProgress(100);
        // The border is drawn by the rounded layout itself, so the whole layout is rendered into a
        // bitmap rather than read from the ImageView.
        View rounded = editor.findViewById(R.id.rounded_layout);
        Bitmap card = Bitmap.createBitmap(rounded.getWidth(), rounded.getHeight(), Bitmap.Config.ARGB_8888);
        rounded.draw(new Canvas(card));
        // y = 3 at the top centre falls inside the border set by width progress 20, so it is red.
        // The top-left corner lies outside the curve set by radius progress 100 and stays
        // transparent.
        assertEquals(Color.RED, card.getPixel(rounded.getWidth() / 2, 3));
        assertEquals(0, Color.alpha(card.getPixel(0, 0)));
    }

    @Test
    public void textControlsChangeTheQuote() {
        editor.findViewById(R.id.text_btn).performClick();
        textPanel("0");
        pick(R.id.text_color_bar, 5);
        assertEquals(Color.GREEN, text.getCurrentTextColor());

        textPanel("1");
        pick(R.id.text_border_color_bar, 1);
        // The text border is drawn as a text shadow: black, with radius 10.
        assertEquals(Color.BLACK, text.getShadowColor());
        assertEquals(10f, text.getShadowRadius(), 0f);

        textPanel("2");
        pick(R.id.text_bg_color_bar, 2);
        assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
        ((SeekBar) editor.findViewById(R.id.text_bg_seek_bar)).setProgress(128);
        // The seek bar replaces only the background's alpha with 128 and keeps the picked red.
        assertEquals(Color.argb(128, 255, 0, 0), ((ColorDrawable) text.getBackground()).getColor());

        textPanel("3");
        Typeface before = text.getTypeface();
        tapItem(editor.findViewById(R.id.font_rv), 0);
        // assertNotSame compares identity, so any new Typeface object passes.
        assertNotSame(before, text.getTypeface());

        editor.findViewById(R.id.edit_text_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.user_text);
        // The edit dialog opens with the current text, and its yes button writes the new text back
        // to the card.
        assertEquals("Stay curious", field.getText().toString());
        field.setText("Stay kind");
        dialog.findViewById(R.id.yes_btn).performClick();
        assertEquals("Stay kind", text.getText().toString());
    }

    @Test
    public void ownPhotoIsPickedCroppedSquareAndShown() throws Exception {
        ShadowActivity shadow = shadowOf(editor);
        editor.findViewById(R.id.user_photo).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Crop.REQUEST_PICK, pick.requestCode);
        // Cancelling the pick must not go on to start a crop.
        shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivityForResult());

        File photo = new File(editor.getCacheDir(), "photo.png");
        writePng(photo, Color.CYAN);
        // The picked photo is cyan; from here the test plays the crop tool.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(Crop.REQUEST_CROP, crop.requestCode);
        // The crop is asked for a square, with a 1:1 aspect.
        assertEquals(1, crop.intent.getIntExtra("aspect_x", 0));
        assertEquals(1, crop.intent.getIntExtra("aspect_y", 0));
        Uri output = crop.intent.getParcelableExtra("output", Uri.class);
        // The test writes the cropped result itself, a yellow PNG, at the output path the editor
        // chose.
        writePng(new File(output.getPath()), Color.YELLOW);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("output", output));
        // Yellow rather than the picked cyan shows that the background comes from the crop output.
        assertEquals(Color.YELLOW, backgroundPixel(1, 1));
    }

    @Test
    public void saveStoresTheCardAndOpensIt() {
        editor.findViewById(R.id.save_btn).performClick();
        // Saving runs in the background; the wait ends when ShowSavedActivity is started.
        idleUntil("the save", () -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent saved = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShowSavedActivity.class.getName(), saved.getComponent().getClassName());
        Bitmap image = BitmapFactory.decodeStream(openSaved(saved));
        View canvas = editor.findViewById(R.id.main_canvas_view);
        // The saved image has the canvas width, so the card is saved at its laid-out size.
        assertEquals(canvas.getWidth(), image.getWidth());
        // A pixel near the top centre carries the blue the editor was opened with.
        assertEquals(Color.BLUE, image.getPixel(image.getWidth() / 2, 20));
    }

    private InputStream openSaved(Intent saved) {
        try {
            // The extra holds a Uri string; the content resolver opens both content Uris and file
            // Uris.
            return editor.getContentResolver().openInputStream(Uri.parse(saved.getStringExtra("S_S_K")));
        } catch (java.io.FileNotFoundException e) {
            // A missing saved image fails the test with its cause attached.
            throw new AssertionError(e);
        }
    }

    private void backPanel(String tag) {
        panelButton(0, tag);
    }

    private void textPanel(String tag) {
        panelButton(1, tag);
    }

    private void panelButton(int panel, String tag) {
        ViewGroup panels = editor.findViewById(R.id.panel_container);
        // Buttons are found by tag, such as "0" to "5" in the background panel; idling runs posted
        // work so the chosen control page is shown before it is touched.
        panels.getChildAt(panel).findViewWithTag(tag).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the picker's cell at this index. */
    private void pick(int pickerId, int index) {
        View picker = editor.findViewById(pickerId);
        // Reads the bar as ten equal cells and touches a cell's centre: for a 500 px bar, index 2
        // gives x = 2.5 × 500 / 10 = 125. y = 5 sits just inside the top edge.
        float x = (index + 0.5f) * picker.getWidth() / 10;
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        // Down and up at the same point and time, so the bar sees a tap without movement.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    private int backgroundPixel(int x, int y) {
        // The background must hold a BitmapDrawable; every background control in these tests
        // leaves one there.
        return ((BitmapDrawable) background.getDrawable()).getBitmap().getPixel(x, y);
    }

    private Bitmap asset(String name) throws Exception {
        try (InputStream in = editor.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    private static void writePng(File file, int color) throws Exception {
        // A 40 x 40 image in one solid color, enough for the pixel checks.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void assertNear(int expected, int actual) {
        // Sums the channel differences and ignores alpha. For expected blue (0, 0, 255) and actual
        // (3, 2, 240), the distance is 3 + 2 + 15 = 20, which passes; 24 or more fails.
        int distance = Math.abs(Color.red(expected) - Color.red(actual))
                + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(String.format("#%08X near #%08X", actual, expected), distance < 24);
    }
}
