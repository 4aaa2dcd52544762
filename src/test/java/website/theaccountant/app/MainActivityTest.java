/*
 * Checks under Robolectric that the package's launch intent opens MainActivity. The manifest still
 * declares the splash theme for it, but the running activity resolves attributes through the app
 * theme. The activity's title is also checked.
 */
package website.theaccountant.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsUnderSplashThenAppTheme() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("website.theaccountant.app");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the create and resume steps, so the setTheme call in onCreate has already
        // run.
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // The declared theme in ActivityInfo stays the splash theme even after the switch at
        // runtime.
        assertEquals(R.style.Theme_App_SplashScreen,
                activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        assertEquals(activity.getColor(R.color.colorPrimary), value.data);
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        // The same TypedValue is reused; the window background no longer resolving to the splash
        // colour shows that the splash theme was replaced.
        assertNotEquals(R.color.splashscreen_background, value.resourceId);
        assertEquals("Accountant", activity.getTitle().toString());
    }
}
