// Stand-in for React Native's ReactActivity: starts the React context of the application's host and resumes it.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {
  private ReactInstanceManager mReactInstanceManager;

  protected String getMainComponentName() {
    return null;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mReactInstanceManager = ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
    if (getMainComponentName() != null) {
      mReactInstanceManager.createReactContextInBackground();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    mReactInstanceManager.onHostResume(this);
  }
}
