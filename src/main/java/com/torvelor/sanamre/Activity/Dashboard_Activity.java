/*
 * Entry screen: its start button opens Startscreen_Activity and Back opens ExitActivity instead of
 * closing. It also stores itself in a static field, so the exit screen can reach this activity
 * later.
 */
package com.torvelor.sanamre.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.torvelor.sanamre.R;

/**
 * The launcher: one button opens the category grid; Back opens the exit screen, which finishes
 * this activity through dashboardactivity.
 */
public class Dashboard_Activity extends AppCompatActivity {

    public static Dashboard_Activity dashboardactivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Each onCreate overwrites the static field, so after a recreation it points at the newest
        // instance.
        dashboardactivity = this;
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dashboard_Activity.this, Startscreen_Activity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // This does not call super, so Back never finishes this screen; ExitActivity stays on top
        // of it.
        startActivity(new Intent(Dashboard_Activity.this, ExitActivity.class));
    }
}
