// Stand-in for react-native-haptic-feedback's package: no native modules here.
package com.mkuczera;

public class RNReactNativeHapticFeedbackPackage implements com.facebook.react.ReactPackage {}
