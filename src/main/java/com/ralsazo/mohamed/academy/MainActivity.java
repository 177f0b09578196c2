/*
 * Builds the launcher list in code from two resource arrays read side by side. The exams array
 * gives the row labels, and exam_modes gives the mode for the same row, so entry n of one must
 * match entry n of the other. A tap writes that row's mode into the static holder before
 * startActivity, so the mode is already set when Main2Activityclass3 is created.
 */
package com.ralsazo.mohamed.academy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen. It lists the exams; a tap stores that exam's bank mode in some and opens the
 * quiz screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is final so the anonymous listener can read it. If exam_modes is shorter than
        // exams, tapping a row past its end throws ArrayIndexOutOfBoundsException.
        final int[] modes = getResources().getIntArray(R.array.exam_modes);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.exams)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                some.setMode(modes[position]);
                startActivity(new Intent(MainActivity.this, Main2Activityclass3.class));
            }
        });
        setContentView(list);
    }
}
