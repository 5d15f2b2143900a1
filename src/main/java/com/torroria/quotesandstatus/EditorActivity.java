/*
 * Hosts the quote editor. It shows the quote and background color passed in the starting intent on
 * a canvas of stacked views, and turns each control into an edit of that canvas. onCreate inflates
 * the layout, then setEditorBinding finds the pickers, seek bars, radio buttons and lists and
 * registers this activity as their listener, so each callback branches on the sending view's id.
 * Background edits share fields for the gradient colors and orientation, the texture path and
 * size, and the text background color, which later callbacks reuse to rebuild images. Saving
 * captures the canvas as a bitmap; onSaveCompleted then opens the saved-image screen and shows an
 * interstitial ad.
 */
package com.torroria.quotesandstatus;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torroria.quotesandstatus.AdsLib.AdsHelper;
import com.torroria.quotesandstatus.AppAdapters.FontRvAdapter;
import com.torroria.quotesandstatus.AppAdapters.HorizontalRvAdapter;
import com.torroria.quotesandstatus.Utilities.AccountItems;
import com.torroria.quotesandstatus.Utilities.AppConstants;
import com.torroria.quotesandstatus.Utilities.AppDialogs;
import com.torroria.quotesandstatus.Utilities.SaveRasterImage;
import com.torroria.quotesandstatus.Utilities.UtilityFunctions;
import com.example.quotesandstatus.R;
import com.example.quotesandstatus.databinding.ActivityEditorBinding;
import com.gcssloop.widget.RCRelativeLayout;
import com.soundcloud.android.crop.Crop;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerLayout;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;

import uz.shift.colorpicker.LineColorPicker;
import uz.shift.colorpicker.OnColorChangedListener;

public class EditorActivity extends AppCompatActivity
        implements
        StickerView.OnStickerOperationListener,
        View.OnClickListener, HorizontalRvAdapter.HorizontalRvListener, OnColorChangedListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener, FontRvAdapter.FontRvListener, SaveRasterImage.SaveCompleteListener, AppDialogs.EditTextDialog.TextEditListener {


    RecyclerView fontRv, backBgRv, backTextureRv;
    TextView mainText;
    String quoteString;

    ActivityEditorBinding editorBinding;
    int colorCode;
    StickerLayout stickerLayout;
    ViewFlipper panelContainer;
    ViewFlipper backPanelContainer;
    ViewFlipper textPanelContainer;
    ImageView backgroundView;
    RelativeLayout mainCanvas;
    LineColorPicker bgColorBar, bgBorderColor, firstColorBar, secondColorBar, bgColorFilterBar, textBgColorBar;

    SeekBar textureSeek, textBgOpacitySB, strokeWidthSB, strokeRadiusSb;
    RadioButton radialBtn;
    RadioButton linearBtn;

    /**
     * Last color picked for the text background; the opacity seek bar applies its alpha to this
     * stored base color.
     */
    int textBgColor = Color.BLUE;


    /**
     * Smallest texture tile size: the texture seek bar's progress is added to it, so progress from
     * 0 to 100 gives sizes from 70 to 170.
     */
    int initProgress = 70;
    int maxProgress = 100;
    /**
     * Current tile size passed to getTiledBitmap; it starts at 70, so a texture picked before the
     * seek bar moves is tiled at the smallest size.
     */
    int gProgress = 70;
    /**
     * Path of the last picked texture; it stays null until one is picked, and until then the
     * texture seek bar only stores the size.
     */
    String textureAddress = null;
    RCRelativeLayout roundedLayout;

    LineColorPicker textColorBar, textBorderColorBar;
    TextView editTextBtn;
    LoaderManager loaderManager;
    /**
     * Both gradient colors persist between picks, so changing one picker redraws the gradient with
     * the other's last value, blue and magenta until picked.
     */
    int gradientFirstColor = Color.BLUE;
    int gradientSecondColor = Color.MAGENTA;
    /**
     * GRADIENT_LINEAR and GRADIENT_RADIAL are the orientation keys passed to getGradientDrawable.
     * The default is the linear one.
     */
    String gradientOrientation = AppConstants.GRADIENT_LINEAR;

    AppDialogs.EditTextDialog editTextDialog;
    ImageView userPhotoBtn;
    /**
     * Size in pixels of every generated background bitmap: solid color, gradient and tiled texture
     * are all drawn at 400 by 400.
     */
    int canvasWidth = 400;
    int canvasHeight = 400;
    /**
     * Kept in a field because the interstitial loaded in onCreate is shown later, from
     * onSaveCompleted.
     */
    AdsHelper adsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        editorBinding = ActivityEditorBinding.inflate(getLayoutInflater());
        View rootView = editorBinding.getRoot();

        setContentView(rootView);


        // Without extras the quote stays null and the color stays 0, so the sticker layout gets a
        // fully transparent background.
        if (getIntent().getExtras() != null) {
            quoteString = getIntent().getExtras().getString(AppConstants.QUOTE_STRING);
            colorCode = getIntent().getExtras().getInt(AppConstants.COLOR_CODE);
        }

        mainCanvas = editorBinding.mainCanvasView;
        mainText = editorBinding.textView;
        mainText.setText(quoteString);
        backgroundView = editorBinding.backgroundView;
        roundedLayout = editorBinding.roundedLayout;
        // Initial border width; the stroke-width seek bar replaces it on its first change.
        roundedLayout.setStrokeWidth(10);
        stickerLayout = editorBinding.stickerLayout;
        stickerLayout.setBackgroundColor(colorCode);
        stickerLayout.setOnStickerOperationListener(this);
        panelContainer = editorBinding.panelContainer;
        editorBinding.backBtn.setOnClickListener(this);
        editorBinding.textBtn.setOnClickListener(this);

        editorBinding.itemBtn.setOnClickListener(this);
        editorBinding.saveBtn.setOnClickListener(this);

        userPhotoBtn = findViewById(R.id.user_photo);
        userPhotoBtn.setOnClickListener(this);

        loaderManager = LoaderManager.getInstance(this);
        setEditorBinding();
        new AdsHelper(this).showUnityBanner();

        // A second helper, created with the "inter_ad" key, loads the interstitial now so it can
        // be shown once a save completes.
        adsHelper = new AdsHelper(this, "inter_ad");
        adsHelper.loadFbInterstitialAd();

    }


    /**
     * Must run after setContentView, since every view here is found in the inflated layout. Each
     * list adapter receives its RecyclerView, which lets onItemClicked tell the background list
     * from the texture list by id.
     */
    public void setEditorBinding() {

        backPanelContainer = findViewById(R.id.back_panel_container);
        textPanelContainer = findViewById(R.id.text_panel_container);

        bgColorBar = findViewById(R.id.bg_color_bar);
        bgBorderColor = findViewById(R.id.bg_border_color);

        firstColorBar = findViewById(R.id.first_picker);
        secondColorBar = findViewById(R.id.second_picker);
        bgColorFilterBar = findViewById(R.id.filter_color_bar);

        radialBtn = findViewById(R.id.radial_radio);
        linearBtn = findViewById(R.id.linear_radio);

        textureSeek = findViewById(R.id.texture_seek);
        // Only the texture seek bar gets its maximum here; the other seek bars keep whatever the
        // layout sets.
        textureSeek.setMax(maxProgress);
        strokeWidthSB = findViewById(R.id.stroke_width_sb);
        strokeRadiusSb = findViewById(R.id.stroke_radius_sb);
        textBgOpacitySB = findViewById(R.id.text_bg_seek_bar);
        textColorBar = findViewById(R.id.text_color_bar);
        textBorderColorBar = findViewById(R.id.text_border_color_bar);
        textBgColorBar = findViewById(R.id.text_bg_color_bar);


        backBgRv = findViewById(R.id.bg_rv);
        HorizontalRvAdapter backRvAdapter = new HorizontalRvAdapter(this, AppConstants.BACKGROUNDS_LIST, backBgRv);
        backRvAdapter.setHorizontalRvListener(this);


        backTextureRv = findViewById(R.id.back_texture_rv);
        HorizontalRvAdapter textureRvAdapter = new HorizontalRvAdapter(this, AppConstants.PATTERNS, backTextureRv);
        textureRvAdapter.setHorizontalRvListener(this);


        fontRv = findViewById(R.id.font_rv);
        FontRvAdapter fontRvAdapter = new FontRvAdapter(this, AppConstants.FONTS, fontRv);
        fontRvAdapter.setFontRvListener(this);


        bgColorBar.setOnColorChangedListener(this);
        bgBorderColor.setOnColorChangedListener(this);

        firstColorBar.setOnColorChangedListener(this);
        secondColorBar.setOnColorChangedListener(this);
        bgColorFilterBar.setOnColorChangedListener(this);
        textBgColorBar.setOnColorChangedListener(this);

        radialBtn.setOnCheckedChangeListener(this);
        linearBtn.setOnCheckedChangeListener(this);

        textureSeek.setOnSeekBarChangeListener(this);
        strokeWidthSB.setOnSeekBarChangeListener(this);
        strokeRadiusSb.setOnSeekBarChangeListener(this);
        textBgOpacitySB.setOnSeekBarChangeListener(this);

        textColorBar.setOnColorChangedListener(this);
        textBorderColorBar.setOnColorChangedListener(this);

        editTextBtn = findViewById(R.id.edit_text_btn);
        editTextBtn.setOnClickListener(this);

        // Created once and reused; each open reloads it with the current quote.
        editTextDialog = new AppDialogs.EditTextDialog(this);
    }


    /**
     * Panel tabs carry the index of their child panel as a numeric tag, so a tag of "2" shows the
     * third child of the background panel flipper.
     */
    public void bgPanelChangerOnClickListener(View view) {
        int id = Integer.parseInt(view.getTag().toString());
        panelChanger(id, backPanelContainer);
    }

    public void textPanelChangerOnClickListener(View view) {
        int id = Integer.parseInt(view.getTag().toString());
        panelChanger(id, textPanelContainer);
    }


    /**
     * Switches the flipper to the child at itemId, and does nothing when that child is already
     * shown.
     */
    public void panelChanger(int itemId, ViewFlipper panelContainer) {
        if (panelContainer.getDisplayedChild() != itemId) {
            panelContainer.setFlipInterval(500);
            panelContainer.setDisplayedChild(itemId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The three toolbar buttons share one branch, and each one's tag holds the index of
            // its panel in the main flipper.
            case R.id.text_btn:
            case R.id.back_btn:
            case R.id.item_btn:
                int id = Integer.parseInt(v.getTag().toString());
                panelChanger(id, panelContainer);
                break;
            case R.id.save_btn:
                // The sticker layout is locked before the canvas is drawn into a bitmap, and it
                // stays locked until onSaveCompleted unlocks it.
                stickerLayout.setLocked(true);
                Bitmap bitmap = UtilityFunctions.getBitmapFromView(mainCanvas);

                // No reference is kept, so the constructor is what starts the save with the loader
                // manager; it reports back through onSaveCompleted on this activity.
                new SaveRasterImage(this, loaderManager, bitmap, AccountItems.SAVING_FOLDER);
                break;
            case R.id.edit_text_btn:
                // The dialog is shown only while the activity is not finishing, and it is
                // preloaded with the current quote so edits start from it.
                if (!isFinishing()) {
                    editTextDialog.setUserText(quoteString);
                    editTextDialog.show();
                }
                break;
            case R.id.user_photo:
                // Opens the image picker; the chosen image comes back through onActivityResult and
                // is cropped before it becomes the background.
                Crop.pickImage(this);
                break;
        }
    }

    @Override
    public void onTextEdit(String quote) {
        // Keeps quoteString in step with the shown text, so the next dialog open starts from the
        // edited quote.
        quoteString = quote;
        mainText.setText(quote);
    }


    /**
     * crop code
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Picking and cropping take two round trips: a successful pick starts the square crop, and
        // a crop result with any code goes to handleCrop. A cancelled pick is ignored.
        if (requestCode == Crop.REQUEST_PICK || requestCode == Crop.REQUEST_CROP) {
            if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
                beginCrop(result.getData());
            } else if (requestCode == Crop.REQUEST_CROP) {
                handleCrop(resultCode, result);
            }
        }
    }

    private void beginCrop(Uri source) {
        // The crop output always goes to the same cache file, so each crop overwrites the previous
        // one.
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).asSquare().start(this);
    }

    private void handleCrop(int resultCode, Intent result) {
        // Only a successful crop changes the background; an error shows its message, and any other
        // result code leaves the background as it is.
        if (resultCode == RESULT_OK) {
            Bitmap bitmap = BitmapFactory.decodeFile(Crop.getOutput(result).getPath());
            backgroundView.setImageBitmap(bitmap);
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The sticker callbacks are required by the listener interface, and none of them changes
     * editor state.
     */
    @Override
    public void onStickerAdded(Sticker sticker) {

    }

    @Override
    public void onStickerClicked(Sticker sticker) {

    }

    @Override
    public void onStickerDeleted(Sticker sticker) {

    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {

    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {

    }

    @Override
    public void onStickerFlipped(Sticker sticker) {

    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker) {

    }


    @Override
    public void onSaveCompleted(Uri uri) {
        // Runs when the image has been written: it unlocks the stickers, opens ShowSavedActivity
        // with the file's URI as a string, and then shows the interstitial loaded in onCreate.
        stickerLayout.setLocked(false);
        Intent intent = new Intent(this, ShowSavedActivity.class);
        intent.putExtra(AppConstants.SHARE_SAVED_KEY, uri.toString());
        startActivity(intent);

        adsHelper.showFbInterstitialAd();
    }

    @Override
    public void onItemClicked(String url, RecyclerView recyclerView) {

        // Both image lists share this callback and are told apart by the RecyclerView's id; in the
        // background list the URL is loaded with loadBitmapFromAssets.
        switch (recyclerView.getId()) {
            case R.id.bg_rv:
                Bitmap bitmap = UtilityFunctions.loadBitmapFromAssets(this, url);
                backgroundView.setImageBitmap(bitmap);
                break;
            case R.id.back_texture_rv:
                // The texture path is remembered so later seek bar moves can retile the same
                // texture at the new size.
                textureAddress = url;
                Bitmap bitmap1 = UtilityFunctions.getTiledBitmap(this, url, gProgress, canvasWidth, canvasHeight);
                backgroundView.setImageBitmap(bitmap1);
                break;

        }

    }

    @Override
    public void onItemClicked(Typeface typeface) {
        mainText.setTypeface(typeface);
    }

    /**
     * Left empty because every picker's change is handled in onColorChangedWithView, which also
     * receives the view that sent it.
     */
    @Override
    public void onColorChanged(int selectedColor) {

    }


    @Override
    public void onColorChangedWithView(int selectedColor, View view) {
        switch (view.getId()) {
            case R.id.bg_color_bar:
                // A solid color replaces the background image with a 400 by 400 bitmap of that
                // color; any filter set from the filter bar still applies on top.
                backgroundView.setImageBitmap(UtilityFunctions.getColorBitmap(selectedColor, canvasWidth, canvasHeight));
                break;
            case R.id.bg_border_color:
                roundedLayout.setStrokeColor(selectedColor);
                break;
            case R.id.text_color_bar:
                mainText.setTextColor(selectedColor);
                break;
            case R.id.text_border_color_bar:
                // The text border is drawn as a shadow with radius 10 and no offset, so it
                // surrounds the glyphs evenly.
                mainText.setShadowLayer(10f, 0, 0, selectedColor);
                break;
            case R.id.text_bg_color_bar:
                // The picked color is applied as it is and stored, so the opacity seek bar can
                // later apply its alpha to it.
                mainText.setBackgroundColor(selectedColor);
                textBgColor = selectedColor;
                break;
            case R.id.first_picker:
                // Each gradient picker updates only its own color, then redraws with the stored
                // other color and orientation.
                gradientFirstColor = selectedColor;
                Bitmap gradientBitmap = getGradientBitmap();
                backgroundView.setImageBitmap(gradientBitmap);
                break;

            case R.id.second_picker:

                gradientSecondColor = selectedColor;
                Bitmap gradinetBitMap = getGradientBitmap();
                backgroundView.setImageBitmap(gradinetBitMap);
                break;

            case R.id.filter_color_bar:

                // MULTIPLY tints the current image. The filter is set on the view, so it stays
                // over any later background image until another color is picked.
                backgroundView.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        switch (compoundButton.getId()) {
            case R.id.linear_radio:

                // Checking one radio button unchecks the other by hand. That second call arrives
                // here with b false and does nothing, so no loop forms.
                if (b) {
                    radialBtn.setChecked(false);
                    gradientOrientation = AppConstants.GRADIENT_LINEAR;
                    Bitmap bitmap = getGradientBitmap();
                    backgroundView.setImageBitmap(bitmap);
                }

                break;
            case R.id.radial_radio:
                if (b) {
                    linearBtn.setChecked(false);
                    gradientOrientation = AppConstants.GRADIENT_RADIAL;

                    Bitmap bitmap = getGradientBitmap();
                    backgroundView.setImageBitmap(bitmap);
                }
                break;
        }

    }

    /**
     * Builds the gradient from the shared color and orientation fields and draws it at canvas
     * size; it runs whenever one of those fields changes.
     */
    public Bitmap getGradientBitmap() {
        Drawable gradientDrawable = UtilityFunctions.getGradientDrawable(gradientFirstColor,
                gradientSecondColor,
                gradientOrientation);
        return UtilityFunctions.drawableToBitmap(gradientDrawable, canvasWidth, canvasHeight);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progressSB, boolean fromUser) {

        switch (seekBar.getId()) {
            case R.id.texture_seek:
                // Tile size is progress plus 70, so a progress of 30 gives 100.
                gProgress = progressSB + initProgress;
                // Before any texture is picked there is nothing to tile: the size is kept for the
                // first pick and the background stays as it is.
                if (textureAddress != null) {
                    Bitmap bitmap = UtilityFunctions.getTiledBitmap(this, textureAddress, gProgress, canvasWidth, canvasHeight);
                    backgroundView.setImageBitmap(bitmap);
                }
                break;

            case R.id.stroke_width_sb:
                // Stroke width and corner radius take the raw progress value.
                roundedLayout.setStrokeWidth(progressSB);
                break;

            case R.id.stroke_radius_sb:
                roundedLayout.setRadius(progressSB);
                break;

            case R.id.text_bg_seek_bar:
                // Starts from the stored base color on every move, so the opacity is set anew each
                // time and never compounds.
                int textBgColorWithAlpha = UtilityFunctions.getAlphaColor(textBgColor, progressSB);
                mainText.setBackgroundColor(textBgColorWithAlpha);
                break;
        }
    }

    /**
     * Nothing happens at the start or end of a touch, because each change is applied live in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
