/*
 * Drives the home screen of a MainActivity built through Robolectric with storage granted. The
 * create button opens a dialog whose text, once accepted, must reach EditorActivity through the
 * Q_STR extra. The share-app button must start a chooser. The addText helper opens the dialog,
 * types, confirms and returns the dialog, so each test can check whether it closed.
 */
package com.torroria.quotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.TextView;

import com.example.quotesandstatus.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 6 and 10 from the home screen: writing your own quote, and sharing the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Rebuilt by openHome before each test, so no test sees activities or dialogs that another one
     * started.
     */
    private MainActivity main;

    @Before
    public void openHome() {
        // Runs before buildActivity, so the permissions are already held while the activity is set
        // up.
        TestSupport.grantStorage();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void ownTextOfTwoOrMoreCharactersOpensTheEditorOnBlue() {
        // A one-character text closes the dialog without starting anything, and the null check
        // confirms that no activity was queued.
        Dialog dialog = addText("a");
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Each call opens a fresh dialog through the helper; "Be kind", at seven characters, must
        // start the editor.
        addText("Be kind");
        Intent editorIntent = shadowOf(main).getNextStartedActivity();
        assertEquals("Be kind", editorIntent.getStringExtra("Q_STR"));
        // Building the editor from the captured intent checks the receiving side: the text lands
        // in textView and the sticker background is Color.BLUE.
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, editorIntent).setup().get();
        assertEquals("Be kind", ((TextView) editor.findViewById(R.id.textView)).getText().toString());
        assertEquals(Color.BLUE, ((ColorDrawable) editor.findViewById(R.id.sticker_layout).getBackground()).getColor());
    }

    /**
     * Asserts that the dialog shows, then types into user_text and presses yes; the outcome is
     * left to the caller to check.
     */
    private Dialog addText(String text) {
        main.findViewById(R.id.create_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.user_text)).setText(text);
        dialog.findViewById(R.id.yes_btn).performClick();
        return dialog;
    }

    @Test
    public void shareAppOffersTheStoreLinkOfThisPackage() {
        main.findViewById(R.id.share_app_btn).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The link is wrapped in a chooser, so the text is read from the inner intent held in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.quotesandstatus",
                chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT));
    }
}
