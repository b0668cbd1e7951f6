/*
 * Builds the activity through Robolectric and applies each comma-separated value from the
 * brightness system property in turn, printing the window brightness it produces, then does the
 * same after a pause and a resume.
 */
package com.Quasanex.Brightness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Plays Unity's part: starts the activity and asks for each value of -Dbrightness.
@RunWith(RobolectricTestRunner.class)
public class BrightnessExample {
    private static void print(String step) {
        System.out.println(step + " -> " + BrightnessChanger.instance.getWindow().getAttributes().screenBrightness);
    }

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        var app = Robolectric.buildActivity(BrightnessChanger.class).setup();
        // If the property is unset, getProperty returns null and split throws; each entry must
        // parse as a float.
        for (String value : System.getProperty("brightness").split(",")) {
            BrightnessChanger.setBrightness(Float.parseFloat(value));
            print(value);
        }
        app.pause();
        print("paused");
        app.resume();
        print("resumed");
    }
}
