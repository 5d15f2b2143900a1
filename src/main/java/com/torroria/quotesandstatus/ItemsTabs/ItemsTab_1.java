/*
 * Fetches one page of quotes as JSON with Volley and shows them, starting from a random quote, in
 * a one-column QuotesAdapter list whose colors start at a random point. onCreate builds the
 * request URL from the arguments and prepares the colors, the dialogs and the queue. onCreateView
 * reuses quotes that are already loaded, or else shows the loading dialog and calls jsonParse. A
 * failed request swaps to the connection dialog, whose retry callback calls jsonParse again and
 * whose close callback finishes the activity.
 */
package com.torroria.quotesandstatus.ItemsTabs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.torroria.quotesandstatus.AppAdapters.QuotesAdapter;
import com.torroria.quotesandstatus.Utilities.AccountItems;
import com.torroria.quotesandstatus.Utilities.AppConstants;
import com.torroria.quotesandstatus.Utilities.AppDialogs;
import com.example.quotesandstatus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ItemsTab_1#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ItemsTab_1 extends Fragment
        implements  AppDialogs.ConnectionDialog.ConnectionListener{

    private RequestQueue mQueue;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int mainCatPosition = 0;
    String urlAddress;
    private String mParam1;
    private String mParam2;
    /**
     * The list is created in onCreate, not in onCreateView, so a recreated view reuses loaded
     * quotes without another request.
     */
    private  ArrayList<String> quotesArrayList;

    RecyclerView mRecyclerView;

    ArrayList<String> colorList;
    Random random;
    int randomColorIndex;
    private AppDialogs.ServerConnectionDialog serverConnectionDialog;
    AppDialogs.ConnectionDialog connectionDialog;
    public ItemsTab_1() {
        // Required empty public constructor
    }

    /**
     * Only this constructor sets context, which setAdapter hands to QuotesAdapter, where it also
     * serves as the save and share listener.
     */
    public ItemsTab_1(Context context){
        this.context = context;
    }
    private Context context;




    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ItemsTab_1.
     */
    public static ItemsTab_1 newInstance(String param1, String param2) {
        ItemsTab_1 fragment = new ItemsTab_1();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        colorList = new ArrayList<>();
        quotesArrayList = new ArrayList<>();
        serverConnectionDialog = new AppDialogs.ServerConnectionDialog(getContext(),
                R.string.loading_quotes);
        connectionDialog = new AppDialogs.ConnectionDialog(getContext());
        connectionDialog.setConnectionListener(this);
        // One request queue serves every load of this page, and stops with it.
        mQueue = Volley.newRequestQueue(getContext());

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The page number is one more than key_1: key_1 0 gives page_1.json, and key_1 2 gives
            // page_3.json, under the category folder.
            int position = bundle.getInt("key_1",0);
            String catName = bundle.getString("catName");
            // position by default = 0
            mainCatPosition = position+1;
            urlAddress = AccountItems.WEB_PREFIX+catName+"/page_"+mainCatPosition+".json";
        }
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        random = new Random();
         // randomColorIndex is in the range 0 to COLORS_LIST.length - 1.
         randomColorIndex = random.nextInt(AppConstants.COLORS_LIST.length);

        // Rotate the color list so it starts at a random color
        for (int i = randomColorIndex; i < AppConstants.COLORS_LIST.length; i++) {
            // With five colors and randomColorIndex 2, this loop adds colors 2, 3 and 4.
            colorList.add(AppConstants.COLORS_LIST[i]);
        }
        // The wrap adds colors 0 and 1 for that example, giving 2, 3, 4, 0, 1. When the index is
        // 0, subList(0, 0) is empty and the original order stays.
        colorList.addAll(Arrays.asList(AppConstants.COLORS_LIST).subList(0, randomColorIndex));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_items_tab_1, container, false);
        mRecyclerView = v.findViewById(R.id.recycleView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));

        // Quotes left from an earlier view are shown directly, without the dialog or the network.
        if (quotesArrayList.size()>0)
            setAdapter();
        else {
            serverConnectionDialog.show();
            jsonParse();
        }
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mQueue.stop();
    }


    private void jsonParse() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                urlAddress,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Random random = new Random();

                        // Add the quotes starting at a random position, wrapping around
                        try {
                            JSONArray jsonArray = response.getJSONArray("quotes");
                            // The start point falls between 0 and length - 1. An empty array makes
                            // nextInt throw IllegalArgumentException, which the JSONException
                            // catch does not handle.
                            int startPoint = random.nextInt(jsonArray.length());


                            for (int x = startPoint; x < jsonArray.length(); x++){
                                // With four quotes and startPoint 2, the two loops append quotes
                                // 2, 3, 0, 1, so every quote appears once. Each load appends to
                                // any quotes already in the list.
                                quotesArrayList.add(jsonArray.get(x).toString());
                            }
                            for (int i = 0; i < startPoint; i++){
                                quotesArrayList.add(jsonArray.get(i).toString());
                            }
                            // A fresh adapter is attached over the full list, and only then is the
                            // loading dialog closed.
                            setAdapter();
                            serverConnectionDialog.dismiss();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // On a network error the loading dialog gives way to the connection dialog,
                        // and the list stays as it was.
                        serverConnectionDialog.dismiss();
                        connectionDialog.show();
                    }
                }
        );
        mQueue.add(request);
    }

    public void setAdapter(){
        // The adapter shares quotesArrayList and colorList by reference.
        QuotesAdapter quotesAdapter = new QuotesAdapter(quotesArrayList,colorList,context);
        mRecyclerView.setAdapter(quotesAdapter);
    }




    /**
     * Reload shows the loading dialog and requests the page again; Close only dismisses the
     * dialog.
     */
    public void showAlertDialog(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("Reload Quotes");
        dialog.setPositiveButton("Reload", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        serverConnectionDialog.show();
                        jsonParse();
                    }
                })
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }




    @Override
    public void retryListener() {
        // Unlike Reload, retrying does not show the loading dialog again before the request.
        connectionDialog.dismiss();
        jsonParse();
    }

    @Override
    public void closeListener() {
        // Closing the connection dialog ends the whole host activity, not just this page.
        getActivity().finish();
    }
}
