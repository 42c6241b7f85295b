// Stand-in for react-native-firebase's package: no native modules here.
package io.invertase.firebase;

public class RNFirebasePackage implements com.facebook.react.ReactPackage {}
