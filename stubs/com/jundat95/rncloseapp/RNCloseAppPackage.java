// Stand-in for react-native-close-app's package: no native modules here.
package com.jundat95.rncloseapp;

public class RNCloseAppPackage implements com.facebook.react.ReactPackage {}
