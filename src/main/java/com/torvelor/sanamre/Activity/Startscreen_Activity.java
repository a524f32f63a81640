/*
 * Shows a grid of category tiles. Each tile calls FullScreenAdMob.fullScreenAd_googlein, writes
 * its category number to ApplicationContext.check_sayari and starts MainActivity, whose onCreate
 * reads that number. A tile tap does not finish the grid. Instead the grid keeps a static
 * reference to its live instance so MainActivity can finish it. The back control finishes the grid
 * directly.
 */
package com.torvelor.sanamre.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.torvelor.sanamre.AdMobs.FullScreenAdMob;
import com.torvelor.sanamre.Model.ApplicationContext;
import com.torvelor.sanamre.R;

public class Startscreen_Activity extends AppCompatActivity {
    /**
     * MainActivity uses this reference to finish the grid once a category has been opened. It is
     * reset when this instance is destroyed.
     */
    public static Startscreen_Activity startscreen_activity ;
    /**
     * One view per tile, looked up in setView. back is the close control, not a category.
     */
    RelativeLayout newyear , back , love , bewafa , dosti , shayari , zindgi, morning , night , jokes , lovestatus, attitudestatus ;

    /**
     * The static reference is set before setView, so it already exists by the time any tile can
     * start MainActivity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startscreen_);
        startscreen_activity= this ;
        setView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compares with this before clearing, so an older grid destroyed after a newer one was
        // created leaves the newer reference in place.
        if (startscreen_activity == this) startscreen_activity = null;
    }

    /**
     * Looks up each of the twelve views and gives each a listener. If the layout lacks one of
     * these ids, its field stays null and the setOnClickListener call on it throws.
     */
    private void setView() {
         newyear=findViewById(R.id.rl_newyear);
         love = findViewById(R.id.rl_love);
        bewafa = findViewById(R.id.rl_bewafa);
        dosti = findViewById(R.id.rl_dosti);
        zindgi = findViewById(R.id.rl_life);
        shayari = findViewById(R.id.rl_shayari);
        morning = findViewById(R.id.rl_goodmorning);
        night = findViewById(R.id.rl_goodnight);
        jokes = findViewById(R.id.rl_jokes);
        lovestatus = findViewById(R.id.rl_lovestatus);
        attitudestatus = findViewById(R.id.rl_attitude);
        back =findViewById(R.id.shayari_back);
        // Only finishes the grid. It neither starts MainActivity nor changes check_sayari.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Startscreen_Activity.this.finish();
            }
        });
        newyear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number written next must be the one MainActivity.onCreate maps to the
                // matching raw file. Here 0 pairs with the hny resource.
                FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
                ApplicationContext.check_sayari=0;
                // No extras are put on the Intent, so the category reaches MainActivity only
                // through the static field. The grid keeps running until that screen's onCreate
                // finishes it.
                Intent i = new Intent(Startscreen_Activity.this,MainActivity.class);
                startActivity(i);
            }
        });
        love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
                ApplicationContext.check_sayari=1;
                Intent i = new Intent(Startscreen_Activity.this,MainActivity.class);
                startActivity(i);
            }
        });
        bewafa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
                ApplicationContext.check_sayari=2;
                Intent i = new Intent(Startscreen_Activity.this,MainActivity.class);
                startActivity(i);
            }
        });
        dosti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
                ApplicationContext.check_sayari=3;
                Intent i = new Intent(Startscreen_Activity.this,MainActivity.class);
                startActivity(i);
            }
        });
    // zindgi writes 4 and shayari writes 5, the numbers MainActivity pairs with the ayushya and
    // shayari files.
    zindgi.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
            ApplicationContext.check_sayari=4;
            Intent i = new Intent(Startscreen_Activity.this,MainActivity.class);
            startActivity(i);
        }
    });
        shayari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
                ApplicationContext.check_sayari=5;
                Intent i = new Intent(Startscreen_Activity.this,MainActivity.class);
                startActivity(i);
            }
        });
        morning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
                ApplicationContext.check_sayari=6;
                Intent i = new Intent(Startscreen_Activity.this,MainActivity.class);
                startActivity(i);
            }
        });
        night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
                ApplicationContext.check_sayari=7;
                Intent i = new Intent(Startscreen_Activity.this,MainActivity.class);
                startActivity(i);

            }
        });
        jokes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
                ApplicationContext.check_sayari=8;
                Intent i = new Intent(Startscreen_Activity.this,MainActivity.class);
                startActivity(i);

            }
        });
        lovestatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
                // lovestatus writes 9 and attitudestatus writes 10, the same values the drawer
                // records for its love_status and attitude_status items.
                ApplicationContext.check_sayari=9;
                Intent i = new Intent(Startscreen_Activity.this,MainActivity.class);
                startActivity(i);

            }
        });
        attitudestatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
                ApplicationContext.check_sayari=10;
                Intent i = new Intent(Startscreen_Activity.this,MainActivity.class);
                startActivity(i);

            }
        });
    }
}
