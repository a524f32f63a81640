/*
 * Shows seven horizontal rows of app entries, each filled from its own JSON endpoint, and acts as
 * an exit screen with a leave-or-rate dialog. onCreate colours the status bar, sets the layout and
 * configures the shared image loader. It then calls initView, which binds the views, attaches the
 * "more" handlers and, if the device is online, fires seven Volley requests at once. Each response
 * goes to its showJSONAPIn method, which appends parsed entries to arrayListApin and attaches an
 * adapter to row n only if that list is non-empty. A "more" tap copies one row's list into the
 * static arrayListTmp and opens ListAppActivity, which reads it.
 */
package com.torvelor.sanamre.Activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.torvelor.sanamre.Adapter.AppListGoogleAdapter;
import com.torvelor.sanamre.Model.AppList;
import com.torvelor.sanamre.R;
import com.torvelor.sanamre.Utility.Utility_shayari;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitActivity extends AppCompatActivity {

    /**
     * Row n, counted from 1, shows arrayListApin and is opened in full by its "more" label; the
     * first label is txt_more with no suffix, and the others run from txt_more_2 to txt_more_7.
     */
    RecyclerView recyler_view_1,recyler_view_2,recyler_view_3,recyler_view_4,recyler_view_5,recyler_view_6,recyler_view_7;
    TextView txt_more,txt_more_2,txt_more_3,txt_more_4,txt_more_5,txt_more_6,txt_more_7;



    /**
     * Endpoint n feeds row n through Apin and showJSONAPIn. Each response must be a JSON object
     * holding an array under JSON_ARRAY, or parsing fails.
     */
    String API1 = "http://apps-catalog.example/admin_api/Exit_Api/API1/api.php";
    String API2 = "http://apps-catalog.example/admin_api/Exit_Api/API2/api.php";
    String API3 = "http://apps-catalog.example/admin_api/Exit_Api/API3/api.php";
    String API4 = "http://apps-catalog.example/admin_api/Exit_Api/API4/api.php";
    String API5 = "http://apps-catalog.example/admin_api/Exit_Api/API5/api.php";
    String API6 = "http://apps-catalog.example/admin_api/Exit_Api/API6/api.php";
    String API7 = "http://apps-catalog.example/admin_api/Exit_Api/API7/api.php";

    /**
     * Keys read by every parser: the array under JSON_ARRAY, then the name, link and icon strings
     * of each element. getJSONArray and getString throw JSONException when a key is absent, which
     * ends parsing of that whole response.
     */
    String JSON_ARRAY = "posts";
    String KEY_ID = "id";
    String KEY_NAME = "message";
    String KEY_ICON = "appicon";
    String KEY_LINK = "applink";



    /**
     * Per-row lists that the parsers only ever append to. They start empty for each new activity
     * instance and are what the "more" handlers copy.
     */
    ArrayList<AppList> arrayListApi1 = new ArrayList<>();
    ArrayList<AppList> arrayListApi2 = new ArrayList<>();
    ArrayList<AppList> arrayListApi3 = new ArrayList<>();
    ArrayList<AppList> arrayListApi4 = new ArrayList<>();
    ArrayList<AppList> arrayListApi5 = new ArrayList<>();
    ArrayList<AppList> arrayListApi6 = new ArrayList<>();
    ArrayList<AppList> arrayListApi7 = new ArrayList<>();


    /**
     * getInstance returns one process-wide loader; the same instance is handed to every row
     * adapter here.
     */
    protected ImageLoader image_loader = ImageLoader.getInstance();

    /**
     * Static hand-off to ListAppActivity. A "more" handler clears it and copies one row into it
     * just before starting that screen. Being static, it outlives this activity and keeps the last
     * row copied.
     */
    public static ArrayList<AppList> arrayListTmp = new ArrayList<>();




    /**
     * Ratings are drawn from this pool and not from the server. "5.0" fills four of the nine
     * slots, so each draw gives "5.0" with probability 4/9.
     */
    String[] ratings = {"5.0", "4.7", "4.5", "4.2", "5.0", "5.0","4.2","4.1","5.0"};
    Random random = new Random();
    int Select = 0;


    //to return a random index into the array
    public int produceNumber(){
        // The index lies in 0..ratings.length-1, that is 0..8 for nine entries, and is also kept
        // in Select.
        Select = random.nextInt(ratings.length);
        return Select;
    }

    //to return a random item in the array
    public String pickItem(){
        // Leaves Select untouched; each call is an independent draw, so entries in one row usually
        // get different ratings.
        return ratings[random.nextInt(ratings.length)];
    }


    // a random rating picked once when the activity is created
    String rating = ratings[produceNumber()];





    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStatusBarColor exists only from API 21. Translucent status must be cleared and
        // system-bar background drawing enabled for the colour to show; older versions keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.play_status_bar_color));
        }

        // Must come before initView, since findViewById returns null until the layout is set.
        setContentView(R.layout.exit_layout);



        // The loader is configured here, before any adapter is created and asks it for icons.
        image_loader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));

        initView();
    }

    private void initView() {
        recyler_view_1 = findViewById(R.id.recyler_view_1);
        recyler_view_2 = findViewById(R.id.recyler_view_2);
        recyler_view_3 = findViewById(R.id.recyler_view_3);
        recyler_view_4 = findViewById(R.id.recyler_view_4);
        recyler_view_5 = findViewById(R.id.recyler_view_5);
        recyler_view_6 = findViewById(R.id.recyler_view_6);
        recyler_view_7 = findViewById(R.id.recyler_view_7);

        txt_more = findViewById(R.id.txt_more);
        txt_more_2 = findViewById(R.id.txt_more_2);
        txt_more_3 = findViewById(R.id.txt_more_3);
        txt_more_4 = findViewById(R.id.txt_more_4);
        txt_more_5 = findViewById(R.id.txt_more_5);
        txt_more_6 = findViewById(R.id.txt_more_6);
        txt_more_7 = findViewById(R.id.txt_more_7);




        // clear() comes before addAll so the static list holds only row 1 and not rows copied
        // earlier. If row 1's request has not answered, or has failed, an empty list is copied and
        // the next screen shows nothing.
        txt_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi1);
                startActivity(new Intent(ExitActivity.this,ListAppActivity.class));
            }
        });

        // Rows 2 to 7 follow the same clear, copy and start pattern, each with its own list.
        txt_more_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi2);
                startActivity(new Intent(ExitActivity.this,ListAppActivity.class));
            }
        });

        txt_more_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi3);
                startActivity(new Intent(ExitActivity.this,ListAppActivity.class));
            }
        });

        txt_more_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi4);
                startActivity(new Intent(ExitActivity.this,ListAppActivity.class));
            }
        });

        txt_more_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi5);
                startActivity(new Intent(ExitActivity.this,ListAppActivity.class));
            }
        });

        txt_more_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi6);
                startActivity(new Intent(ExitActivity.this,ListAppActivity.class));

            }
        });

        txt_more_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                arrayListTmp.clear();
                arrayListTmp.addAll(arrayListApi7);
                startActivity(new Intent(ExitActivity.this,ListAppActivity.class));
            }
        });

        // Offline, no request is sent, so every row stays without an adapter and each "more" label
        // opens an empty list. Online, the seven requests run concurrently and may answer in any
        // order. Each handler touches only its own list and view, so the order does not matter.
        if (Utility_shayari.isOnline(ExitActivity.this)) {
            Api1();
            Api2();
            Api3();
            Api4();
            Api5();
            Api6();
            Api7();
        }


    }




    /**
     * Builds a GET StringRequest; Volley delivers the response on the main thread, so showJSONAPI7
     * can update views directly. The error callback does nothing, so on a network or server error
     * row 7 stays empty.
     */
    private void Api7() {

        StringRequest stringRequest = new StringRequest(API7,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showJSONAPI7(response);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        // A queue is created and the request added; this method returns at once, and the result
        // arrives later through the listener.
        RequestQueue requestQueue = Volley.newRequestQueue(ExitActivity.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Parses a response shaped like {"posts":[{"message":..,"applink":..,"appicon":..}, ...]}.
     * With two elements, two AppList objects are appended with random ratings; the size is 2,
     * which is above 0, so row 7 gets its adapter.
     */
    private void showJSONAPI7(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray users = jsonObject.getJSONArray(JSON_ARRAY);
            // If element i lacks a key, the exception skips the rest, including the adapter block.
            // Elements before i stay in arrayListApi7, so "more" can still show them while the row
            // itself stays blank.
            for (int i = 0; i < users.length(); i++) {
                AppList appList = new AppList();
                JSONObject jo = users.getJSONObject(i);



                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));
                // A random pool value is used per entry, not a field of the response.
                appList.setRate(pickItem());
                arrayListApi7.add(appList);

            }

            // An empty "posts" array leaves the row with no layout manager or adapter.
            if (arrayListApi7.size() > 0)
            {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitActivity.this, LinearLayoutManager.HORIZONTAL, false);
                // The adapter wraps arrayListApi7 itself, so the row and the "more" copy read the
                // same entries.
                AppListGoogleAdapter appListAdapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi7,image_loader);
                recyler_view_7.setLayoutManager(layoutManager);
                recyler_view_7.setItemAnimator(new DefaultItemAnimator());
                recyler_view_7.setAdapter(appListAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request flow as Api7, answering into showJSONAPI6 for row 6.
     */
    private void Api6() {

        StringRequest stringRequest = new StringRequest(API6,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showJSONAPI6(response);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        RequestQueue requestQueue = Volley.newRequestQueue(ExitActivity.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Same parsing and attach rules as showJSONAPI7, with arrayListApi6 and recyler_view_6.
     */
    private void showJSONAPI6(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray users = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < users.length(); i++) {
                AppList appList = new AppList();
                JSONObject jo = users.getJSONObject(i);



                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));
                appList.setRate(pickItem());
                arrayListApi6.add(appList);

            }


            if (arrayListApi6.size() > 0)
            {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitActivity.this, LinearLayoutManager.HORIZONTAL, false);
                AppListGoogleAdapter appListAdapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi6,image_loader);
                recyler_view_6.setLayoutManager(layoutManager);
                recyler_view_6.setItemAnimator(new DefaultItemAnimator());
                recyler_view_6.setAdapter(appListAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request flow as Api7, answering into showJSONAPI5 for row 5.
     */
    private void Api5() {

        StringRequest stringRequest = new StringRequest(API5,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showJSONAPI5(response);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        RequestQueue requestQueue = Volley.newRequestQueue(ExitActivity.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Same parsing and attach rules as showJSONAPI7, with arrayListApi5 and recyler_view_5.
     */
    private void showJSONAPI5(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray users = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < users.length(); i++) {
                AppList appList = new AppList();
                JSONObject jo = users.getJSONObject(i);



                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));
                appList.setRate(pickItem());
                arrayListApi5.add(appList);

            }

            if (arrayListApi5.size() > 0)
            {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitActivity.this, LinearLayoutManager.HORIZONTAL, false);
                AppListGoogleAdapter appListAdapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi5,image_loader);
                recyler_view_5.setLayoutManager(layoutManager);
                recyler_view_5.setItemAnimator(new DefaultItemAnimator());
                recyler_view_5.setAdapter(appListAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request flow as Api7, answering into showJSONAPI4 for row 4.
     */
    private void Api4() {

        StringRequest stringRequest = new StringRequest(API4,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showJSONAPI4(response);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        RequestQueue requestQueue = Volley.newRequestQueue(ExitActivity.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Same parsing and attach rules as showJSONAPI7, with arrayListApi4 and recyler_view_4.
     */
    private void showJSONAPI4(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray users = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < users.length(); i++) {
                AppList appList = new AppList();
                JSONObject jo = users.getJSONObject(i);



                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));
                appList.setRate(pickItem());

                arrayListApi4.add(appList);

            }

            if (arrayListApi4.size() > 0)
            {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitActivity.this, LinearLayoutManager.HORIZONTAL, false);
                AppListGoogleAdapter appListAdapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi4,image_loader);
                recyler_view_4.setLayoutManager(layoutManager);
                recyler_view_4.setItemAnimator(new DefaultItemAnimator());
                recyler_view_4.setAdapter(appListAdapter);
            }



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request flow as Api7, answering into showJSONAPI3 for row 3.
     */
    private void Api3() {

        StringRequest stringRequest = new StringRequest(API3,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showJSONAPI3(response);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        RequestQueue requestQueue = Volley.newRequestQueue(ExitActivity.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Same parsing and attach rules as showJSONAPI7, with arrayListApi3 and recyler_view_3.
     */
    private void showJSONAPI3(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray users = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < users.length(); i++) {
                AppList appList = new AppList();
                JSONObject jo = users.getJSONObject(i);



                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));
                appList.setRate(pickItem());
                arrayListApi3.add(appList);

            }

            if (arrayListApi3.size() > 0)
            {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitActivity.this, LinearLayoutManager.HORIZONTAL, false);
                AppListGoogleAdapter appListAdapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi3,image_loader);
                recyler_view_3.setLayoutManager(layoutManager);
                recyler_view_3.setItemAnimator(new DefaultItemAnimator());
                recyler_view_3.setAdapter(appListAdapter);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request flow as Api7, answering into showJSONAPI2 for row 2.
     */
    private void Api2() {

        StringRequest stringRequest = new StringRequest(API2,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showJSONAPI2(response);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        RequestQueue requestQueue = Volley.newRequestQueue(ExitActivity.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Same parsing and attach rules as showJSONAPI7, with arrayListApi2 and recyler_view_2.
     */
    private void showJSONAPI2(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray users = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < users.length(); i++) {
                AppList appList = new AppList();
                JSONObject jo = users.getJSONObject(i);



                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));
                appList.setRate(pickItem());

                arrayListApi2.add(appList);

            }


            if (arrayListApi2.size() > 0)
            {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitActivity.this, LinearLayoutManager.HORIZONTAL, false);
                AppListGoogleAdapter appListAdapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi2,image_loader);
                recyler_view_2.setLayoutManager(layoutManager);
                recyler_view_2.setItemAnimator(new DefaultItemAnimator());
                recyler_view_2.setAdapter(appListAdapter);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request flow as Api7, answering into showJSONAPI1 for row 1.
     */
    private void Api1() {

        StringRequest stringRequest = new StringRequest(API1,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showJSONAPI1(response);
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
        RequestQueue requestQueue = Volley.newRequestQueue(ExitActivity.this);
        requestQueue.add(stringRequest);
    }

    /**
     * Same parsing and attach rules as showJSONAPI7, with arrayListApi1 and recyler_view_1, the
     * row behind txt_more.
     */
    private void showJSONAPI1(String response) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray users = jsonObject.getJSONArray(JSON_ARRAY);
            for (int i = 0; i < users.length(); i++) {
                AppList appList = new AppList();
                JSONObject jo = users.getJSONObject(i);



                appList.setName(jo.getString(KEY_NAME));
                appList.setLink(jo.getString(KEY_LINK));
                appList.setIcon(jo.getString(KEY_ICON));
                appList.setRate(pickItem());

                arrayListApi1.add(appList);

            }

            if (arrayListApi1.size() > 0)
            {
                LinearLayoutManager layoutManager = new LinearLayoutManager(ExitActivity.this, LinearLayoutManager.HORIZONTAL, false);
                AppListGoogleAdapter appListAdapter = new AppListGoogleAdapter(getApplicationContext(), arrayListApi1,image_loader);
                recyler_view_1.setLayoutManager(layoutManager);
                recyler_view_1.setItemAnimator(new DefaultItemAnimator());
                recyler_view_1.setAdapter(appListAdapter);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * super is not called, so Back never closes this screen directly. Only the dialog's decline
     * option finishes it.
     */
    @Override
    public void onBackPressed() {

        backDialog();
    }

    private void backDialog() {

        final Dialog dialog = new Dialog(ExitActivity.this);
        // The title feature must be requested before setContentView; requesting it after content
        // is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.back_dialog_layout);
        // Both controls are looked up in the dialog's own layout, not the activity's.
        final TextView txt_no_thanks = dialog.findViewById(R.id.txt_no_thanks);
        txt_no_thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The static dashboard reference is finished too when set. The null check covers
                // the case where it was never assigned or was cleared.
                if (Dashboard_Activity.dashboardactivity != null)
                    Dashboard_Activity.dashboardactivity.finish();
                finish();
            }
        });
        RelativeLayout rl_yes = dialog.findViewById(R.id.rl_yes);
        rl_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Builds a market-scheme details URI for this app's own package. The dialog is
                // already dismissed and this activity stays open. If no installed app handles the
                // URI, startActivity throws and a toast is shown instead.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ExitActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });




        // The dialog is shown without blocking; the click listeners above act later.
        dialog.show();

    }
}
