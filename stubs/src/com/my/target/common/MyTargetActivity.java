package com.my.target.common;

import android.app.Activity;

/** Stand-in for the myTarget SDK's MyTargetActivity (not served here): an empty activity. */
public class MyTargetActivity extends Activity {
}
