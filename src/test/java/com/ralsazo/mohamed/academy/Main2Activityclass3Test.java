/*
 * Robolectric tests that drive Main2Activityclass3 through its public fields and views. The open
 * helper sets the mode in some and builds the activity, tap clicks the correct option or a wrong
 * one, and idle advances the paused main looper so the app's delayed steps run. Most tests use
 * mode 22, whose bank is the two-question kkq asset, so the total of 2 and the end of the bank are
 * reached after two taps. Expected texts are compared character for character, and result rebuilds
 * the summary line that the app shows.
 */
package com.ralsazo.mohamed.academy;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Main2Activityclass3Test {

    /**
     * This is the exact toast text a correct tap must produce, so any change to the letters or
     * spacing of the app's string fails these tests.
     */
    private static final String CORRECT = "الاجـــــابــة صـحـيـحـة";

    /**
     * The mode must be set first, because setup() runs onCreate, onStart, onResume and makes the
     * activity visible before returning it.
     */
    private static Main2Activityclass3 open(int mode) {
        some.setMode(mode);
        return Robolectric.buildActivity(Main2Activityclass3.class).setup().get();
    }

    private static TextView option(Main2Activityclass3 quiz, int n) {
        // The index n is 1-based, like number_Answer. An n outside 1..4 throws
        // ArrayIndexOutOfBoundsException.
        return new TextView[]{quiz.txt_Answer_1, quiz.txt_Answer_2, quiz.txt_Answer_3, quiz.txt_Answer_4}[n - 1];
    }

    private static void tap(Main2Activityclass3 quiz, boolean correct) {
        // For a wrong tap, number_Answer % 4 + 1 picks the next option and wraps around, so the
        // result is always a different option within 1..4. For example, an answer of 2 taps option
        // 3, and an answer of 4 taps option 1.
        option(quiz, correct ? quiz.number_Answer : quiz.number_Answer % 4 + 1).performClick();
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task that falls due, so
        // delayed posts fire without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Rebuilds the summary line in this order: correct count, bank total, answered count. The
     * spacing must match the app's text exactly.
     */
    private static String result(int correct, int total, int answered) {
        return "  عدد الاجابات الصحيحة  :  " + correct + "  اجمالى الاسئلة :  " + total
                + "   المجاب حاليا   :  " + answered;
    }

    @Test
    public void opensWithToolbarDrawerBannersAndAQuestionWithFourOptions() {
        Main2Activityclass3 quiz = open(22);
        Toolbar toolbar = quiz.findViewById(R.id.toolbar);
        assertEquals(quiz.getString(R.string.app_name), toolbar.getTitle().toString());
        // The stub banner only shows its label after loadAd runs, so these two checks prove that
        // both banners were requested.
        assertEquals("إعلان", ((AdView) quiz.findViewById(R.id.adView)).getText().toString());
        assertEquals("إعلان", ((AdView) quiz.findViewById(R.id.adView1)).getText().toString());
        assertTrue(MainActivityTest.lines(quiz, "kkq").contains(quiz.txt_Question.getText().toString()));
        for (int n = 1; n <= 4; n++) {
            assertTrue(option(quiz, n).getText().length() > 0);
        }
        // The total that the quiz stores equals the number of lines in the kkq question asset,
        // which is 2.
        assertEquals(2, some.gettotal());
    }

    @Test
    public void correctAnswerCountsShowsTheAnswerThenTheNextQuestion() {
        Main2Activityclass3 quiz = open(22);
        String first = quiz.txt_Question.getText().toString();
        String answer = option(quiz, quiz.number_Answer).getText().toString();
        tap(quiz, true);
        assertEquals(CORRECT, ShadowToast.getTextOfLatestToast());
        assertEquals(1, quiz.number_Correct);
        assertEquals(result(1, 2, 1), quiz.txt_Result.getText().toString());
        // After 1 s the question view is replaced by the correct option's text, and the options
        // are hidden.
        idle(1000);
        assertEquals("الاجابة الصحيحة  \n\n" + answer + "\n", quiz.txt_Question.getText().toString());
        assertEquals(View.INVISIBLE, quiz.txt_Answer_1.getVisibility());
        // At 5 s in total, the next question from the same bank appears and the options are
        // visible again.
        idle(4000);
        assertNotEquals(first, quiz.txt_Question.getText().toString());
        assertTrue(MainActivityTest.lines(quiz, "kkq").contains(quiz.txt_Question.getText().toString()));
        assertEquals(View.VISIBLE, quiz.txt_Answer_1.getVisibility());
    }

    @Test
    public void wrongAnswerToastsTheCorrectOptionAndKeepsTheCount() {
        Main2Activityclass3 quiz = open(22);
        String first = quiz.txt_Question.getText().toString();
        String answer = option(quiz, quiz.number_Answer).getText().toString();
        tap(quiz, false);
        assertEquals("الاجابة الصحيحة  :  " + answer, ShadowToast.getTextOfLatestToast());
        // A wrong tap leaves the correct count at 0, but the answered count in the summary still
        // rises to 1.
        assertEquals(0, quiz.number_Correct);
        assertEquals(result(0, 2, 1), quiz.txt_Result.getText().toString());
        idle(1000);
        assertEquals("الاجابة الصحيحة  \n\n" + answer + "\n", quiz.txt_Question.getText().toString());
        idle(4000);
        assertNotEquals(first, quiz.txt_Question.getText().toString());
    }

    @Test
    public void afterTheLastQuestionTheOptionsAreHiddenBlankAndDisabled() {
        // The trace for the two-question bank is: a correct tap, 5 s, a wrong tap, 5 s. That gives
        // the end message and a summary of 1 correct, 2 in total and 2 answered.
        Main2Activityclass3 quiz = open(22);
        tap(quiz, true);
        idle(5000);
        tap(quiz, false);
        idle(5000);
        assertTrue(quiz.txt_Question.getText().toString().contains("انــتـهــت الاســئـــلـة"));
        for (int n = 1; n <= 4; n++) {
            assertEquals(View.INVISIBLE, option(quiz, n).getVisibility());
            assertEquals("", option(quiz, n).getText().toString());
            assertFalse(option(quiz, n).isEnabled());
        }
        assertEquals(result(1, 2, 2), quiz.txt_Result.getText().toString());
    }

    @Test
    public void banksOneTwoAndTenSaveAndResumeTheirOwnProgress() {
        // Progress in mode 22 must not write into any of the checked files. Each pair holds a mode
        // and the suffix that its preference file and keys use, for example mode 10 with suffix 4.
        tap(open(22), true);
        int[][] banks = {{1, 1}, {2, 2}, {10, 4}};
        for (int[] bank : banks) {
            assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences(
                    "shared preferences" + bank[1], Context.MODE_PRIVATE).getAll().isEmpty());
        }
        for (int[] bank : banks) {
            Main2Activityclass3 first = open(bank[0]);
            // The negative button starts without restoring saved progress. One correct tap then
            // saves 1 under each of the three keys.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            tap(first, true);
            List<String> shown = new ArrayList<>(first.list_Show);
            SharedPreferences saved = first.getSharedPreferences("shared preferences" + bank[1], Context.MODE_PRIVATE);
            assertEquals(1, saved.getInt("number_Random_int_key" + bank[1], -1));
            assertEquals(1, saved.getInt("number_Ful1_ads" + bank[1], -1));
            assertEquals(1, saved.getInt("number_reward" + bank[1], -1));

            Main2Activityclass3 again = open(bank[0]);
            // The positive button restores the counters and the list of shown questions, and then
            // the next question is shown.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs only the tasks that are already due, without advancing the clock, so anything
            // the dialog click posted has run before the checks.
            idle(0);
            assertEquals(1, again.number_Correct);
            assertEquals(1, again.showadd);
            assertEquals(1, again.reward);
            assertEquals(2, again.list_Show.size());
            assertEquals(shown, again.list_Show.subList(0, 1));
            // The bank total for modes 1, 2 and 10 is 3. The restored question stays first in
            // list_Show, and the question now on screen is appended to it and differs from the
            // restored one.
            assertEquals(result(1, 3, 1), again.txt_Result.getText().toString());
            String onScreen = again.txt_Question.getText().toString();
            assertEquals(onScreen, again.list_Show.get(1));
            assertFalse(shown.contains(onScreen));

            // Declining the saved state on a third open resets the correct count to 0 and keeps
            // only the one question now shown.
            Main2Activityclass3 fresh = open(bank[0]);
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle(0);
            assertEquals(0, fresh.number_Correct);
            assertEquals(1, fresh.list_Show.size());
        }
    }

    @Test
    public void withoutNetworkTheScreenCloses() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        Main2Activityclass3 quiz = open(22);
        tap(quiz, true);
        // Once there is no active network info, the app's next step after the 5 s delay closes the
        // screen.
        shadowOf(cm).setActiveNetworkInfo(null);
        idle(5000);
        assertTrue(quiz.isFinishing());
        assertEquals(" برجاء الاتصال بالانترنت لكى تظهر جميع الاسئلة ", ShadowToast.getTextOfLatestToast());

        Main2Activityclass3 offline = open(22);
        assertTrue(offline.isFinishing());
        // The three toasts are the correct-answer toast from the tap, the no-network toast after 5
        // s, and one more from opening while offline.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void interstitialOnTheFourthTapAndRewardedOnTheSixth() {
        Main2Activityclass3 quiz = open(22);
        // Each tap runs without idling. The stub ads load and show synchronously, so their log
        // lines appear during the tap itself: the interstitial from the fourth tap on, and the
        // reward first at the sixth.
        for (int taps = 1; taps <= 6; taps++) {
            quiz.txt_Answer_1.performClick();
            assertEquals(taps >= 4, ShadowLog.getLogsForTag("TAG").stream()
                    .anyMatch(log -> log.msg.equals("The ad was shown.")));
            assertEquals(taps == 6, ShadowLog.getLogsForTag("AdMob").stream()
                    .anyMatch(log -> log.msg.equals("The user earned the reward.")));
        }
    }

    @Test
    public void toolbarButtonOpensTheDrawerAndBackClosesItThenLeaves() {
        Main2Activityclass3 quiz = open(22);
        Toolbar toolbar = quiz.findViewById(R.id.toolbar);
        DrawerLayout drawer = quiz.findViewById(R.id.drawer_layout);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation button is its ImageButton child. Clicking it asks the
            // drawer to open.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer slides through an animation, so its state is only final after the steps in
        // settle.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press closes the open drawer and keeps the screen. The second one
        // finishes it.
        quiz.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(quiz.isFinishing());
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
    }

    /**
     * Runs 20 rounds of 50 ms looper time, with a computeScroll call in each round to continue the
     * drawer's drag-helper animation, for 1 s in total.
     */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 20; i++) {
            idle(50);
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerItemsOpenThePageMailAndShareOrExitAndCloseTheDrawer() {
        // With activity checking on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Main2Activityclass3 quiz = open(22);
        DrawerLayout drawer = quiz.findViewById(R.id.drawer_layout);
        NavigationView nav = quiz.findViewById(R.id.nav_view);

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/000000000000000"));
        resolvable(web);
        // Opening without animation puts the drawer fully open at once, so no settle is needed
        // before the selection.
        drawer.openDrawer(GravityCompat.START, false);
        select(nav, R.id.facebook);
        // With only the web address resolvable, the page item opens it in a viewer, and the drawer
        // then closes.
        assertEquals(web.getData(), shadowOf(quiz).getNextStartedActivity().getData());
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
        resolvable(app);
        select(nav, R.id.facebook);
        // Once the app address is also resolvable, the same item starts it instead of the web
        // address.
        assertEquals(app.getData(), shadowOf(quiz).getNextStartedActivity().getData());

        select(nav, R.id.email);
        // Without a resolvable mail client nothing is started, and the app shows this toast
        // instead.
        assertNull(shadowOf(quiz).getNextStartedActivity());
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        select(nav, R.id.email);
        // With checking off, the start goes through, and the started chooser wraps the send intent
        // in EXTRA_INTENT.
        Intent mail = shadowOf(quiz).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@quizapp.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("اختبارات كادر المعلم 2021", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("برجاء تقييم التطبيق"));

        select(nav, R.id.share);
        Intent chooser = shadowOf(quiz).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("اختبارات كادر المعلم 2021"));

        assertFalse(quiz.isFinishing());
        select(nav, R.id.exit);
        assertTrue(quiz.isFinishing());
    }

    /**
     * Registers a resolve entry for exactly this intent and adds the matching component, so
     * activity checking finds a target for it.
     */
    private static void resolvable(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "viewer";
        info.activityInfo.name = "viewer.Activity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("viewer", "viewer.Activity"));
    }

    /**
     * Runs the item's action as a tap would, which reaches the NavigationView's item-selected
     * listener.
     */
    private static void select(NavigationView nav, int id) {
        nav.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void settingsItemClosesTheScreen() {
        Main2Activityclass3 quiz = open(22);
        Toolbar toolbar = quiz.findViewById(R.id.toolbar);
        // True means the activity handled the item, and handling it finishes the screen.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0));
        assertTrue(quiz.isFinishing());
    }
}
