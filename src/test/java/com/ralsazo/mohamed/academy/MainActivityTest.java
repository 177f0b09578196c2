/*
 * Robolectric tests for the launcher, plus the lines helper that both test classes use to read
 * bank assets. The tests map each launcher row, through exam_modes, to the asset pair in BANKS at
 * the same index. They then check that the quiz shows a question from that bank and the options
 * that belong to it.
 */
package com.ralsazo.mohamed.academy;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Answer and question asset of each exam, in the launcher's order. */
    private static final String[][] BANKS = {
            {"answer", "question"}, {"aa", "qq"}, {"kka", "kkq"}, {"ma", "mq"}, {"za", "zq"},
            {"aaf", "qqf"}, {"aaff", "qqff"}, {"da", "dq"}, {"mmma", "mmmq"}, {"mmmma", "mmmmq"},
            {"aa_15", "qq_15"}, {"aa_16", "qq_16"}, {"ka", "kq"}, {"a241", "q241"}, {"a242", "q242"},
            {"a243", "q243"}, {"a244", "q244"}, {"a2500", "q2500"}, {"a2501", "q2501"}, {"aaa", "qqq"}};

    @Test
    public void listsTheExamsAndATapOpensTheQuizOnThatBank() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ListView that setContentView installed is the only child of the content frame.
        ListView list = (ListView) ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("الاختبار الأول", list.getAdapter().getItem(0));

        // Row 2 carries mode 22, whose assets are BANKS[2]: kka and kkq.
        shadowOf(list).performItemClick(2);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Main2Activityclass3.class.getName(), started.getComponent().getClassName());
        assertEquals(22, some.getMode());
        // The quiz is built from the started intent, with the mode that the click left in some.
        Main2Activityclass3 quiz = Robolectric.buildActivity(Main2Activityclass3.class, started).setup().get();
        assertTrue(lines(quiz, "kkq").contains(quiz.txt_Question.getText().toString()));
    }

    @Test
    public void everyExamShowsAQuestionAndOptionsOfItsOwnBank() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] modes = launcher.getResources().getIntArray(R.array.exam_modes);
        for (int i = 0; i < BANKS.length; i++) {
            some.setMode(modes[i]);
            Main2Activityclass3 quiz = Robolectric.buildActivity(Main2Activityclass3.class).setup().get();
            List<String> questions = lines(quiz, BANKS[i][1]);
            // Index k of the shown question selects line k of the answer asset, which holds that
            // question's options.
            int k = questions.indexOf(quiz.txt_Question.getText().toString());
            assertTrue("mode " + modes[i], k >= 0);
            // An answer line has four options followed by the 1-based correct number, separated by
            // "-". For example, "a-b-c-d-2" gives options a to d and an answer of 2. An option
            // that itself contains "-" would shift these fields.
            String[] options = lines(quiz, BANKS[i][0]).get(k).split("-");
            assertEquals(options[0], quiz.txt_Answer_1.getText());
            assertEquals(options[3], quiz.txt_Answer_4.getText());
            assertEquals(Integer.parseInt(options[4]), quiz.number_Answer);
            assertEquals(questions.size(), some.gettotal());
        }
    }

    /**
     * Reads a bank asset as UTF-8, one entry per line. An IOException, such as a missing asset,
     * becomes an AssertionError, so the calling test fails without declaring throws.
     */
    static List<String> lines(Main2Activityclass3 activity, String asset) {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                activity.getAssets().open(asset + ".txt"), StandardCharsets.UTF_8))) {
            // readLine drops line terminators, so a final newline adds no empty entry.
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return lines;
    }
}
