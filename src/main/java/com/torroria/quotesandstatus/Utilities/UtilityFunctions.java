package com.torroria.quotesandstatus.Utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap helpers for rendering quote cards and editor backgrounds.
 */
public class UtilityFunctions {

    /**
     * The view as it is drawn now, at its laid-out size.
     */
    public static Bitmap getBitmapFromView(View view) {
        return getBitmapFromViewWithColor(view, Color.TRANSPARENT);
    }

    /**
     * The view drawn over a background of the given color, at its laid-out size.
     */
    public static Bitmap getBitmapFromViewWithColor(View view, int color) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Decodes an asset by its file name; null when it can't be read.
     */
    public static Bitmap loadBitmapFromAssets(Context context, String fileName) {
        try (InputStream stream = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The asset scaled to tileSize x tileSize and repeated over width x height; null when the asset
     * can't be read.
     */
    public static Bitmap getTiledBitmap(Context context, String fileName, int tileSize, int width, int height) {
        Bitmap tile = loadBitmapFromAssets(context, fileName);
        if (tile == null) {
            return null;
        }
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(Bitmap.createScaledBitmap(tile, tileSize, tileSize, true),
                Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawRect(0, 0, width, height, paint);
        return bitmap;
    }

    public static Bitmap getColorBitmap(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * A top-to-bottom linear gradient, or for AppConstants.GRADIENT_RADIAL a radial one from the
     * centre, with a radius of half the editor's 400 px canvas.
     */
    public static Drawable getGradientDrawable(int firstColor, int secondColor, String orientation) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{firstColor, secondColor});
        if (AppConstants.GRADIENT_RADIAL.equals(orientation)) {
            drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            drawable.setGradientRadius(200);
        }
        return drawable;
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The color with its alpha replaced by opacity (0..255).
     */
    public static int getAlphaColor(int color, int opacity) {
        return Color.argb(opacity, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Writes the bitmap as a PNG file in the app's external cache and returns its file Uri, for
     * sharing; null when it can't be written.
     */
    public static Uri saveImage(Bitmap bitmap, Context context) {
        File file = new File(context.getExternalCacheDir(), "shared_quote.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
