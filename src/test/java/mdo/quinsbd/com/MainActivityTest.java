/*
 * Robolectric test that starts MainActivity with a faked WebView package, then checks that its
 * Capacitor bridge loads the local app URL and exposes the JavaScript interface and the WebView
 * plugin.
 */
package mdo.quinsbd.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import com.getcapacitor.Bridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
  @Test
  public void startShowsWebAppWithPluginBridge() {
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.google.android.webview";
    webView.versionName = "120";
    // Set before building the activity so it is already in place when setup() runs onCreate.
    ShadowWebView.setCurrentWebViewPackage(webView);
    // setup() takes the activity through create, start and resume, so the bridge exists by
    // getBridge.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertNotNull(activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()));
    Bridge bridge = activity.getBridge();
    ShadowWebView page = shadowOf(bridge.getWebView());
    // The shadow records the most recent URL passed to loadUrl.
    assertEquals("https://localhost", page.getLastLoadedUrl());
    assertNotNull(page.getJavascriptInterface("androidBridge"));
    assertNotNull(bridge.getPlugin("WebView"));
  }
}
