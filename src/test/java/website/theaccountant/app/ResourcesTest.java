/*
 * Checks the generated resource table against the runtime Resources. Each id in every nested R
 * class must map back to its own type and name, and sample values and files must load by id.
 */
package website.theaccountant.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdNamesItsOwnResource() throws Exception {
        // The simple name of each nested class, such as string or drawable, is the resource type.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field id : type.getDeclaredFields()) {
                // getResourceName returns package:type/entry, so a mismatch means the id points at
                // another resource.
                assertEquals("website.theaccountant.app:" + type.getSimpleName() + "/" + id.getName(),
                        res.getResourceName(id.getInt(null)));
            }
        }
    }

    @Test
    public void valuesAndFilesAreServedById() throws Exception {
        assertEquals("Accountant", res.getString(R.string.app_name));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
        assertNotNull(res.getDrawable(R.mipmap.ic_launcher, null));
        // Opening and closing is enough; a raw file that cannot be found throws and fails the
        // test.
        res.openRawResource(R.raw.keep).close();
    }
}
