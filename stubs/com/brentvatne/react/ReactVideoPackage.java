// Stand-in for react-native-video's package: no native modules here.
package com.brentvatne.react;

public class ReactVideoPackage implements com.facebook.react.ReactPackage {}
