/*
 * Runs on a plain Application without AppTestBase, so only the resource build and the manifest are
 * checked. A layout inflates and shows the app's name string, the package name matches, and raw
 * numeric ids used in app code still resolve to the expected entry names.
 */
package com.tencent.qixiongapp;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The aapt-built resources and the real manifest reach the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void splashLayoutInflatesFromTheBuiltResources() {
        Context context = RuntimeEnvironment.getApplication();
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_splash, null);
        View child = root.getChildAt(0);
        // The first child of the splash root is a TextView that shows app_name.
        assertEquals(context.getString(R.string.app_name), ((TextView) child).getText().toString());
        assertEquals("com.tencent.qixiongapp", context.getPackageName());
    }

    @Test
    public void numericIdsOfTheCodeKeepTheirPinnedNames() {
        Context context = RuntimeEnvironment.getApplication();
        // FarmClickListener tests 2131034234 and 2131034235; CastleAdapter inflates 2130903098.
        assertEquals("module_back", context.getResources().getResourceEntryName(2131034234));
        assertEquals("module_logo", context.getResources().getResourceEntryName(2131034235));
        assertEquals("default_upgrade_list_item", context.getResources().getResourceEntryName(2130903098));
        // config_KEY is pinned the same way, compared as a raw id.
        assertEquals(2131165186, R.string.config_KEY);
    }
}
