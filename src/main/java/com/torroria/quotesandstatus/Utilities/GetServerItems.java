package com.torroria.quotesandstatus.Utilities;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.example.quotesandstatus.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches quote category names and page counts over HTTP as soon as it is constructed and keeps
 * them in two arrays that line up by index.
 */
public class GetServerItems {

    //Server string list
    private String[] quotesCategoryNameList;
    /**
     * Entry i holds the page count for category i. Both arrays stay null until a response has been
     * parsed.
     */
    private int[] quotesCategoryPagesList;

    //context
    private Context mContext;

    ServerListener serverListener;

    //whether the connecting dialog and listener callbacks are used
    Boolean checkState;

    //server connecting dialog
    private AppDialogs.ServerConnectionDialog serverConnectionDialog;

    private RequestQueue mQueue;


    /**
     * The request is queued before this constructor returns, so setServerListener must be called
     * right after construction when state is true. If the listener is still null when a callback
     * runs, OnConnected or OnServerError throws a NullPointerException. state is unboxed, so
     * passing null throws here.
     */
    public GetServerItems(Context context, Boolean state) {
        mContext = context;
        checkState = state;
        serverConnectionDialog = new AppDialogs.ServerConnectionDialog(context, R.string.server_loading);
        mQueue = Volley.newRequestQueue(mContext);
        jsonParse();
        if (state)
            serverConnectionDialog.show();
    }

    private void jsonParse() {

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                AccountItems.JSON_URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The queue serves this one request, so it stops once it is answered.
                mQueue.stop();
                try {

                    // A missing "quotesCategory" or "quotePages" key throws JSONException, which
                    // the catch below reports as a server error.
                    JSONArray array = response.getJSONArray("quotesCategory");
                    JSONArray pageArray = response.getJSONArray("quotePages");

                    // Both arrays are allocated before the loop. If parsing fails midway, the
                    // catch below drops the partly filled name list.
                    quotesCategoryNameList = new String[array.length()];
                    quotesCategoryPagesList = new int[array.length()];


                    for (int i = 0; i < array.length(); i++) {
                        // A non-string JSON item becomes its JSON text here; a number 5 becomes
                        // "5".
                        quotesCategoryNameList[i] = array.get(i).toString();
                        // pageArray must have at least as many items as the category array,
                        // otherwise getInt throws JSONException partway through the loop.
                        quotesCategoryPagesList[i] = pageArray.getInt(i);
                    }

                    if (checkState) {
                        Toast.makeText(mContext, "Connected Successfully", Toast.LENGTH_SHORT).show();
                        serverConnectionDialog.dismiss();
                        serverListener.OnConnected();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    quotesCategoryNameList = null;
                    if (checkState) {
                        serverConnectionDialog.dismiss();
                        serverListener.OnServerError();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mQueue.stop();
                error.printStackTrace();
                //keep the loading dialog for 3 sec before reporting the error
                if (checkState) {
                    // This Handler is bound to the looper of the thread running the error
                    // callback. With state false, an error leaves both arrays null and reports
                    // nothing.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            serverConnectionDialog.dismiss();
                            serverListener.OnServerError();
                        }
                    }, 3000);
                }

            }
        });

        //adding new request to request queue
        mQueue.add(request);
    }


    /**
     * Returns the internal array itself, not a copy, or null before a successful response.
     */
    public String[] getQuotesList() {
        return quotesCategoryNameList;
    }

    public int[] getPagesList() {
        return quotesCategoryPagesList;
    }

    public void setServerListener(ServerListener serverListener) {
        this.serverListener = serverListener;
    }

    public interface ServerListener {
        void OnConnected();

        void OnServerError();
    }
}
