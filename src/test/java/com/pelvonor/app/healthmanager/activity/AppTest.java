/*
 * Robolectric tests walking the app's screens: the splash choosing between a configured web page
 * and MainActivity, the privacy dialog, both tabs, the running stats and the timer with the run it
 * saves, and the feedback form. Helpers build activities, let real time pass and then drain the
 * main looper so background and timed work lands, tap with the click throttle in mind, and read
 * back the next started screen or a view's text.
 */
package com.pelvonor.app.healthmanager.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.GATGJgsapp.xapp.R;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.github.mikephil.charting.charts.LineChart;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvonor.app.healthmanager.bean.PaobuBean;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Kept by launch() so a test can inspect the last splash screen after it has moved on.
     */
    private Activity splash;

    /** Opens the launcher activity as the launcher does and prints the screen it opens next. */
    private String launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Uses the package's launcher intent so the splash sees what a home-screen launch would
        // send; setup() takes it through create, start and resume.
        splash = Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Polls up to 200 times 50 ms, about 10 s, because the next screen is started only after
        // asynchronous work finishes.
        for (int i = 0; i < 200 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            run(50);
        }
        // If nothing started in that time, next() throws a NullPointerException.
        String landed = next(splash);
        System.out.println("Landed on: " + landed);
        return landed;
    }

    private static void run(long millis) throws InterruptedException {
        // The real sleep lets other threads and wall-clock code move on; idle() then runs whatever
        // they posted to the main thread.
        Thread.sleep(millis);
        shadowOf(getMainLooper()).idle();
    }

    /** Taps a view as a person would, on the screen as it is now: xUtils drops a click within 300 ms of the one before. */
    private static void tap(View view) throws InterruptedException {
        // Waiting before the click keeps any two taps more than 300 ms apart.
        run(300);
        view.performClick();
    }

    private static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName().replaceAll(".*\\.", "") + (next.hasExtra("url") ? " " + next.getStringExtra("url") : "");
    }

    private static String text(Window window, int id) {
        return ((TextView) window.findViewById(id)).getText().toString();
    }

    private static String stats() {
        Window stats = Robolectric.buildActivity(SportActivity.class).setup().get().getWindow();
        // With nothing stored this reads "跑步 0.00 00:00:00 0.0".
        return text(stats, R.id.title) + " " + text(stats, R.id.tv_number) + " " + text(stats, R.id.tv_number2) + " "
                + ((LineChart) stats.findViewById(R.id.line)).getData().getDataSetByIndex(0).getEntryForIndex(0).getY();
    }

    @Test
    public void startOpensThePageTheServerKnowsForTheIdElseMainActivity() throws Exception {
        Map<String, String> pages = new HashMap<>();
        // Integer.getInteger gives null without -Dhttp.proxyPort and unboxing it throws; the
        // server reads pages on every request, so editing the map between launches changes its
        // answer.
        try (ServerSocket server = ConfigServer.start(Integer.getInteger("http.proxyPort"), pages)) {
            // With a page for the posted id, the reply's url ends up in the WebActivity intent.
            pages.put("YOUR_APP_ID", "http://page.example/");
            assertEquals("WebActivity http://page.example/", launch());
            // An empty map makes the server reply with an empty url, which sends the splash to
            // MainActivity.
            pages.clear();
            assertEquals("MainActivity", launch());
        }
        // Once the server is closed the request fails and the splash still falls back to
        // MainActivity.
        assertEquals("MainActivity", launch());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_four).getVisibility());
    }

    @Test
    public void privacyDialogShowsItsTextsEachButtonClosesItAndItsLinkOpensThePolicy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Window window = dialog.getWindow();
        assertTrue(dialog.isShowing());
        assertEquals("隐私政策授权提示 隐私政策授权 同意 取消",
                text(window, R.id.tv_title) + " " + text(window, R.id.tv_message) + " " + text(window, R.id.tv_agree) + " " + text(window, R.id.tv_cancel));
        assertFalse(text(window, R.id.tv_link).isEmpty());
        dialog.findViewById(R.id.tv_link).performClick();
        // Builds WebActivity from the intent the link started, so the url extra is loaded as on a
        // device.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("http://www.policy-host.example/files/GATGJ.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        Robolectric.buildActivity(MainActivity.class).setup();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void twoTabsFollowTheBarBothWaysAndLeadToRunningAndFeedback() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.home_viewpager);
        BottomNavigationBar bar = main.findViewById(R.id.bottom_bar);
        assertEquals(2, pager.getAdapter().getCount());
        bar.selectTab(1);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, bar.getCurrentSelectedPosition());
        // Index 0 must be the page holding tv_sport and index 1 the page holding tv_feedback.
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        tap(pages.get(0).getView().findViewById(R.id.tv_sport));
        assertEquals("SportActivity", next(main));
        tap(pages.get(1).getView().findViewById(R.id.tv_feedback));
        assertEquals("FeedbackActivity", next(main));
    }

    @Test
    public void statsStartAtZeroAndTheStartControlOpensTheTimer() throws InterruptedException {
        assertEquals("跑步 0.00 00:00:00 0.0", stats());
        SportActivity sport = Robolectric.buildActivity(SportActivity.class).setup().get();
        tap(sport.findViewById(R.id.tv_start));
        assertEquals("TimeActivity", next(sport));
    }

    @Test
    public void timerPausesResumesAndStopSavesTheRunThatTheStatsShow() throws InterruptedException {
        TimeActivity timer = Robolectric.buildActivity(TimeActivity.class).setup().get();
        // Runs main-looper tasks due within 4 s of virtual time; run(1500) then lets real time
        // pass as well.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        run(1500);
        tap(timer.findViewById(R.id.iv_pause));
        assertEquals(View.VISIBLE, timer.findViewById(R.id.ll_pause).getVisibility());
        // Read while paused; 2 s later it must be unchanged, and after resuming it must have
        // moved.
        String paused = text(timer.getWindow(), R.id.tv_jishi);
        run(2000);
        assertEquals(paused, text(timer.getWindow(), R.id.tv_jishi));
        tap(timer.findViewById(R.id.iv_play));
        run(1200);
        assertNotEquals(paused, text(timer.getWindow(), R.id.tv_jishi));
        tap(timer.findViewById(R.id.iv_stop));
        assertTrue(timer.isFinishing());

        List<PaobuBean> runs = LitePal.findAll(PaobuBean.class);
        PaobuBean run = runs.get(0);
        assertEquals(1, runs.size());
        // At least 2 s must be counted over the running spans before the pause and after the
        // resume.
        assertTrue(run.getTime() >= 2);
        // Three steps per second, e.g. 4 s gives 12 steps.
        assertEquals(run.getTime() * 3L, run.getBuchang());
        // Distance is steps / 1000 in km rounded to two places: 12 steps gives round(1.2) / 100 =
        // 0.01.
        assertEquals(Math.round(run.getBuchang() / 10.0) / 100.0, run.getLucheng(), 1e-9);
        // The stats show that one run as distance to two places, time as 00:00:SS and the chart's
        // first y as the distance in float, e.g. "跑步 0.01 00:00:04 0.01"; the pattern only fits
        // runs under a minute.
        assertEquals(String.format("跑步 %.2f 00:00:%02d %s", run.getLucheng(), run.getTime(), (float) run.getLucheng()), stats());

        // Paused at once and resumed for about 300 ms, this timer still shows 00:00:00, and after
        // destroy another 1.2 s must not advance it, so neither the 4 s idle while paused nor the
        // time after destroy is counted.
        ActivityController<TimeActivity> left = Robolectric.buildActivity(TimeActivity.class).setup();
        tap(left.get().findViewById(R.id.iv_pause));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        run(1000);
        tap(left.get().findViewById(R.id.iv_play));
        run(300);
        String shown = text(left.destroy().get().getWindow(), R.id.tv_jishi);
        run(1200);
        assertEquals("00:00:00 00:00:00", shown + " " + text(left.get().getWindow(), R.id.tv_jishi));
    }

    @Test
    public void feedbackTakesAPictureAndWarnsOnEmptyTextThenSubmitsAndCloses() throws InterruptedException {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        View iv = feedback.findViewById(R.id.iv);
        View delete = feedback.findViewById(R.id.iv_delete);
        tap(iv);
        // The image view starts the picture selector for a result, with request code 2.
        IntentForResult selector = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(2, selector.requestCode);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia());
        picked.get(0).setPath("/sdcard/DCIM/run.jpg");
        // Packs a one-image result as PictureSelector itself does and delivers it like a returning
        // activity.
        shadowOf(feedback).receiveResult(selector.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // With a picture attached the delete control shows and the picker is disabled; deleting
        // restores both.
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertFalse(iv.isEnabled());
        tap(delete);
        assertEquals(View.GONE, delete.getVisibility());
        assertTrue(iv.isEnabled());

        tap(feedback.findViewById(R.id.tv_submit));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("计时很准");
        tap(feedback.findViewById(R.id.tv_submit));
        assertEquals("提交成功 ", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
