/*
 * Shows each quote string on a colored card in a RecyclerView, with edit, copy, save and share
 * actions on every card. onCreateViewHolder inflates the item layout, and MyViewHolder looks up
 * its views once. onBindViewHolder then reads the quote and the starting color at the same
 * position from two parallel lists and wires the buttons. Save and share render the card's text
 * view to a bitmap in the card's current color and pass it to the hosting context through
 * AdapterSaveListener. Tapping a card recolors it from AppConstants.COLORS_LIST.
 */
package com.torroria.quotesandstatus.AppAdapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.torroria.quotesandstatus.EditorActivity;
import com.torroria.quotesandstatus.Utilities.AppConstants;
import com.torroria.quotesandstatus.Utilities.UtilityFunctions;
import com.example.quotesandstatus.R;

import java.util.ArrayList;
import java.util.Random;

public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.MyViewHolder> {

    /**
     * quotesList and colorList are read at the same index, so colorList needs at least as many
     * entries as quotesList.
     */
    ArrayList<String> quotesList;
    Context context;
    /**
     * These view fields are overwritten on every bind with the views of the holder being bound;
     * the click handlers read color and text through holder instead.
     */
    TextView textView;
    CardView quoteBase;
    ArrayList<String> colorList;
    Random random;
    AdapterSaveListener adapterSaveListener;
    LinearLayout copyBtn, saveBtn, editBtn,shareBtn;
    public QuotesAdapter(ArrayList<String> quotesList, ArrayList<String> colorList, Context context) {
        this.quotesList = quotesList;
        this.context = context;
        this.colorList = colorList;
        this.random = new Random();
        // The cast throws ClassCastException at construction if the given context does not
        // implement AdapterSaveListener; save and share both call through it.
        adapterSaveListener = (AdapterSaveListener) context;
    }



    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.quote_grid_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        quoteBase = holder.cardView;
        textView = holder.textView;
        editBtn = holder.editBtn;
        copyBtn = holder.copyBtn;
        saveBtn = holder.saveBtn;
        shareBtn = holder.shareBtn;


        editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditorActivity.class);
                intent.putExtra(AppConstants.QUOTE_STRING, quotesList.get(position));
                // The color is read from the card when the button is tapped. After a tap has
                // recolored the card, it can differ from colorList.
                intent.putExtra(AppConstants.COLOR_CODE,holder.cardView.getCardBackgroundColor().getDefaultColor());
                context.startActivity(intent);
            }
        });


        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quote = quotesList.get(position);
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The quote goes on the clipboard as plain text under the label "quote".
                ClipData clipData = ClipData.newPlainText("quote",quote);
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(context,"Quote Copied Successfully",Toast.LENGTH_SHORT).show();
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clr = holder.cardView.getCardBackgroundColor().getDefaultColor();
                // The text is set again before rendering so the bitmap holds the quote at this
                // position, drawn over the card's current color.
                holder.textView.setText(quotesList.get(position));
                Bitmap viewBitmap = UtilityFunctions.getBitmapFromViewWithColor(holder.textView,clr);
                adapterSaveListener.onSaveInit(viewBitmap);
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("share_btn","share clicked");
                int clr = holder.cardView.getCardBackgroundColor().getDefaultColor();
                String quote = quotesList.get(position);
                holder.textView.setText(quote);
                Bitmap viewBitmap = UtilityFunctions.getBitmapFromViewWithColor(holder.textView,clr);
                adapterSaveListener.onShareClick(viewBitmap, quote);
            }
        });
        quoteBase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any index from 0 to length - 1 can come up, including the card's current color.
                // The new color is not written back to colorList, so rebinding this position
                // restores the list color.
                int colorIndex = random.nextInt(AppConstants.COLORS_LIST.length);
                ((CardView)v).
                        setCardBackgroundColor(Color.parseColor(AppConstants.COLORS_LIST[colorIndex]));
            }
        });

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        int color = Color.parseColor(colorList.get(position));
        quoteBase.setCardBackgroundColor(color);
        textView.setText(quotesList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero items rather than failing.
        return quotesList == null ? 0 : quotesList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public CardView cardView;
        public LinearLayout editBtn, copyBtn, saveBtn, shareBtn;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            cardView = itemView.findViewById(R.id.base);
            editBtn = itemView.findViewById(R.id.edit_btn);
            copyBtn = itemView.findViewById(R.id.copy_btn);
            saveBtn = itemView.findViewById(R.id.save_btn);
            shareBtn = itemView.findViewById(R.id.share_btn);
        }
    }

    /**
     * Implemented by the context given to the constructor. onSaveInit receives the rendered
     * bitmap, and onShareClick receives the bitmap together with the quote text.
     */
    public interface AdapterSaveListener {
        void onSaveInit(Bitmap viewBitmap);
        void onShareClick(Bitmap viewBitmap, String quote);
    }
}
