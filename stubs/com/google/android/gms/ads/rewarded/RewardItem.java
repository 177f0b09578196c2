// Stand-in for the ads SDK (not served here): no network, no real ad; only what the app calls.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
