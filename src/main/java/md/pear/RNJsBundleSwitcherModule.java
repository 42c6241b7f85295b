/*
 * Lets JavaScript switch the running app to another JS bundle listed in a jsVersions.json asset.
 * switchVersion looks up the version's bundle name in that JSON, which is parsed once and cached
 * in mJsVersions. It then finds the instance manager through the current activity's application
 * and writes a new bundle loader and main module path into the manager's private fields by
 * reflection. A version whose entry has type "main" reloads from the dev server when the dev
 * support manager is a DevSupportManagerImpl; every other case recreates the React context on the
 * main thread. The promise resolves once the reload is requested, and the recreate path only posts
 * its work, so that work runs later.
 */
package md.pear;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.devsupport.DevInternalSettings;
import com.facebook.react.devsupport.DevServerHelper;
import com.facebook.react.devsupport.DevSupportManagerImpl;
import com.facebook.react.devsupport.interfaces.DevSupportManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class RNJsBundleSwitcherModule extends ReactContextBaseJavaModule {

  private static final String TAG = "JsBundleSwitcherModule";

  /**
   * Top-level object keyed by version name, each entry holding "bundle" and "type" strings; filled
   * on the first getJsVersions call and kept for the life of the module.
   */
  private JSONObject mJsVersions;

  public RNJsBundleSwitcherModule(ReactApplicationContext reactContext) {
    super(reactContext);

    Log.d(TAG, "Init switcher module");
  }

  /**
   * Static, so callers need no module instance.
   */
  public static String getDefaultBundleAssetName() {
    Log.d(TAG, "getDefaultBundleAssetName");

    return "main.android.bundle";
  }

  /**
   * Errors map to reject codes: a JSON parse error gives json_exception, a missing asset gives
   * json_not_found, an unknown version gives version_not_found, and anything else gives exception.
   */
  @ReactMethod
  public void switchVersion(String version, Promise promise) {
    Log.i("VersionLoader", String.format("version:'%s'", version));

    try {
      // Determine the asset name to use
      String asset = bundleAssetForVersion(version);

      // Determine instance manager to apply changes to
      ReactInstanceManager instanceManager = resolveInstanceManager();
      // Null when no activity is current; this throw falls through to the generic "exception"
      // rejection.
      if (instanceManager == null) {
        throw new Exception("Unable to find instance manager");
      }

      // Update the bundle asset that the React Native instance manager uses
      setJSBundle(instanceManager, version, asset);

      promise.resolve(null);

    } catch (JSONException e) {
      Log.e(TAG, e.getMessage());
      promise.reject("json_exception", "Encountered exception loading version JSON", e);
    } catch (IOException e) {
      Log.e(TAG, e.getMessage());
      promise.reject("json_not_found", "Unable to locate jsVersions.json, is this file included in the native app container?", e);
    } catch (IllegalArgumentException e) {
      Log.e(TAG, e.getMessage());
      promise.reject("version_not_found", String.format("Unable to locate version '%s', perhaps you are trying to switch to a version newer than this native app container?", version), e);
    } catch (Exception e) {
      Log.e(TAG, e.getMessage());
      promise.reject("exception", "Encountered unknown exception", e);
    }
  }

  private String loadJSONFromAsset() throws IOException {
    InputStream is = getReactApplicationContext().getAssets().open("jsVersions.json");

    // Reads the asset into one buffer sized by available(), then decodes the bytes as UTF-8.
    int size = is.available();
    byte[] buffer = new byte[size];
    is.read(buffer);
    is.close();

    return new String(buffer, "UTF-8");
  }

  /**
   * A failed load or parse leaves the cache null, so the next call tries again.
   */
  private JSONObject getJsVersions() throws IOException, JSONException {
    if (mJsVersions != null) {
      return mJsVersions;
    }

    mJsVersions = new JSONObject(loadJSONFromAsset());

    return mJsVersions;
  }

  /**
   * True only when "type" is exactly "main"; throws JSONException if the version key or "type" is
   * absent.
   */
  private boolean isCurrentVersion(String version) throws IOException, JSONException {
    JSONObject obj = getJsVersions().getJSONObject(version);

    return obj.getString("type").equals("main");
  }

  private String bundleAssetForVersion(String version) throws IOException, JSONException, IllegalArgumentException {
    JSONObject jsVersions = getJsVersions();

    try {
      JSONObject obj = jsVersions.getJSONObject(version);
      return String.format("assets://%s.android.bundle", obj.getString("bundle"));
    } catch (JSONException e) {
      throw new IllegalArgumentException("Unknown version");
    }
  }

  private ReactNativeHost resolveHost() {
    Activity activity = getCurrentActivity();

    // Casts the application to ReactApplication; any other application type throws
    // ClassCastException, which switchVersion rejects as "exception".
    return (activity == null) ? null : ((ReactApplication) activity.getApplication()).getReactNativeHost();
  }

  private ReactInstanceManager resolveInstanceManager() {
    ReactNativeHost host = resolveHost();

    return (host == null) ? null : host.getReactInstanceManager();
  }

  /**
   * getDeclaredField searches only the runtime class itself, not its superclasses, so the field
   * must be declared directly on target's class.
   */
  private static void setPrivateField(Object target, String key, Object value) throws NoSuchFieldException, IllegalAccessException {
    Field field = target.getClass().getDeclaredField(key);

    field.setAccessible(true);
    field.set(target, value);
  }

  private static Object getPrivateField(Object target, String key) throws NoSuchFieldException, IllegalAccessException {
    Field field = target.getClass().getDeclaredField(key);

    field.setAccessible(true);

    return field.get(target);
  }

  private void setJSBundle(final ReactInstanceManager instanceManager, String version, String latestJSBundleFile) throws IllegalAccessException, IOException, JSONException, NoSuchFieldException {
    Log.d(TAG, String.format("setJSBundle version:%s latestJSBundleFile:%s isCurrentVersion:%b", version, latestJSBundleFile, isCurrentVersion(version)));

    JSBundleLoader bundleLoader;

    if (latestJSBundleFile.toLowerCase().startsWith("assets://")) {
      bundleLoader = JSBundleLoader.createAssetLoader(getReactApplicationContext(), latestJSBundleFile, false);
    } else {
      bundleLoader = JSBundleLoader.createFileLoader(latestJSBundleFile);
    }

    // mBundleLoader is replaced before any reload is started. mJSMainModulePath is set to "index"
    // only for the main version and cleared for the others.
    setPrivateField(instanceManager, "mBundleLoader", bundleLoader);
    setPrivateField(instanceManager, "mJSMainModulePath", isCurrentVersion(version) ? getJsMainModuleName() : null);

    DevSupportManager devSupportManager = instanceManager.getDevSupportManager();

    // For the main version with a DevSupportManagerImpl, bundle deltas are switched off in the dev
    // settings, and the reload uses the dev server URL built for "index".
    if (devSupportManager instanceof DevSupportManagerImpl && isCurrentVersion(version)) {
      DevSupportManagerImpl devSupportManagerImpl = (DevSupportManagerImpl) devSupportManager;

      DevServerHelper devServerHelper = (DevServerHelper) getPrivateField(devSupportManagerImpl, "mDevServerHelper");

      DevInternalSettings devInternalSettings = (DevInternalSettings) getPrivateField(devServerHelper, "mSettings");

      devInternalSettings.setBundleDeltasEnabled(false);

      String url = devServerHelper.getDevServerBundleURL(getJsMainModuleName());

      Log.e(TAG, String.format("try to reload from:%s", url));

      devSupportManagerImpl.reloadJSFromServer(url);

    } else {
      Log.d(TAG, "recreateReactContextInBackground");

      // recreateReactContextInBackground must run on the UI thread, so it is posted to the main
      // looper. Its failures are only logged, because the promise has already resolved.
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(new Runnable() {
        @Override
        public void run() {
          try {
            instanceManager.recreateReactContextInBackground();
          } catch (Exception e) {
            Log.e(TAG, String.format("Unable to recreate context: %s", e.getMessage()));
          }
        }
      });
    }
  }

  /**
   * The same entry module name feeds both mJSMainModulePath and the dev server bundle URL.
   */
  public static String getJsMainModuleName() {
    return "index";
  }

  @Override
  public String getName() {
    // The name under which JavaScript finds this module in NativeModules.
    return "RNJsBundleSwitcher";
  }
}
