// Stand-in for react-native-webview's package: no native modules here.
package com.reactnativecommunity.webview;

public class RNCWebViewPackage implements com.facebook.react.ReactPackage {}
