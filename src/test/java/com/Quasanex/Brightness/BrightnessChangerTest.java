/*
 * Drives the activity through Robolectric's lifecycle and checks the window's screenBrightness
 * after each step, covering start-up, clamping of requested values, and dropping the override
 * while paused or stopped.
 */
package com.Quasanex.Brightness;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

// Statics outlive each test, so each test sets the target it reads.
@RunWith(RobolectricTestRunner.class)
public class BrightnessChangerTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh controller; nothing
     * runs until setup() creates, starts and resumes the activity.
     */
    private final ActivityController<BrightnessChanger> app = Robolectric.buildActivity(BrightnessChanger.class);

    private void assertBrightness(float expected) {
        // A zero delta demands exact float equality.
        assertEquals(expected, app.get().getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void startAppliesTarget() {
        // Set before setup() so the value is in place when the lifecycle first applies it.
        BrightnessChanger.targetBrightness = 0.5f;
        app.setup();
        assertBrightness(0.5f);
    }

    @Test
    public void setBrightnessClamps() {
        app.setup();
        BrightnessChanger.setBrightness(3f);
        assertBrightness(1f);
        BrightnessChanger.setBrightness(0f);
        // 0 rises to 0.01, while -1 passes through unchanged.
        assertBrightness(0.01f);
        BrightnessChanger.setBrightness(-1f);
        assertBrightness(-1f);
    }

    @Test
    public void pauseAndStopDropTheOverride() {
        app.setup();
        BrightnessChanger.setBrightness(0.5f);
        app.pause();
        // -1 is the window's no-override value, so pausing hands brightness back to the system.
        assertBrightness(-1f);
        // A value set while stopped is held and shown only after resuming.
        BrightnessChanger.setBrightness(0.7f);
        app.stop();
        assertBrightness(-1f);
        app.restart().start().resume();
        assertBrightness(0.7f);
    }
}
