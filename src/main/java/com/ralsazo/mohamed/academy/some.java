/*
 * Keeps two static ints shared by every screen in the process, with no synchronisation and no
 * persistence. Both read 0 until set, and each keeps its last value until overwritten, so a later
 * screen always sees the last mode chosen.
 */
package com.ralsazo.mohamed.academy;

/**
 * Holds the mode of the exam bank that the launcher selected, and the number of questions in the
 * bank that Main2Activityclass3 loaded.
 */
public class some {

    private static int mode;
    private static int total;

    public static int getMode() {
        return mode;
    }

    public static void setMode(int newMode) {
        mode = newMode;
    }

    public static int gettotal() {
        return total;
    }

    public static void settotal(int newTotal) {
        total = newTotal;
    }
}
