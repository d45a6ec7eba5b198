/*
 * Checks that Robolectric starts AppClass as the application, and that starting it sets
 * AppClass.appContext, stores the guest token under d_TOKEN in the p_NAME preferences, leaves
 * selectedCategories empty and gives the application to AppOpenManager.
 */
package com.zenderix.freewatchtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.zenderix.freewatchtube.Utils.AppClass;
import com.zenderix.freewatchtube.Utils.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppClassTest {

    @Test
    public void applicationStartsFromTheManifest() {
        assertEquals(AppClass.class, RuntimeEnvironment.getApplication().getClass());
        assertNotNull(AppClass.appContext);
        // The expected value is the same string as TestServer.GUEST.
        assertEquals("YOUR_TOKEN_HERE", AppClass.appContext
                .getSharedPreferences("p_NAME", Context.MODE_PRIVATE).getString("d_TOKEN", null));
        assertEquals(0, AppClass.selectedCategories.size());
        assertEquals(RuntimeEnvironment.getApplication(), AppOpenManager.myApplication);
    }
}
