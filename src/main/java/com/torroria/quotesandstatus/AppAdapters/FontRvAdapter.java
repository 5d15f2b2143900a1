/*
 * Sets up a horizontal RecyclerView of font samples and reports taps as Typeface objects. The
 * constructor wires the layout manager, the inner adapter and a touch listener at once. A tap
 * loads the asset named by nameList at that position and passes the resulting Typeface to the
 * FontRvListener given through setFontRvListener.
 */
package com.torroria.quotesandstatus.AppAdapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torroria.quotesandstatus.Utilities.AppConstants;
import com.example.quotesandstatus.R;

public class FontRvAdapter {
    Context context;
    String[] nameList;
    RecyclerView recyclerView;
    FontRvListener fontRvListener;

    public FontRvAdapter(Context context, String[] nameList, RecyclerView recyclerView) {
        this.context = context;
        this.nameList = nameList;
        this.recyclerView = recyclerView;
        setAdapter();
    }

    public void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false));
        MyFontAdapter myFontAdapter = new MyFontAdapter(context, nameList);
        recyclerView.setAdapter(myFontAdapter);
        // Touch handling is added as an item touch listener rather than in the view holders; each
        // call to setAdapter adds another one to the same RecyclerView.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A Typeface is created from assets on every tap. The listener must already be
                // set, since it is called without a check.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), nameList[position]);
                fontRvListener.onItemClicked(typeface);
            }

        }));
    }

    /**
     * Static, so it holds its own context and name array; the array sets the item count.
     */
    private static class MyFontAdapter extends RecyclerView.Adapter<MyFontAdapter.MyViewHolder> {

        Context context;
        String[] nameList;

        public MyFontAdapter(Context context, String[] nameList) {
            this.context = context;
            this.nameList = nameList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_grid_item, null);
            MyViewHolder vh = new MyViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Each cell's sample text gets the font from AppConstants.FONTS at the same position,
            // created from assets on every bind.
            holder.textView.setTypeface(Typeface.createFromAsset(context.getAssets(), AppConstants.FONTS[position]));
        }

        @Override
        public int getItemCount() {
            return nameList.length;
        }

        public static class MyViewHolder extends RecyclerView.ViewHolder {
            TextView textView;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.text_view);
            }
        }
    }

    public void setFontRvListener(FontRvListener fontRvListener) {
        this.fontRvListener = fontRvListener;
    }

    public interface FontRvListener {
        void onItemClicked(Typeface typeface);
    }
}
