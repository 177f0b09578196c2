/*
 * Runs a multiple-choice quiz whose content comes from two line-aligned text assets picked by
 * some.getMode(): line i of the answer file holds the options and the correct index for line i of
 * the question file. onCreate fills list_Answer and list_Question, stores their size through
 * some.settotal(), may offer to restore saved progress, then calls show_Text(). show_Text() shows
 * one random question not yet in list_Show and rebinds the option listeners. Each tap updates the
 * ad counters and score, then cont() or contWatchAd() runs a countdown whose onFinish calls
 * show_Text() again. number_Correct, showadd, reward and list_Show form the state that the
 * saveData/loadData pairs store in SharedPreferences.
 */
package com.ralsazo.mohamed.academy;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Random;

/**
 * Quiz screen. It loads the answer/question asset pair chosen by some.getMode() and shows one
 * random unseen question at a time with four options. It counts correct answers, saves progress
 * for modes 1, 2 and 10, and shows interstitial and rewarded ads by tap count.
 */
public class Main2Activityclass3 extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The four option views are also the tap targets. The countdowns in cont() and contWatchAd()
     * hide them so that no new answer can be given while a result is on screen.
     */
    TextView txt_Question, txt_Answer_1, txt_Answer_2, txt_Answer_3, txt_Answer_4, txt_Result;
    /**
     * 1-based index (1 to 4) of the correct option for the question now displayed. show_Text()
     * parses it from the fifth dash-separated field of the matching answer line, and each listener
     * compares it with its own option number.
     */
    int number_Answer;
      /**
       * Count of correct taps this session. It rises once per correct tap, is written by
       * saveData1/2/4 and is replaced by the stored value when loadData1/2/4 runs.
       */
      int number_Correct;
    /**
     * Tap counter for the interstitial. It resets to 0 only when an interstitial is actually
     * shown. While none is loaded it keeps climbing past 4, so every later tap tries again until
     * one is shown.
     */
    int showadd = 0;
    /**
     * Selects the post-answer path in every listener. When true, the result toasts, the score line
     * and cont() are used. When false, the toasts are skipped, the score line is blanked and
     * contWatchAd() runs instead.
     */
    boolean answer_Without_Ad =true;
    /**
     * Set to 5 when either countdown starts and lowered by one on each tick.
     */
    int count_go_timer;
    /**
     * Text of the correct option for the question just answered. cont() displays it on every tick,
     * so it must hold the answer before the first tick arrives.
     */
    String correct_Answer = "";
    /**
     * Null until a load succeeds, and set back to null when an interstitial is shown or a load
     * fails. The listeners test it before calling show().
     */
    private InterstitialAd mInterstitialAd;
    private final String TAG = "AdMob";

    /**
     * Holds at most one loaded rewarded ad. It is replaced on each successful load and cleared on
     * dismissal or failed load.
     */
    private RewardedAd mRewardedAd;
    /**
     * Tap counter for the rewarded ad, checked against 6 in each listener and stored with the
     * saved progress for modes 1, 2 and 10.
     */
    int reward = 0;
    /**
     * Raw answer lines, index-aligned with list_Question. Entry i must describe the options for
     * question i, so both assets need the same line order.
     */
    ArrayList<String> list_Answer = new ArrayList<>();
    ArrayList<String> list_Question = new ArrayList<>();
    /**
     * Question texts already displayed, compared by string equality. Its size is the answered
     * count printed in the score line, and it is the list saved as JSON for resumable modes.
     */
    ArrayList<String> list_Show = new ArrayList<>();


    /**
     * The order matters: views are bound and both lists are filled before show_Text() is first
     * called, because show_Text() reads the lists and writes into the text views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, or those lookups would return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_activityclass3);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer. syncState() sets the
        // icon to match whether the drawer is open when the screen starts.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps are delivered to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);
        // Two banner views in the layout each get their own request and load independently of the
        // interstitial and rewarded ads.
        AdView mAdView = findViewById(R.id.adView);

        AdView mAdView2 = findViewById(R.id.adView1);

        AdRequest adRequest = new AdRequest.Builder().build();
        final AdRequest adRequest2 = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        mAdView2.loadAd(adRequest2);
        // The completion listener is empty. The banner loads above and the full-screen ad loads
        // below are requested without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Starts the first interstitial and rewarded loads so that an ad may be ready by the time
        // the tap counters reach their thresholds.
        loadAd();
        loadAdRewardedAd();
        isNetworkConnected();

        // The views must be bound here, before the mode branches, because a resume dialog's
        // positive button writes to txt_Result and calls show_Text().
        txt_Result = findViewById(R.id.txt_Result);
        txt_Question = findViewById(R.id.txt_Quition);
        txt_Answer_1 = findViewById(R.id.txt_Answer_1);
        txt_Answer_2 = findViewById(R.id.txt_Answer_2);
        txt_Answer_3 = findViewById(R.id.txt_Anser_3);
        txt_Answer_4 = findViewById(R.id.txt_Answer_4);

        // The value of some.getMode() selects which answer/question asset pair is loaded. Only
        // modes 1, 2 and 10 offer to resume, and only those save progress in cont(). Any value not
        // listed falls through to the aaa/qqq pair.
        if (some.getMode() == 1) {

            // The dialog does not block. The assets below load and show_Text() runs before the
            // user answers. Choosing to continue then writes the saved counters and shown list
            // over this fresh state and picks the question again from the restored list.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);

            // Both buttons dismiss the dialog. Only the positive one changes state, by calling
            // loadData1(), which replaces number_Correct, showadd, reward and the list_Show
            // reference.
            dialog.setIcon(android.R.drawable.ic_dialog_alert)

                    .setTitle("استكمال الامتحان").setMessage("هل تريد الاستمرار فى متابعة الامتحان")
                    .setPositiveButton("نعم( متابعة الامتحان )", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The question already on screen was picked from the fresh list that
                            // is replaced here, so a new one is picked among those not yet shown.
                            loadData1();
                            txt_Result.setText( "  عدد الاجابات الصحيحة  :  " + number_Correct + "  اجمالى الاسئلة :  " + some.gettotal() +"   المجاب حاليا   :  "+list_Show.size());
                            show_Text();

                        }
                    }).setNegativeButton("لا ( بدأ الامتحان من جديد )", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Starting again keeps the fresh state loaded below.

                }
            }).show();
            // Each line of the asset becomes one list entry, and the try-with-resources closes all
            // three readers. If the asset is missing, the IOException is printed and the list
            // stays empty. show_Text() then goes straight to its end-of-questions message, because
            // 0 < 0 is false.
            try (InputStream is = getAssets().open("answer.txt");
                 InputStreamReader isr = new InputStreamReader(is);
                 BufferedReader br = new BufferedReader(isr)) {
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            // Read after the answers so that both lists are complete before some.settotal() and
            // show_Text() run at the end of onCreate.
            try (InputStream is = getAssets().open("question.txt");
                 InputStreamReader isr = new InputStreamReader(is);
                 BufferedReader br = new BufferedReader(isr)) {
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }


        } else if (some.getMode() == 2) {


            // Same resume dialog as mode 1, but it restores from the "shared preferences2" file.
            // cont() writes that file through saveData2() only while the mode is 2.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);

            dialog.setIcon(android.R.drawable.ic_dialog_alert)

                    .setTitle("استكمال الامتحان").setMessage("هل تريد الاستمرار فى متابعة الامتحان")
                    .setPositiveButton("نعم( متابعة الامتحان )", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Replaces list_Show, so the question already on screen, picked from
                            // the fresh state, may come up again. The redraw below picks a new one
                            // among those not in the restored list.
                            loadData2();
                            txt_Result.setText( "  عدد الاجابات الصحيحة  :  " + number_Correct + "  اجمالى الاسئلة :  " + some.gettotal() +"   المجاب حاليا   :  "+list_Show.size());
                            show_Text();

                        }
                    }).setNegativeButton("لا ( بدأ الامتحان من جديد )", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Starting again keeps the fresh state loaded below.

                }
            }).show();

            try {
                // Same line-per-entry reading as the mode 1 branch, written without
                // try-with-resources.
                InputStream is = getAssets().open("aa.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("qq.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 22) {

            try {
                InputStream is = getAssets().open("kka.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("kkq.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 12) {


            try {
                InputStream is = getAssets().open("ma.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("mq.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (some.getMode() == 10) {
            // Mode 10 is the third resumable mode. Its progress lives in the "shared preferences4"
            // file under keys ending in 4, through saveData4() and loadData4().
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);

            dialog.setIcon(android.R.drawable.ic_dialog_alert)

                    .setTitle("استكمال الامتحان").setMessage("هل تريد الاستمرار فى متابعة الامتحان")
                    .setPositiveButton("نعم( متابعة الامتحان )", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Restores the mode-10 counters and shown list over the fresh state
                            // loaded below. The score line is then rebuilt from the restored
                            // values.
                            loadData4();
                            txt_Result.setText( "  عدد الاجابات الصحيحة  :  " + number_Correct + "  اجمالى الاسئلة :  " + some.gettotal() +"   المجاب حاليا   :  "+list_Show.size());
                            show_Text();



                        }
                    }).setNegativeButton("لا ( بدأ الامتحان من جديد )", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Starting again keeps the fresh state loaded below.


                }
            }).show();

            // Mode 10 reads its own answer and question assets.
            try {
                InputStream is = getAssets().open("za.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("zq.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }


        } else if (some.getMode() == 4) {


            // Modes 4, 5, 16, 20, 30, 151, 152, 14, 241, 242, 2410, 2411, 2500 and 2501 differ
            // only in which asset pair they read. The quiz flow after loading is the same for all
            // of them.
            try {
                InputStream is = getAssets().open("aaf.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("qqf.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 5) {


            try {
                InputStream is = getAssets().open("aaff.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("qqff.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 16) {

            try {
                InputStream is = getAssets().open("da.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("dq.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (some.getMode() == 20) {


            try {
                InputStream is = getAssets().open("mmma.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("mmmq.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 30) {

            try {
                InputStream is = getAssets().open("mmmma.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("mmmmq.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (some.getMode() == 151) {

            // The asset names in this branch and the next do not repeat the mode number, so a
            // maintainer has to check the mapping here rather than derive it from the mode value.
            try {
                InputStream is = getAssets().open("aa_15.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("qq_15.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 152) {

            try {
                InputStream is = getAssets().open("aa_16.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("qq_16.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 14) {


            try {
                InputStream is = getAssets().open("ka.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("kq.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 241) {


            // Each remaining branch follows the same two-step read: answers first, then questions,
            // into the same two lists.
            try {
                InputStream is = getAssets().open("a241.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("q241.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 242) {

            try {
                InputStream is = getAssets().open("a242.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("q242.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 2410) {


            try {
                InputStream is = getAssets().open("a243.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("q243.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 2411) {


            try {
                InputStream is = getAssets().open("a244.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("q244.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 2500) {


            try {
                InputStream is = getAssets().open("a2500.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("q2500.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (some.getMode() == 2501) {


            try {
                InputStream is = getAssets().open("a2501.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                InputStream is = getAssets().open("q2501.txt");
                InputStreamReader isr = new InputStreamReader(is);
                BufferedReader br = new BufferedReader(isr);
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else {

            // Any mode value not matched above, including the default case, loads this pair. This
            // branch uses try-with-resources like mode 1.
            try (InputStream is = getAssets().open("aaa.txt");
                 InputStreamReader isr = new InputStreamReader(is);
                 BufferedReader br = new BufferedReader(isr)) {
                String text;
                while ((text = br.readLine()) != null) {

                    list_Answer.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

            try (InputStream is = getAssets().open("qqq.txt");
                 InputStreamReader isr = new InputStreamReader(is);
                 BufferedReader br = new BufferedReader(isr)) {
                String text;
                while ((text = br.readLine()) != null) {

                    list_Question.add(text);
                }


            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Records the total before any question is shown. Every score line reads it back through
        // some.gettotal(). For example, a 120-line question file gives a total of 120, and that
        // total does not change when progress is restored.
        some.settotal(list_Question.size());

        // With no active connection the activity closes before any question is shown, even if a
        // resume dialog was already opened above.
        if (isNetworkConnected()) {
            show_Text();
        } else {
            Toast.makeText(this, " برجاء الاتصال بالانترنت لكى تظهر جميع الاسئلة ", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Loads the rewarded ad into mRewardedAd. A failed load leaves the field null, which
     * showRewardedAd() treats as not ready. This is called on every tap, so a later load replaces
     * an ad that was never shown.
     */
    private void loadAdRewardedAd() {
            // A fresh request is built on each call. The callbacks below run later, so mRewardedAd
            // stays at its previous value until the load completes or fails.
            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(this, "YOUR_REWARDED_AD_UNIT_ID",
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, loadAdError.getMessage());
                            // Clearing the field on failure means showRewardedAd() takes its
                            // not-ready branch and only logs, rather than showing an ad from an
                            // earlier load.
                            mRewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            // The content callback is attached here, right after the load, so that
                            // dismissal of this specific ad triggers the next load.
                            mRewardedAd = rewardedAd;
                            Log.d(TAG, "Ad is loaded.");


                            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "Ad was shown.");
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.d(TAG, "Ad failed to show.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed; load the next one.
                                    Log.d(TAG, "Ad was dismissed.");
                                    // The shown ad is cleared before the reload so that a later
                                    // sixth tap cannot try to show the same ad again while the new
                                    // load is pending.
                                    mRewardedAd = null;


                                    loadAdRewardedAd();
                                }
                            });

                        }
                    });
    }

    /**
     * Runs instead of the correct-answer display when answer_Without_Ad is false. The options stay
     * hidden and the watch-ad message stays up for about 6 s, then the next question is loaded.
     */
    public void contWatchAd() {
        // The counter starts at 5 just as in cont(), though this timer runs 1.5 s longer.
        count_go_timer=5;
        // A 6000 ms timer with a 1000 ms interval ticks about once a second. onTick keeps
        // reapplying the hidden state and message, and onFinish moves on to the next question.
        new CountDownTimer(6000, 1000) {
            public void onTick(long millisUn4tilFinished) {
                // Hiding the options on every tick stops taps on the previous question's options
                // during the wait. onFinish makes them visible again.
                txt_Answer_1.setVisibility(View.INVISIBLE);
                txt_Answer_2.setVisibility(View.INVISIBLE);
                txt_Answer_3.setVisibility(View.INVISIBLE);
                txt_Answer_4.setVisibility(View.INVISIBLE);
                count_go_timer -=1;
                txt_Question.setText("لاظهار الاجابة" + "\n" + "\n" + "برجاء مشاهدة الاعلان " + "\n");

            }

            // Restores the option views before show_Text() fills them, so the next question
            // appears with tappable options.
            public void onFinish() {
                txt_Answer_1.setVisibility(View.VISIBLE);
                txt_Answer_2.setVisibility(View.VISIBLE);
                txt_Answer_3.setVisibility(View.VISIBLE);
                txt_Answer_4.setVisibility(View.VISIBLE);
                // The connection is checked again after each wait. A lost connection closes the
                // activity instead of showing the next question.
                if (isNetworkConnected()) {
                    show_Text();
                } else {
                    Toast.makeText(Main2Activityclass3.this, " برجاء الاتصال بالانترنت لكى تظهر جميع الاسئلة ", Toast.LENGTH_LONG).show();
                    finish();
                }

            }
        }.start();
    }


    /**
     * Called from the listeners when answer_Without_Ad is true. It first saves progress for
     * resumable modes, then shows correct_Answer for about 4.5 s with the options hidden, then
     * calls show_Text().
     */
    public void cont() {
        // Saving happens after the listener has updated number_Correct, so the stored count
        // includes this answer. The current question is already in list_Show, so a resumed session
        // will not ask it again.
        if (some.getMode() == 1) {
           saveData1();

        }
        if (some.getMode()== 2) {
            saveData2();
        }
        // The three checks are separate ifs, but getMode() can match only one of them, so at most
        // one save runs per answer.
        if (some.getMode()== 10) {
            saveData4();
        }
        count_go_timer=5;
        // With 4500 ms and a 1000 ms interval, ticks arrive at about 0, 1, 2, 3 and 4 seconds
        // before onFinish. The correct answer is therefore on screen for roughly four and a half
        // seconds.
        new CountDownTimer(4500, 1000) {
            public void onTick(long millisUntilFinished) {
                txt_Answer_1.setVisibility(View.INVISIBLE);
                txt_Answer_2.setVisibility(View.INVISIBLE);
                txt_Answer_3.setVisibility(View.INVISIBLE);
                txt_Answer_4.setVisibility(View.INVISIBLE);
                count_go_timer -=1;



                // correct_Answer is read at tick time, not when the timer is created. In the
                // correct-answer branch it is assigned after cont() returns and still shows up,
                // because ticks arrive later through the main thread's message queue.
                txt_Question.setText("الاجابة الصحيحة  " + "\n\n" + correct_Answer + "\n");

            }

            public void onFinish() {
                txt_Answer_1.setVisibility(View.VISIBLE);
                txt_Answer_2.setVisibility(View.VISIBLE);
                txt_Answer_3.setVisibility(View.VISIBLE);
                txt_Answer_4.setVisibility(View.VISIBLE);
                if (isNetworkConnected()) {
                    show_Text();
                } else {
                    Toast.makeText(Main2Activityclass3.this, " برجاء الاتصال بالانترنت لكى تظهر جميع الاسئلة ", Toast.LENGTH_LONG).show();
                    finish();
                }

            }
        }.start();

    }


    /**
     * Reports whether an active network exists and is connected. onCreate and both countdowns use
     * it to decide between showing the next question and closing the screen.
     */
    private boolean isNetworkConnected() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // The && short-circuits, so isConnected() is reached only when getActiveNetworkInfo()
        // returned a network.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();

    }

/**
 * Displays a random unseen question, or the end message once every question has been shown, and
 * then reattaches the four tap listeners. It is the single entry point for advancing the quiz.
 */
private void show_Text() {

    // The size comparison is the only end-of-quiz test. With 10 questions, list_Show reaching 10
    // entries sends control to the else branch.
    if (list_Show.size() < list_Question.size()) {

    // pick a random question; retry if it was already shown
    Random r = new Random();
    // The bound is at least 1 here, because the size check above passes only when list_Question is
    // non-empty.
    int rndq = r.nextInt(list_Question.size());

    // The same rndq is used for the question and for its answer line below, which keeps them
    // paired.
    String question = list_Question.get(rndq);


    // Only the innermost call displays a question. When the random pick was already shown, the
    // recursive call picks again, and this call then sets not_Shown to false and stops, so one
    // question is displayed per top-level call.
    boolean not_Shown = true;
    // A linear scan of list_Show by text. With 3 entries shown, a pick matching any of them
    // triggers a redraw, and a pick matching none leaves not_Shown true.
    for (int i = 0; i < list_Show.size(); i++) {
        if (question.equals(list_Show.get(i))) {
            show_Text();
            not_Shown = false;
            break;
        } else {

            not_Shown = true;
        }


    }


    if (not_Shown) {
        txt_Question.setText(question);
        // The answer line must have at least five dash-separated fields: four option texts, then
        // the correct index. For example, "a-b-c-d-3" fills the options with a, b, c and d and
        // sets number_Answer to 3. An option containing a dash would shift the fields.
        String[] fields = list_Answer.get(rndq).split("-");
        txt_Answer_1.setText(fields[0]);
        txt_Answer_2.setText(fields[1]);
        txt_Answer_3.setText(fields[2]);
        txt_Answer_4.setText(fields[3]);
        // The fifth field must be an integer. Values outside 1 to 4 match no listener, so every
        // tap is then treated as wrong.
        number_Answer= Integer.parseInt(fields[4]);
        // Marking the question as shown at display time, not at answer time, keeps it from being
        // redrawn during the countdown that follows.
        list_Show.add(list_Question.get(rndq));
    }

}else {

        // Final state: options hidden, emptied and disabled, so no listener below can fire even
        // though the listeners are still reattached.
        txt_Question.setText(" انــتـهــت الاســئـــلـة برجاء متابعة تحديث التطبيق على جوجل بلاى جارى رفع الاسئلة بإستمرار");
        txt_Answer_1.setVisibility(View.INVISIBLE);
        txt_Answer_2.setVisibility(View.INVISIBLE);
        txt_Answer_3.setVisibility(View.INVISIBLE);
        txt_Answer_4.setVisibility(View.INVISIBLE);
        txt_Answer_1.setText("");
        txt_Answer_2.setText("");
        txt_Answer_3.setText("");
        txt_Answer_4.setText("");
        txt_Answer_1.setEnabled(false);
        txt_Answer_2.setEnabled(false);
        txt_Answer_3.setEnabled(false);
        txt_Answer_4.setEnabled(false);

}
    // The listeners are set again on every call, including after the last question.
    // setOnClickListener replaces the previous listener, so each option keeps a single one.
    txt_Answer_1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Interstitial cadence example: taps 1 to 3 only count. Tap 4 shows an ad if one is
            // loaded and resets to 0. If none is loaded, taps 5, 6 and onward keep trying.
            showadd++;
            if (showadd>=4){
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Main2Activityclass3.this);
                    showadd= 0;
                }


            }

            // A new interstitial load is requested on every tap. When it completes, it overwrites
            // mInterstitialAd, including any ad that was already loaded.
            loadAd();


            // Every sixth tap tries the rewarded ad. The counter resets even when no ad is ready,
            // in which case showRewardedAd() only logs.
            reward++;
            if (reward>=6)
            {
                showRewardedAd();
                reward=0;
            }
            // Requested on every tap regardless of the reward count, so a fresh rewarded ad can
            // replace one that was loaded earlier.
            loadAdRewardedAd();




            // Option 1 is correct only when the parsed index is 1. Each of the four listeners
            // repeats this test with its own number.
            if (number_Answer==1) {
                // When answer_Without_Ad is true, cont() saves progress and shows the correct answer.
                // When it is false, contWatchAd() shows the watch-ad message and the score line is
                // blanked.
                if (answer_Without_Ad) {
                    Toast ct = Toast.makeText(Main2Activityclass3.this, "الاجـــــابــة صـحـيـحـة", Toast.LENGTH_LONG);
                    ct.getView();
                    ct.setGravity(Gravity.CENTER, 0, 0);
                    ct.show();
                }


                // The correct-answer count rises whether answer_Without_Ad is true or false.
                number_Correct++;
                if (answer_Without_Ad) {
                    txt_Result.setText( "  عدد الاجابات الصحيحة  :  " + number_Correct + "  اجمالى الاسئلة :  " + some.gettotal() +"   المجاب حاليا   :  "+list_Show.size());
                } else {
                    txt_Result.setText("");
                }
                if (answer_Without_Ad) {
                    cont();
                } else {
                    contWatchAd();
                }
                // Assigned after cont() or contWatchAd() has started its timer. This still works
                // because neither timer reads the field until its first tick arrives, after this
                // handler returns.
                correct_Answer =   (String) txt_Answer_1.getText();



            } else {
                // In the wrong-answer branch the correct option's text is read before the timer
                // starts. A number_Answer outside 1 to 4 leaves correct_Answer holding the previous
                // question's answer.
                if (number_Answer==2) {
                    correct_Answer =   (String) txt_Answer_2.getText();
                }

                if (number_Answer==3) {
                    correct_Answer =   (String) txt_Answer_3.getText();
                }

                if (number_Answer==4) {
                    correct_Answer =   (String) txt_Answer_4.getText();
                }



                    // The toast is built on both paths but shown only when answer_Without_Ad is
                    // true.
                    Toast ds = Toast.makeText(Main2Activityclass3.this,  "الاجابة الصحيحة  :  " + correct_Answer, Toast.LENGTH_LONG);

                    if (answer_Without_Ad) {
                        ds.getView();
                        ds.setGravity(Gravity.CENTER, 0, 0);
                        ds.show();
                    }



                // number_Correct is unchanged on a wrong answer, but the line is redrawn so its
                // answered count reflects list_Show.
                if (answer_Without_Ad) {
                    txt_Result.setText("  عدد الاجابات الصحيحة  :  " + number_Correct + "  اجمالى الاسئلة :  " + some.gettotal() +"   المجاب حاليا   :  "+list_Show.size());
                } else {
                    txt_Result.setText("");
                }
                if (answer_Without_Ad) {
                    cont();
                } else {
                    contWatchAd();
                }


            }


        }
    });
    // Same flow as the option 1 listener, with option 2 as the tested index and the other three
    // options as sources for correct_Answer.
    txt_Answer_2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            showadd++;
            if (showadd>=4){
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Main2Activityclass3.this);
                    showadd= 0;
                }


            }

            loadAd();


            reward++;
            if (reward>=6)
            {
                showRewardedAd();
                reward=0;
            }
            loadAdRewardedAd();




            // A tap on option 2 is correct only when the answer line's fifth field was 2.
            if (number_Answer==2) {
                if (answer_Without_Ad) {
                    Toast ct = Toast.makeText(Main2Activityclass3.this, "الاجـــــابــة صـحـيـحـة", Toast.LENGTH_LONG);
                    ct.getView();
                    ct.setGravity(Gravity.CENTER, 0, 0);
                    ct.show();
                }


                number_Correct++;
                if (answer_Without_Ad) {
                    txt_Result.setText( "  عدد الاجابات الصحيحة  :  " + number_Correct + "  اجمالى الاسئلة :  " + some.gettotal() +"   المجاب حاليا   :  "+list_Show.size());
                } else {
                    txt_Result.setText("");
                }
                if (answer_Without_Ad) {
                    cont();
                } else {
                    contWatchAd();
                }
                // As in listener 1, this is assigned after the timer has started and is picked up
                // on its first tick.
                correct_Answer =   (String) txt_Answer_2.getText();



            } else {
                // On a wrong tap, the correct option's text is copied before the timer shows it.
                // At most one of these three tests matches.
                if (number_Answer==1) {
                    correct_Answer =   (String) txt_Answer_1.getText();
                }

                if (number_Answer==3) {
                    correct_Answer =   (String) txt_Answer_3.getText();
                }

                if (number_Answer==4) {
                    correct_Answer =   (String) txt_Answer_4.getText();
                }


                if (answer_Without_Ad) {
                    Toast ds = Toast.makeText(Main2Activityclass3.this,  "الاجابة الصحيحة  :  " + correct_Answer, Toast.LENGTH_LONG);
                    ds.getView();
                    ds.setGravity(Gravity.CENTER, 0, 0);
                    ds.show();
                }
                if (answer_Without_Ad) {
                    txt_Result.setText("  عدد الاجابات الصحيحة  :  " + number_Correct + "  اجمالى الاسئلة :  " + some.gettotal() +"   المجاب حاليا   :  "+list_Show.size());
                } else {
                    txt_Result.setText("");
                }
                if (answer_Without_Ad) {
                    cont();
                } else {
                    contWatchAd();
                }


            }



        }
    });
    // Same flow as the other listeners, with option 3 as the tested index.
    txt_Answer_3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            showadd++;
            if (showadd>=4){
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Main2Activityclass3.this);
                    showadd= 0;
                }


            }

            loadAd();


            reward++;
            if (reward>=6)
            {
                showRewardedAd();
                reward=0;
            }
            loadAdRewardedAd();




            // A tap on option 3 is correct only when number_Answer equals 3.
            if (number_Answer==3) {
                if (answer_Without_Ad) {
                    Toast ct = Toast.makeText(Main2Activityclass3.this, "الاجـــــابــة صـحـيـحـة", Toast.LENGTH_LONG);
                    ct.getView();
                    ct.setGravity(Gravity.CENTER, 0, 0);
                    ct.show();
                }


                number_Correct++;
                if (answer_Without_Ad) {
                    txt_Result.setText( "  عدد الاجابات الصحيحة  :  " + number_Correct + "  اجمالى الاسئلة :  " + some.gettotal() +"   المجاب حاليا   :  "+list_Show.size());
                } else {
                    txt_Result.setText("");
                }
                if (answer_Without_Ad) {
                    cont();
                } else {
                    contWatchAd();
                }
                correct_Answer =   (String) txt_Answer_3.getText();



            } else {
                // Copies the correct option's text for display. An index outside 1 to 4 leaves the
                // previous value in place.
                if (number_Answer==1) {
                    correct_Answer =   (String) txt_Answer_1.getText();
                }

                if (number_Answer==2) {
                    correct_Answer =   (String) txt_Answer_2.getText();
                }

                if (number_Answer==4) {
                    correct_Answer =   (String) txt_Answer_4.getText();
                }


                if (answer_Without_Ad) {
                    Toast ds = Toast.makeText(Main2Activityclass3.this,  "الاجابة الصحيحة  :  " + correct_Answer, Toast.LENGTH_LONG);
                    ds.getView();
                    ds.setGravity(Gravity.CENTER, 0, 0);
                    ds.show();
                }
                if (answer_Without_Ad) {
                    txt_Result.setText("  عدد الاجابات الصحيحة  :  " + number_Correct + "  اجمالى الاسئلة :  " + some.gettotal() +"   المجاب حاليا   :  "+list_Show.size());
                } else {
                    txt_Result.setText("");
                }
                if (answer_Without_Ad) {
                    cont();
                } else {
                    contWatchAd();
                }


            }



        }
    });
    // Same flow as the other listeners, with option 4 as the tested index.
    txt_Answer_4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            showadd++;
            if (showadd>=4){
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(Main2Activityclass3.this);
                    showadd= 0;
                }


            }

            loadAd();


            reward++;
            if (reward>=6)
            {
                showRewardedAd();
                reward=0;
            }
            loadAdRewardedAd();




            // A tap on option 4 is correct only when number_Answer equals 4.
            if (number_Answer==4) {
                if (answer_Without_Ad) {
                    Toast ct = Toast.makeText(Main2Activityclass3.this, "الاجـــــابــة صـحـيـحـة", Toast.LENGTH_LONG);
                    ct.getView();
                    ct.setGravity(Gravity.CENTER, 0, 0);
                    ct.show();
                }


                number_Correct++;
                if (answer_Without_Ad) {
                    txt_Result.setText( "  عدد الاجابات الصحيحة  :  " + number_Correct + "  اجمالى الاسئلة :  " + some.gettotal() +"   المجاب حاليا   :  "+list_Show.size());
                } else {
                    txt_Result.setText("");
                }
                if (answer_Without_Ad) {
                    cont();
                } else {
                    contWatchAd();
                }
                correct_Answer =   (String) txt_Answer_4.getText();



            } else {


                // These three tests cover every other valid index, so exactly one runs when
                // number_Answer is 1, 2 or 3.
                if (number_Answer==1) {
                    correct_Answer =   (String) txt_Answer_1.getText();
                }

                if (number_Answer==2) {
                    correct_Answer =   (String) txt_Answer_2.getText();
                }

                if (number_Answer==3) {
                    correct_Answer =   (String) txt_Answer_3.getText();
                }


                if (answer_Without_Ad) {
                    Toast ds = Toast.makeText(Main2Activityclass3.this,  "الاجابة الصحيحة  :  " + correct_Answer, Toast.LENGTH_LONG);
                    ds.getView();
                    ds.setGravity(Gravity.CENTER, 0, 0);
                    ds.show();
                }
                if (answer_Without_Ad) {
                    txt_Result.setText("  عدد الاجابات الصحيحة  :  " + number_Correct + "  اجمالى الاسئلة :  " + some.gettotal() +"   المجاب حاليا   :  "+list_Show.size());
                } else {
                    txt_Result.setText("");
                }
                if (answer_Without_Ad) {
                    cont();
                } else {
                    contWatchAd();
                }


            }



        }
    });
}


    /**
     * Back closes an open drawer first. Only when the drawer is closed does it fall through to the
     * default back action, which leaves the quiz.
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated menu visible in the toolbar.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The settings item closes the quiz screen instead of opening settings. Other items go to
        // the default handling.
        if (id == R.id.action_settings) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Every branch ends by closing the drawer and returning true, so the tapped item is treated as
     * handled whichever one it was.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.facebook) {
            try {
                // If no installed app handles the fb scheme, startActivity throws
                // ActivityNotFoundException and the catch opens the page in a browser instead.
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
                startActivity(intent1);
            } catch (ActivityNotFoundException e) {
                // Fall back to the web page when the Facebook app is missing.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/000000000000000"));
                startActivity(intent2);
            }

        } else if (id == R.id.email) {

            try {
                String[] emails = new String[1];
                emails[0] = "support@quizapp.example";

                // An ACTION_SEND intent with the recipient array, subject and body set as extras.
                // The chooser lets the user pick the app that sends it.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setData(Uri.parse("mailto"));
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, emails);
                email.putExtra(Intent.EXTRA_SUBJECT, "اختبارات كادر المعلم 2021");
                email.putExtra(Intent.EXTRA_TEXT,  "السلام عليكم ورحمة الله \n" + " برجاء تقييم التطبيق ");


                startActivity(Intent.createChooser(email, "ارسل ايميل "));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.share) {


            // A plain-text send intent. The chooser lists every app that accepts text/plain, with
            // the subject and body passed as extras.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, "المشاركة مع الاصدقاء اختبارات كادر المعلم 2021  ");
            share.putExtra(Intent.EXTRA_TEXT, " المشاركة مع الاصدقاء اختبارات كادر المعلم 2021  " + "\n" + "https://play.google.com/store/apps/developer?id=Example+Developer");
            share.setType("text/plain");
            startActivity(Intent.createChooser(share, " المشاركة مع الاصدقاء اختبارات كادر المعلم 2021  "));

        } else if (id == R.id.exit) {
            // Exit finishes the activity. The drawer close below still runs before the method
            // returns.
            finish();
        }

        // Closing the drawer after handling keeps it from staying open when the user returns from
        // the opened app.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Stores mode-1 progress in its own preferences file. The ad counters are saved with the
     * score, so the interstitial and rewarded cadence resumes where it stopped.
     */
    private void saveData1() {


        SharedPreferences sharedPreferences = getSharedPreferences("shared preferences1", MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("number_Random_int_key1", number_Correct);
        editor.putInt("number_Ful1_ads1", showadd);

        editor.putInt("number_reward1", reward);


        Gson gson2 = new Gson();
        // list_Show is stored as a JSON array string because SharedPreferences has no ordered list
        // type. loadData1() decodes it with a matching TypeToken.
        String json2 = gson2.toJson(list_Show);
        editor.putString("task list1", json2);

        // apply() queues the write and returns at once, so the save does not block the click
        // handler that called cont().
        editor.apply();

    }

    /**
     * Restores mode-1 progress. Each getInt uses the current field value as its default, so a
     * missing key leaves that field unchanged rather than zeroing it.
     */
    private void loadData1() {


        SharedPreferences sharedPreferences = getSharedPreferences("shared preferences1", MODE_PRIVATE);

        Gson gson2 = new Gson();
        number_Correct = sharedPreferences.getInt("number_Random_int_key1", number_Correct);

        // A null default marks "never saved". Gson returns null for null input, and the check
        // below turns that into an empty list.
        String json2 = sharedPreferences.getString("task list1", null);
        showadd = sharedPreferences.getInt("number_Ful1_ads1", showadd);

        reward = sharedPreferences.getInt("number_reward1", reward);

        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type, so Gson
        // builds a list of strings instead of a raw list.
        Type type2 = new TypeToken<ArrayList<String>>() {
        }.getType();


        // This replaces the list reference. show_Text() and the score line then read the restored
        // entries.
        list_Show = gson2.fromJson(json2, type2);
        if (list_Show == null) {
            list_Show = new ArrayList<>();
        }


    }
    /**
     * Mode-2 counterpart of saveData1(), with its own file and keys ending in 2, so the two modes'
     * progress never overwrite each other.
     */
    private void saveData2() {


        SharedPreferences sharedPreferences = getSharedPreferences("shared preferences2", MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("number_Random_int_key2", number_Correct);
        editor.putInt("number_Ful1_ads2", showadd);

        editor.putInt("number_reward2", reward);


        Gson gson3 = new Gson();
        String json3 = gson3.toJson(list_Show);
        editor.putString("task list2", json3);

        editor.apply();

    }

    /**
     * Mode-2 counterpart of loadData1(), with the same defaults and the same null handling for the
     * shown list.
     */
    private void loadData2() {


        SharedPreferences sharedPreferences = getSharedPreferences("shared preferences2", MODE_PRIVATE);

        Gson gson3 = new Gson();
        number_Correct = sharedPreferences.getInt("number_Random_int_key2", number_Correct);

        String json3 = sharedPreferences.getString("task list2", null);
        showadd = sharedPreferences.getInt("number_Ful1_ads2", showadd);

        reward = sharedPreferences.getInt("number_reward2", reward);


        Type type3 = new TypeToken<ArrayList<String>>() {
        }.getType();


        list_Show = gson3.fromJson(json3, type3);
        if (list_Show == null) {
            list_Show = new ArrayList<>();
        }


    }
    /**
     * Saves mode-10 progress under the file and key suffix 4. loadData4() must use the same names
     * to find it.
     */
    private void saveData4() {


        SharedPreferences sharedPreferences = getSharedPreferences("shared preferences4", MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("number_Random_int_key4", number_Correct);
        editor.putInt("number_Ful1_ads4", showadd);

        editor.putInt("number_reward4", reward);


        Gson gson3 = new Gson();
        String json3 = gson3.toJson(list_Show);
        editor.putString("task list4", json3);

        editor.apply();

    }

    /**
     * Restores mode-10 progress from the suffix-4 file. Missing integer keys keep the current
     * values, and a missing list becomes empty.
     */
    private void loadData4() {


        SharedPreferences sharedPreferences = getSharedPreferences("shared preferences4", MODE_PRIVATE);

        Gson gson3 = new Gson();
        number_Correct = sharedPreferences.getInt("number_Random_int_key4", number_Correct);

        String json3 = sharedPreferences.getString("task list4", null);
        showadd = sharedPreferences.getInt("number_Ful1_ads4", showadd);

        reward = sharedPreferences.getInt("number_reward4", reward);


        Type type3 = new TypeToken<ArrayList<String>>() {
        }.getType();


        list_Show = gson3.fromJson(json3, type3);
        if (list_Show == null) {
            list_Show = new ArrayList<>();
        }


    }
    /**
     * Requests an interstitial. Each call replaces mInterstitialAd when its load finishes, and the
     * listeners call this on every tap.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The callback is attached to each newly loaded ad, so showing it later
                        // clears the field through onAdShowedFullScreenContent.
                        mInterstitialAd = interstitialAd;
                        Log.i(TAG, "onAdLoaded");

                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            // Clearing the field once the ad is on screen means the listeners'
                            // null check blocks a second show of the same ad. showadd therefore
                            // keeps counting until a new load arrives.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // A failed load leaves no ad, so the fourth-tap check skips showing and
                        // keeps retrying on later taps.
                        mInterstitialAd = null;
                    }
                });
    }
    /**
     * Shows the loaded rewarded ad if there is one, otherwise only logs. The listeners reset
     * reward either way.
     */
    private void showRewardedAd() {
        if (mRewardedAd != null) {

            // The reward listener only logs. No in-app state changes when the user earns the
            // reward, and dismissal clears mRewardedAd and starts the next load.
            mRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");

                }
            });
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
        }

    }

}
