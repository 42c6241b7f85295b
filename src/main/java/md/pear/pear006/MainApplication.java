/*
 * Acts as the Android Application entry point and builds the app's single React Native host. The
 * host registers the native module packages, names "index" as the JS entry module and
 * "main.android.bundle" as the prebuilt bundle, and turns developer support off. With developer
 * support off, JavaScript is loaded from the bundled asset instead of a development server.
 * onCreate initialises SoLoader so that native libraries can load before React starts.
 * getReactNativeHost hands that same host instance to the framework.
 */
package md.pear.pear006;

import android.app.Application;

import com.BV.LinearGradient.LinearGradientPackage;
import com.airbnb.android.react.lottie.LottiePackage;
import com.bitgo.randombytes.RandomBytesPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.corbt.keepawake.KCKeepAwakePackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.horcrux.svg.SvgPackage;
import com.jundat95.rncloseapp.RNCloseAppPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.lugg.ReactNativeConfig.ReactNativeConfigPackage;
import com.mkuczera.RNReactNativeHapticFeedbackPackage;
import com.oblador.keychain.KeychainPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.rnfs.RNFSPackage;
import com.slowpath.hockeyapp.RNHockeyAppPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.swmansion.reanimated.ReanimatedPackage;
import com.wenkesj.voice.VoicePackage;

import io.invertase.firebase.RNFirebasePackage;
import io.invertase.firebase.messaging.RNFirebaseMessagingPackage;
import io.invertase.firebase.notifications.RNFirebaseNotificationsPackage;
import io.realm.react.RealmReactPackage;

import java.util.Arrays;
import java.util.List;

import md.pear.RNJsBundleSwitcherPackage;
import md.pear.fileReader.RNFileReaderPackage;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Created once per Application instance. The anonymous subclass keeps a reference to the
   * enclosing MainApplication, which is later passed to RNHockeyAppPackage.
   */
  private final ReactNativeHost mReactNativeHost =
      new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
          return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          // Adding a native library to the app means adding its package instance here.
          // Arrays.asList returns a fixed-size list.
          return Arrays.<ReactPackage>asList(
              new MainReactPackage(),
          new RNFirebasePackage(),
              new RNFirebaseMessagingPackage(),
              new RNFirebaseNotificationsPackage(),
              new AsyncStoragePackage(),
              new KCKeepAwakePackage(),
              new KeychainPackage(),
              new LinearGradientPackage(),
              new LottiePackage(),
              new RNCWebViewPackage(),
              new RandomBytesPackage(),
              new ReactNativeConfigPackage(),
              new ReactVideoPackage(),
              new RealmReactPackage(),
              new ReanimatedPackage(),
              new RNCloseAppPackage(),
              new RNDeviceInfo(),
              new RNFileReaderPackage(),
              new RNFSPackage(),
              new RNGestureHandlerPackage(),
              new RNHockeyAppPackage(MainApplication.this),
              new RNJsBundleSwitcherPackage(),
              new RNReactNativeHapticFeedbackPackage(),
              new SvgPackage(),
              new VoicePackage()
          );
        }

        @Override
        protected String getJSMainModuleName() {
          // The JS module name a development server would serve. With developer support off, the
          // bundle asset below is what gets loaded.
          return "index";
        }

        @Override
        protected String getBundleAssetName() {
          // File name, inside the APK's assets, of the compiled JavaScript bundle.
          return "main.android.bundle";
        }

      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // SoLoader must be initialised before any React Native native code runs, so this call follows
    // directly after super.onCreate(). Passing false means native libraries are not loaded through
    // exopackage.
    SoLoader.init(this, /* native exopackage */ false);
  }
}
