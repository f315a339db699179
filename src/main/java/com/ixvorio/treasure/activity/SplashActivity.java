package com.ixvorio.treasure.activity;

import android.app.Activity;
import android.os.Bundle;

import com.baosheng.treasure.R;

import miverix.activity.SplashStep;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // The splash layout is set first, then MainActivity is handed to SplashStep.startNext.
        SplashStep.startNext(this, MainActivity.class);
    }
}
