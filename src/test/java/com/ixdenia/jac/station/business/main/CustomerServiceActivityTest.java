/*
 * Follows the home screen's customer-service icon into the service screen. The intent captured
 * from the main screen builds a new service screen. That screen's web view URL is parsed for its
 * path and its e and c query parameters. A page title is then passed to the web view's chrome
 * client by hand, as a loaded page would pass it, and it must appear as the toolbar subtitle.
 */
package com.ixdenia.jac.station.business.main;

import android.content.Intent;
import android.net.Uri;

import com.ixdenia.jac.station.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.home.fragments.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's customer-service icon opens the service web page, whose title heads the screen. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceActivityTest {

    @Test
    public void theServicePageOpensWithTheStationParametersAndItsTitle() {
        TestServer.loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((HomeFragment) main.fragments.get(0)).binding.ivKf.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerServiceActivity.class.getName(), open.getComponent().getClassName());

        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class, open).setup().get();
        Uri page = Uri.parse(shadowOf(service.binding.yhWebview).getLastLoadedUrl());
        assertEquals("/static/h5/index.html", page.getPath());
        assertEquals("YOUR_E_ID", page.getQueryParameter("e"));
        assertEquals("YOUR_C_ID", page.getQueryParameter("c"));
        shadowOf(service.binding.yhWebview).getWebChromeClient().onReceivedTitle(service.binding.yhWebview, "在线客服");
        assertEquals("在线客服", service.binding.toolbar.binding.subtitle.getText().toString());
    }
}
