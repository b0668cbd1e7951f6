package com.Quasanex.Brightness;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayerActivity;

/**
 * Activity that keeps a per-window brightness override while in the foreground and drops it on
 * pause or stop, so the system setting applies outside the app.
 */
public class BrightnessChanger extends UnityPlayerActivity {
    public static float targetBrightness = -1f; // What we've asked it to be.
    public static float activeBrightness; // What it actually is, could be the system preferred.
    public static Window theWindow;
    public static BrightnessChanger instance; //Static reference to the instance of the Activity.

    //OnCreate is always called and only called once.
    @Override
    protected void onCreate (Bundle myBundle) {
        super.onCreate(myBundle);
        //Set our static instance to ourselves so we can use non-static functions in our static functions.
        instance = this;

        Log.d("Unity", "App Started");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the last requested value on return, since pause and stop cleared it; before
        // any request targetBrightness is -1, the system setting.
        internalSetBrightness(targetBrightness);
        Log.d("Unity", "App Resumed, setting brightness to target = " + targetBrightness);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // we pass in (-1f) to reset the brightness back to whatever the user prefers for the system
        internalSetBrightness(-1f);
        Log.d("Unity", "App Paused, setting brightness to preferred.");
    }

    @Override
    protected void onStop() {
        super.onStop();
        internalSetBrightness(-1f);
        Log.d("Unity", "App Stopped, setting brightness to preferred.");

    }

    //This is a static function that also doubles as the entry point for Unity calls.
    //Call with "com.Quasanex.Brightness.BrightnessChanger.setBrightness()"
    public static void setBrightness (float brightness) {
        targetBrightness = brightness;
        // Throws NullPointerException if Unity calls before onCreate has set instance.
        instance.internalSetBrightness(brightness);
    }

    public void internalSetBrightness (final float brightness) {
        //Clamp brightness value between 0.01f and 1.0f. If it's -1f, leave it alone.
        activeBrightness = (brightness != -1f) ? Math.max(0.01f, Math.min(1.0f, brightness)) : -1f;

        // Window attributes must be changed on the UI thread; the runnable reads activeBrightness
        // when it runs, so a later call can overwrite it first.
        runOnUiThread(new Runnable() {
                          @Override
                          public void run() {
                              WindowManager.LayoutParams layout = getWindow().getAttributes();
                              layout.screenBrightness = activeBrightness;
                              getWindow().setAttributes(layout);
                          }
                      }
        );
    }

}
