package com.unity3d.player;

import android.app.Activity;

// Stand-in for Unity's player activity, so the activity builds and runs without Unity's engine.
public class UnityPlayerActivity extends Activity {
}
