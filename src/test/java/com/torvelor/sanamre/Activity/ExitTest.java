/*
 * Drives the exit flow in Robolectric against a local catalog server, which the JVM's HTTP proxy
 * settings route the app's requests to. openExit reaches ExitActivity from the dashboard's Back,
 * so the dashboard's static field is set. rows then idles the main looper until every app row has
 * an adapter. The tests check each row's first app, the More list and its link or toast, the
 * offline case, and the exit dialog's buttons.
 */
package com.torvelor.sanamre.Activity;

import static com.torvelor.sanamre.Activity.MessagesTest.laidOut;
import static com.torvelor.sanamre.Activity.MessagesTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvelor.sanamre.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/** The exit screen with its rows from the catalog stand-in, the full lists and the dialog. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /**
     * Seven horizontal rows in layout order; the counts and first names in the online test follow
     * this order.
     */
    static final int[] ROWS = {R.id.recyler_view_1, R.id.recyler_view_2, R.id.recyler_view_3,
            R.id.recyler_view_4, R.id.recyler_view_5, R.id.recyler_view_6, R.id.recyler_view_7};
    static Process catalog;

    // The catalog stand-in of stubs/, reached as the JVM's HTTP proxy, as the README sets it.
    @BeforeClass
    public static void startCatalog() throws Exception {
        // stderr is discarded so that only the server's stdout, whose first line is read below,
        // reaches the pipe.
        catalog = new ProcessBuilder("python3", "stubs/catalog_server.py")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // The first line the server prints is its port, and readLine blocks until that line
        // arrives.
        String port = new BufferedReader(new InputStreamReader(catalog.getInputStream())).readLine();
        // These JVM-wide proxy properties send plain HTTP requests through the local server;
        // stopCatalog clears them again.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
    }

    @AfterClass
    public static void stopCatalog() {
        catalog.destroy();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    static ExitActivity openExit() {
        Dashboard_Activity dashboard = Robolectric.setupActivity(Dashboard_Activity.class);
        dashboard.onBackPressed();
        // The activity is built from the intent the dashboard actually started, which also checks
        // that Back targeted ExitActivity.
        return Robolectric.buildActivity(ExitActivity.class, started(dashboard, ExitActivity.class)).setup().get();
    }

    // Idles the main looper until every row has its adapter, or until the deadline.
    static RecyclerView[] rows(ExitActivity exit, long millis) throws InterruptedException {
        RecyclerView[] rows = new RecyclerView[ROWS.length];
        long deadline = System.currentTimeMillis() + millis;
        // Each pass runs pending main-thread work, then sleeps 50 ms; it stops once all seven
        // adapters are set or time runs out, and does not fail by itself.
        for (boolean all = false; !all && System.currentTimeMillis() < deadline; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            all = true;
            for (int i = 0; i < ROWS.length; i++) {
                rows[i] = (RecyclerView) exit.findViewById(ROWS[i]);
                all &= rows[i].getAdapter() != null;
            }
        }
        return rows;
    }

    static View row(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * With no active network, Utility_shayari.isOnline returns false, so the exit screen makes no
     * request.
     */
    static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.txt_name)).getText().toString();
    }

    @Test
    public void onlineEachRowShowsItsOwnListFromTheCatalog() throws Exception {
        RecyclerView[] rows = rows(openExit(), 20000);
        String[] first = {"Pocket Notes", "Chai Recipes", "Star Map Lite", "Pixel Garden", "Rain Sounds",
                "Ludo Nights", "Festival Cards"};
        int[] counts = {3, 2, 3, 2, 2, 3, 2};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(counts[i], rows[i].getAdapter().getItemCount());
            View row = row(rows[i], 0);
            assertEquals(first[i], name(row));
            assertFalse(((TextView) row.findViewById(R.id.txt_rate)).getText().toString().isEmpty());
        }
        ImageView icon = (ImageView) row(rows[0], 0).findViewById(R.id.img_icon);
        // Same polling as rows, with 10 s for the first row's icon to arrive through ImageLoader.
        for (long deadline = System.currentTimeMillis() + 10000;
             icon.getDrawable() == null && System.currentTimeMillis() < deadline; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void offlineAsksNothingAndRowsStayEmpty() throws Exception {
        offline();
        // A short 2 s wait is enough here, because no request is made and the adapters should stay
        // unset.
        for (RecyclerView row : rows(openExit(), 2000)) {
            assertNull(row.getAdapter());
        }
    }

    @Test
    public void moreListsThatRowAndAnAppOpensItsLinkOrToasts() throws Exception {
        ExitActivity exit = openExit();
        rows(exit, 20000);
        // The third More link opens ListAppActivity for the third row's list, which the next lines
        // expect to hold 3 apps.
        exit.findViewById(R.id.txt_more_3).performClick();
        ListAppActivity list = Robolectric.buildActivity(ListAppActivity.class, started(exit, ListAppActivity.class)).setup().get();
        RecyclerView apps = (RecyclerView) list.findViewById(R.id.recyler_view);
        assertEquals(3, apps.getAdapter().getItemCount());
        View second = row(apps, 1);
        assertEquals("Bus Stop Buddy", name(second));

        second.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.example.busstop", open.getDataString());

        // With this set, Robolectric throws ActivityNotFoundException for intents no activity
        // resolves, so the same click now takes the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        second.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheDialogWhoseButtonsLeaveOrRate() throws Exception {
        offline();
        ExitActivity exit = openExit();
        exit.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rl_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.torvelor.sanamre", shadowOf(exit).getNextStartedActivity().getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        exit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_yes).performClick();
        // The expected text starts with a space, matching the app's message exactly.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());

        exit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_no_thanks).performClick();
        // No thanks finishes both the exit screen and, through its static field, the dashboard
        // beneath it.
        assertTrue(exit.isFinishing());
        assertTrue(Dashboard_Activity.dashboardactivity.isFinishing());
    }
}
