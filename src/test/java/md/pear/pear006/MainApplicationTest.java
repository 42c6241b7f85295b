/*
 * Boots MainActivity under Robolectric and checks the React instance manager of the application's
 * host. It tests that React Native starts with every package, that the file reader passes on the
 * environment config, and that switchVersion either reloads the bundle or rejects. The shared
 * promise records only the code of a rejection in rejected, and resolve leaves it untouched.
 */
package md.pear.pear006;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.soloader.SoLoader;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import md.pear.RNJsBundleSwitcherModule;
import md.pear.fileReader.RNFileReaderModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
  private String rejected;
  private final Promise promise = new Promise() {
    @Override
    public void resolve(Object value) {}

    @Override
    public void reject(String code, String message, Throwable throwable) {
      rejected = code;
    }
  };

  /**
   * The host creates its instance manager once and then reuses it, so every call within a test
   * sees the same manager.
   */
  private static ReactInstanceManager instanceManager(MainActivity activity) {
    return ((MainApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();
  }

  @Test
  public void startsReactNativeWithEveryPackage() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // In this setup the flag is set only by SoLoader.init, so the assertion proves that the
    // application called it during startup.
    assertTrue(SoLoader.isInitialized());
    ReactInstanceManager manager = instanceManager(activity);
    // There is one entry per package in the host's getPackages list, so adding or removing a
    // package there changes this count.
    assertEquals(25, manager.getPackages().size());
    ReactApplicationContext context = manager.getCurrentReactContext();
    assertEquals("RNFileReader", context.getNativeModule(RNFileReaderModule.class).getName());
    assertEquals("RNJsBundleSwitcher", context.getNativeModule(RNJsBundleSwitcherModule.class).getName());
    assertEquals("assets://main.android.bundle", context.getSourceURL());
    assertSame(activity, context.getCurrentActivity());
  }

  @Test
  public void fileReaderHandsJavaScriptTheEnvironmentConfig() throws Exception {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    RNFileReaderModule module = instanceManager(activity).getCurrentReactContext().getNativeModule(RNFileReaderModule.class);
    try (InputStream asset = activity.getAssets().open("environment-config.json")) {
      // The config constant must equal the asset's whole text, read as UTF-8 and not parsed.
      assertEquals(new String(asset.readAllBytes(), StandardCharsets.UTF_8), module.getConstants().get("config"));
    }
  }

  @Test
  public void switchVersionReloadsTheListedBundle() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    ReactInstanceManager manager = instanceManager(activity);
    ReactApplicationContext before = manager.getCurrentReactContext();
    RNJsBundleSwitcherModule module = before.getNativeModule(RNJsBundleSwitcherModule.class);

    module.switchVersion("2.0", promise);
    // Runs everything queued on the main looper, so any work that switchVersion posts there
    // finishes before the checks.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("version_not_found", rejected);
    // An unlisted version rejects with version_not_found and keeps the same context in place.
    assertSame(before, manager.getCurrentReactContext());

    rejected = null;
    module.switchVersion("1.0", promise);
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(rejected);
    ReactApplicationContext after = manager.getCurrentReactContext();
    // A successful switch builds a new context, and the manager passes the resumed activity it
    // remembered on to that context.
    assertNotSame(before, after);
    assertEquals("assets://main.android.bundle", after.getSourceURL());
    assertEquals("RNJsBundleSwitcher", after.getNativeModule(RNJsBundleSwitcherModule.class).getName());
    assertSame(activity, after.getCurrentActivity());
  }

  @Test
  public void switchVersionWithoutAnActivityRejects() {
    // create() without setup() skips onResume, so the context exists but has no current activity.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
    ReactApplicationContext context = instanceManager(activity).getCurrentReactContext();
    context.getNativeModule(RNJsBundleSwitcherModule.class).switchVersion("1.0", promise);
    // This is checked without idling the looper, because the rejection happens inside the call
    // itself.
    assertEquals("exception", rejected);
  }
}
