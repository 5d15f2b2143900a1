package com.torroria.quotesandstatus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.torroria.quotesandstatus.Utilities.AppConstants;
import com.torroria.quotesandstatus.Utilities.AppDialogs;
import com.example.quotesandstatus.R;

import java.io.File;

/**
 * Shows one saved image, passed as a Uri string under "S_S_K", and deletes or shares it. A delete
 * finishes the screen, so the saved gallery reloads.
 */
public class ShowSavedActivity extends AppCompatActivity implements View.OnClickListener, AppDialogs.DelItemDialog.DelItemListener {
    Uri savedUri;
    AppDialogs.DelItemDialog delItemDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_saved);
        savedUri = Uri.parse(getIntent().getStringExtra(AppConstants.SHARE_SAVED_KEY));
        // A content Uri from MediaStore, or before Android Q a file path; Glide reads both as strings.
        Glide.with(this).load(savedUri.toString()).into((ImageView) findViewById(R.id.saved_image));
        delItemDialog = new AppDialogs.DelItemDialog(this);
        findViewById(R.id.delete_btn).setOnClickListener(this);
        findViewById(R.id.share_saved_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete_btn:
                if (!isFinishing()) {
                    delItemDialog.show();
                }
                break;
            case R.id.share_saved_btn:
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("image/*");
                i.putExtra(Intent.EXTRA_STREAM, savedUri);
                startActivity(Intent.createChooser(i, "Share With ..."));
                break;
        }
    }

    @Override
    public void onItemDelete() {
        // Items listed from MediaStore are content Uris; before Android Q they are file paths.
        if ("content".equals(savedUri.getScheme())) {
            getContentResolver().delete(savedUri, null, null);
        } else {
            new File(savedUri.getPath()).delete();
        }
        setResult(RESULT_OK);
        finish();
    }
}
