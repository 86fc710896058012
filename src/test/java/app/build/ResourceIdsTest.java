/*
 * Robolectric test that the constants in ViewIds equal the generated R.id values and resolve back
 * to their resource names. It also reads app_name through the running Application to show the
 * app's own resources are the ones loaded.
 */
package app.build;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.databinding.ViewIds;

import com.valbelix.vguardrishta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The ids that code looks views up by (ViewIds) are the ids aapt gives the resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    @Test
    public void viewIdsArePinnedInTheResourcesRobolectricLoads() {
        assertEquals(ViewIds.toolbar_main, R.id.toolbar_main);
        assertEquals(ViewIds.ALT, R.id.ALT);
        Application app = RuntimeEnvironment.getApplication();
        // Reverse lookup: the id must map to the entry name toolbar_main in the loaded resource
        // table, not merely equal a constant.
        assertEquals("toolbar_main", app.getResources().getResourceEntryName(ViewIds.toolbar_main));
        assertEquals("Loyalty app", app.getString(R.string.app_name));
    }
}
