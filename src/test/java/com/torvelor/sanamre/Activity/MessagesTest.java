/*
 * Walks the message screens in Robolectric, from the launcher and the category grid to a message
 * list, a single message and the drawer. Helpers start a screen from the intent the previous
 * screen actually fired, lay lists out so their rows exist, and detect ad requests from the log
 * lines of the ad classes. The tests cover the grid tiles, the position of an ad row, the click
 * position passed on, a recreation or fragment reattach, and the Back order of the drawer.
 */
package com.torvelor.sanamre.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvelor.sanamre.Model.ApplicationContext;
import com.torvelor.sanamre.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** From the launcher through the grid to the message list, a message and the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    // The intent that the activity started last, checked to name the expected screen.
    static Intent started(android.app.Activity activity, Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call checks
        // the next started screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * The ad classes log under their class names, so any log line under that tag means an ad was
     * asked for.
     */
    static boolean adAskedFor(String tag) {
        return !ShadowLog.getLogsForTag(tag).isEmpty();
    }

    // The grid's tile opens MainActivity; it is built from the intent that the tile started.
    static MainActivity openCategory(int tile) {
        Startscreen_Activity grid = Robolectric.setupActivity(Startscreen_Activity.class);
        grid.findViewById(tile).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(grid, MainActivity.class)).setup().get();
        // Runs work the new screen posted to the main thread, such as loading the list, before the
        // caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.isFinishing());
        return main;
    }

    // Lays the list out so that its rows exist as views.
    static RecyclerView laidOut(RecyclerView list) {
        // A zero spec is UNSPECIFIED; the 480 by 4000 layout then gives room for every row in
        // these short lists, since findViewHolderForAdapterPosition returns null for rows never
        // laid out.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    static RecyclerView list(MainActivity main) {
        return laidOut((RecyclerView) main.findViewById(R.id.list));
    }

    static String text(RecyclerView list, int position) {
        // The message row's root view is itself a TextView, so the cast applies only to text rows,
        // not to ad rows.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void launcherIsDashboardWhoseButtonOpensTheGrid() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torvelor.sanamre");
        // The manifest's launcher entry must resolve to the dashboard.
        assertEquals(Dashboard_Activity.class.getName(), launch.getComponent().getClassName());
        Dashboard_Activity dashboard = Robolectric.buildActivity(Dashboard_Activity.class, launch).setup().get();
        dashboard.findViewById(R.id.btn_start).performClick();
        started(dashboard, Startscreen_Activity.class);
    }

    @Test
    public void tileListsItsCategoryAndBackTileClosesTheGrid() {
        MainActivity main = openCategory(R.id.rl_life);
        assertTrue(adAskedFor("FullScreenAdMob"));
        // The life tile stores 4 in the shared category index that MainActivity's list reads.
        assertEquals(4, ApplicationContext.check_sayari);
        RecyclerView list = list(main);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Life is short; make the tea strong.", text(list, 0));
        assertEquals("Walk slowly, the road is the point.", text(list, 2));

        Startscreen_Activity grid = Robolectric.setupActivity(Startscreen_Activity.class);
        grid.findViewById(R.id.shayari_back).performClick();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void rowOpensItsMessageAndAnAdComesBeforeTheNinth() {
        RecyclerView list = list(openCategory(R.id.rl_newyear));
        // 10 messages plus one ad row make 11; the ad sits at position 8, after eight messages.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(1, list.getAdapter().getItemViewType(7));
        assertEquals(2, list.getAdapter().getItemViewType(8));
        assertEquals("The clock struck twelve and my wish was you.", text(list, 9));

        // Tapping list position 10 must pass message 9: the one ad row before it is skipped, so 10
        // - 1 = 9.
        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        assertTrue(adAskedFor("Facebookadvertise"));
        Intent intent = started((MainActivity) list.getContext(), View_Sayari_activity.class);
        assertEquals(9, intent.getIntExtra("position", -1));
        View_Sayari_activity view = Robolectric.buildActivity(View_Sayari_activity.class, intent).setup().get();
        // Index 9 of ApplicationContext.single, shown in the list at position 10, follows the
        // message at position 9.
        assertEquals("Happy New Year from our home to yours.",
                ((TextView) view.findViewById(R.id.txt_sayari)).getText().toString());
    }

    @Test
    public void drawerCategoryIsListedOnceWhenTheScreenIsRecreatedOrTheListReattached() {
        // No intent is given, so this tests the drawer choice alone, with no tile before it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        NavigationView nav = (NavigationView) controller.get().findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.jokes, 0);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        // A single child in the frame means recreation restored the fragment and did not add a
        // second copy.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.frame)).getChildCount());
        assertEquals("Running late is my cardio.", text(list(main), 2));

        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment fragment = fragments.findFragmentById(R.id.frame);
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        // Reattaching rebuilds the fragment's view; the count stays 3 rather than growing with the
        // messages appended again.
        assertEquals(3, list(main).getAdapter().getItemCount());
    }

    @Test
    public void drawerItemReloadsTheListAndBackClosesTheDrawerFirst() {
        MainActivity main = openCategory(R.id.rl_newyear);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so it is open at once.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = (NavigationView) main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.jokes, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Jokes", main.getSupportActionBar().getTitle().toString());
        assertEquals("Jokes", ((TextView) main.findViewById(R.id.txt_title)).getText().toString());
        RecyclerView list = list(main);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Running late is my cardio.", text(list, 2));

        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        // Sixty 16 ms frames, about 960 ms, with computeScroll each frame, drive the drawer's
        // closing animation to its end.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The first Back only closes the drawer; the activity stays open.
        assertFalse(main.isFinishing());

        main.findViewById(R.id.home).performClick();
        started(main, Startscreen_Activity.class);
        // The home button opens the grid and also finishes the message screen.
        assertTrue(main.isFinishing());
    }
}
