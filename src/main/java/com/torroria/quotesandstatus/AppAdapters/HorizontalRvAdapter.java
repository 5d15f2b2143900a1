/*
 * Sets up a horizontal RecyclerView of image previews that Glide loads from
 * AppConstants.GET_ASSETS plus each name plus AppConstants.WEBP_EXE. The constructor builds
 * everything. A tap reports the name with the extension appended, together with the RecyclerView,
 * to the listener set through setHorizontalRvListener.
 */
package com.torroria.quotesandstatus.AppAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.quotesandstatus.R;
import com.torroria.quotesandstatus.Utilities.AppConstants;

public class HorizontalRvAdapter {
    Context context;
    String[] nameList;
    RecyclerView recyclerView;
    HorizontalRvListener horizontalRvListener;

    public HorizontalRvAdapter(Context context, String[] nameList, RecyclerView recyclerView) {
        this.context = context;
        this.nameList = nameList;
        this.recyclerView = recyclerView;
        setAdapter();
    }

    public void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                false));
        MyHorizontalAdapter myFontAdapter = new MyHorizontalAdapter(context, nameList);
        recyclerView.setAdapter(myFontAdapter);
        // The listener is added on each setAdapter call. The tap handler calls
        // horizontalRvListener without a check, so setHorizontalRvListener must run before the
        // first tap.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The file name passed out carries the extension but not the GET_ASSETS prefix,
                // unlike the path used to load the preview.
                String fileName = nameList[position] + AppConstants.WEBP_EXE;
                horizontalRvListener.onItemClicked(fileName, recyclerView);
            }

        }));
    }

    private static class MyHorizontalAdapter extends RecyclerView.Adapter<MyHorizontalAdapter.MyViewHolder> {
        Context context;
        String[] nameList;

        public MyHorizontalAdapter(Context context, String[] nameList) {
            this.context = context;
            this.nameList = nameList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated with no parent, so the root layout parameters in horizontal_grid_item are
            // not applied inside the RecyclerView.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_grid_item, null);
            MyViewHolder vh = new MyViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            String path = AppConstants.GET_ASSETS + nameList[position] + AppConstants.WEBP_EXE;
            // thumbnail(0.1f) has Glide first show the same image at a tenth of the target size
            // while the full one loads.
            Glide.with(context)
                    .load(path).thumbnail(0.1f)
                    .into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return nameList.length;
        }

        public static class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image_view);
            }
        }
    }

    public void setHorizontalRvListener(HorizontalRvListener horizontalRvListener) {
        this.horizontalRvListener = horizontalRvListener;
    }

    public interface HorizontalRvListener {
        /**
         * Receives the tapped name with its extension and the RecyclerView the adapter was built
         * on.
         */
        void onItemClicked(String fileName, RecyclerView recyclerView);
    }
}
