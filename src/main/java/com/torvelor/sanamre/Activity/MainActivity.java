/*
 * Shows one category of text messages at a time: it reads a raw text resource into the shared list
 * ApplicationContext.single, then puts a new MyFragment in the frame container. The category
 * number lives in ApplicationContext.check_sayari. Startscreen_Activity sets it before starting
 * this screen, and each drawer pick rewrites it, so onCreate and onNavigationItemSelected must map
 * every number to the same raw file. In both paths readTextFile runs before the fragment
 * transaction. The home icon opens a new Startscreen_Activity and finishes this screen, and
 * onCreate finishes whichever grid instance is still referenced.
 */
package com.torvelor.sanamre.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelor.sanamre.AdMobs.FullScreenAdMob;
import com.torvelor.sanamre.Fragment.MyFragment;
import com.torvelor.sanamre.Model.ApplicationContext;
import com.torvelor.sanamre.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Holds the most recently created instance, until that instance is destroyed.
     */
    public static MainActivity mainActivity ;
    ImageView home ;
    /**
     * Heading view in the layout. Only the drawer handler writes its text; onCreate leaves it as
     * the layout sets it.
     */
    TextView txt_title ;

    /**
     * Builds the toolbar, home icon and drawer, finishes the grid if one is still referenced, then
     * loads the category stored in ApplicationContext.check_sayari. Nothing here reads the Intent,
     * so the category comes only from that static field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must come before the getSupportActionBar() calls in the branches below, which read the
        // title from this toolbar once it is the action bar.
        setSupportActionBar(toolbar);
        mainActivity=this ;
         home =findViewById(R.id.home);
        // Opens a new category grid and then finishes this screen, so leaving by the home icon
        // does not keep this activity on the back stack.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this,Startscreen_Activity.class);
                startActivity(i);
                finish();

            }
        });
        // A grid tile starts this screen without finishing the grid, so the grid is finished here.
        // The null check covers launches where no grid instance is referenced, for example after
        // the grid's onDestroy has cleared the field.
        if (Startscreen_Activity.startscreen_activity !=null)
        {
            Startscreen_Activity.startscreen_activity.finish();
        }
       txt_title = findViewById(R.id.txt_title);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation icon. syncState then makes the
        // icon match whether the drawer is open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // check_sayari is set by the tile clicked on Startscreen_Activity, or by the drawer item
        // chosen last, from 0 to 10. Any other value matches no branch, so no list is read and no
        // fragment is added. Each branch must read the file before creating MyFragment, so the
        // fragment sees the new list.
        if (ApplicationContext.check_sayari==0) {
            // Raw file for category 0. Each number maps to the same file here, in
            // onNavigationItemSelected and in the grid tiles: 1 prem, 2 prem1, 3 friend, 4
            // ayushya, 5 shayari, 6 goodmorning, 7 night, 8 funnysms, 9 love_status, 10
            // attitude_stutus.
            readTextFile(getResources().openRawResource(R.raw.hny));
            // Stores the action bar title as it stands at creation, because nothing in this method
            // sets a title first. The drawer handler changes the bar title but does not write this
            // field; only the branches here do.
            ApplicationContext.title = getSupportActionBar().getTitle();
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Uses replace, so that when onCreate runs again with saved state the new fragment
            // takes the place of the restored one instead of lying on top of it.
            fragmentTransaction.replace(R.id.frame, myFragment);
            // commit only schedules the transaction, so the fragment is attached after onCreate
            // returns, by which point the list has already been filled.
            fragmentTransaction.commit();
        }else if (ApplicationContext.check_sayari ==1)
        {
            // Branches 1 to 10 repeat the steps of branch 0 with a different raw file. A change to
            // one branch has to be made in each of them to keep all categories alike.
            readTextFile(getResources().openRawResource(R.raw.prem));
            ApplicationContext.title= getSupportActionBar().getTitle();
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();

        }else if (ApplicationContext.check_sayari==2)
        {
            readTextFile(getResources().openRawResource(R.raw.prem1)); ApplicationContext.title= getSupportActionBar().getTitle();
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }else if (ApplicationContext.check_sayari==3)
        {
            readTextFile(getResources().openRawResource(R.raw.friend)); ApplicationContext.title= getSupportActionBar().getTitle();
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }else if (ApplicationContext.check_sayari==4)
        {
            readTextFile(getResources().openRawResource(R.raw.ayushya)); ApplicationContext.title= getSupportActionBar().getTitle();
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }else if (ApplicationContext.check_sayari ==5)
        {
            readTextFile(getResources().openRawResource(R.raw.shayari)); ApplicationContext.title= getSupportActionBar().getTitle();
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }else if (ApplicationContext.check_sayari==6)
        {
            readTextFile(getResources().openRawResource(R.raw.goodmorning)); ApplicationContext.title= getSupportActionBar().getTitle();
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }else if (ApplicationContext.check_sayari==7)
        {
            readTextFile(getResources().openRawResource(R.raw.night)); ApplicationContext.title= getSupportActionBar().getTitle();
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }
        else if (ApplicationContext.check_sayari==8)
        {
            readTextFile(getResources().openRawResource(R.raw.funnysms)); ApplicationContext.title= getSupportActionBar().getTitle();
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }
      else if (ApplicationContext.check_sayari==9)
        {
            // Category 9, the love status list. The drawer's love_status item and the grid's
            // lovestatus tile both record this same number.
            readTextFile(getResources().openRawResource(R.raw.love_status)); ApplicationContext.title= getSupportActionBar().getTitle();
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }
        else if (ApplicationContext.check_sayari==10)
        {
            readTextFile(getResources().openRawResource(R.raw.attitude_stutus)); ApplicationContext.title= getSupportActionBar().getTitle();
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points at this instance. If a new MainActivity was
        // created before this one is destroyed, the newer reference is kept instead of being
        // wiped.
        if (mainActivity == this) mainActivity = null;
    }

    /**
     * Back first closes an open drawer and stays on this screen. Only with the drawer shut does it
     * fall through to the default back handling.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }



    /**
     * Each drawer item does the same sequence of steps, just with a different raw file. It
     * requests an ad, sets both titles, records the category, reloads the shared list, and
     * replaces the fragment. An id that matches no branch only closes the drawer.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Item ids map to check_sayari values that do not follow the order of these checks: zindgi
        // is 4, shayari 5, jokes 8, love_status 9 and attitude_status 10. Each value must match
        // the file onCreate loads for it, or a recreated screen would show a different category.
        if (id == R.id.new_year) {
            FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
            // Both the action bar title and txt_title get the menu item's title, so the two
            // headings agree after a drawer pick.
            getSupportActionBar().setTitle(item.getTitle());
            // Recorded so that onCreate lists this category again when the screen is recreated.
            ApplicationContext.check_sayari=0;
            readTextFile(getResources().openRawResource(R.raw.hny));
            txt_title.setText(item.getTitle());
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // replace drops whatever fragment the frame held. Picking the same item twice still
            // builds a new fragment after a fresh read of the file.
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();

        } else if (id == R.id.love) {
            FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
            getSupportActionBar().setTitle(item.getTitle());
            ApplicationContext.check_sayari=1;
            readTextFile(getResources().openRawResource(R.raw.prem)); txt_title.setText(item.getTitle());
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();

        } else if (id == R.id.bewafa) {
            FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
            getSupportActionBar().setTitle(item.getTitle());
            ApplicationContext.check_sayari=2;
            readTextFile(getResources().openRawResource(R.raw.prem1)); txt_title.setText(item.getTitle());
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        } else if (id == R.id.dosti) {
            FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
            getSupportActionBar().setTitle(item.getTitle());
            ApplicationContext.check_sayari=3;
            readTextFile(getResources().openRawResource(R.raw.friend)); txt_title.setText(item.getTitle());
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        } else if (id == R.id.shayari) {
            FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
            getSupportActionBar().setTitle(item.getTitle());
            ApplicationContext.check_sayari=5;
            readTextFile(getResources().openRawResource(R.raw.shayari)); txt_title.setText(item.getTitle());
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();

        }else if (id ==R.id.morning)
        {
            FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
            getSupportActionBar().setTitle(item.getTitle());
            ApplicationContext.check_sayari=6;
            readTextFile(getResources().openRawResource(R.raw.goodmorning)); txt_title.setText(item.getTitle());
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }else if (id ==R.id.zindgi)
        {
            FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
            getSupportActionBar().setTitle(item.getTitle());
            ApplicationContext.check_sayari=4;
            readTextFile(getResources().openRawResource(R.raw.ayushya)); txt_title.setText(item.getTitle());
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }else if (id ==R.id.jokes)
        {
            FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
            getSupportActionBar().setTitle(item.getTitle());
            ApplicationContext.check_sayari=8;
            readTextFile(getResources().openRawResource(R.raw.funnysms)); txt_title.setText(item.getTitle());
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }else if (id ==R.id.attitude_status)
        {
            FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
            getSupportActionBar().setTitle(item.getTitle());
            ApplicationContext.check_sayari=10;
            readTextFile(getResources().openRawResource(R.raw.attitude_stutus)); txt_title.setText(item.getTitle());
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }else if (id ==R.id.love_status)
        {
            FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
            getSupportActionBar().setTitle(item.getTitle());
            ApplicationContext.check_sayari=9;
            readTextFile(getResources().openRawResource(R.raw.love_status)); txt_title.setText(item.getTitle());
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }else if (id ==R.id.night)
        {
            FullScreenAdMob.fullScreenAd_googlein(getApplicationContext());
            getSupportActionBar().setTitle(item.getTitle());
            ApplicationContext.check_sayari=7;
            readTextFile(getResources().openRawResource(R.raw.night)); txt_title.setText(item.getTitle());
            Fragment myFragment = new MyFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, myFragment);
            fragmentTransaction.commit();
        }
         // Runs for every id, including ids that no branch handles. Returning true marks the item
         // as handled, so the navigation view shows it as selected.
         DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    // Splits the raw text into messages separated by "@@@" lines
    private void readTextFile(InputStream inputStream)
    {
        // Creates a fresh list on every call rather than clearing the old one in place. Any
        // fragment still holding the previous list keeps its own copy.
        ApplicationContext.single = new ArrayList<>();
        // No charset is passed, so the platform default is used, which is UTF-8 on Android.
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        // Uses an 8 KB buffer. readLine strips the line terminator, so the lines of each message
        // are joined again with "\n" below.
        BufferedReader buffreader = new BufferedReader(inputreader, 8*1024);
        String line;
        // Collects the lines of the current message until an "@@@" line ends it.
        String singleMessage = "";
        try {
            while (( line = buffreader.readLine()) != null) {
                // Only a line exactly equal to "@@@" ends a message; one with surrounding spaces
                // is kept as text. Two "@@@" lines in a row add an empty string to the list.
                if(line.equals("@@@")) {
                    ApplicationContext.single.add(singleMessage);
                    singleMessage="";
                    continue;
                }
                // Each line is prefixed with a newline, so every stored message starts with "\n".
                // Example: the lines "Hi", "there", "@@@" add "\nHi\nthere" to the list.
                singleMessage = singleMessage + "\n" + line;
            }
            // Text after the last "@@@" line is not added to the list and only reaches this log. A
            // file ending in "@@@" logs an empty string here, and an empty file leaves the list
            // empty.
            Log.e("MSG", singleMessage);
            Log.e("MsgAl", "MsessageAL" + ApplicationContext.single.size());
            inputStream.close();
            inputreader.close();
            buffreader.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }



}
