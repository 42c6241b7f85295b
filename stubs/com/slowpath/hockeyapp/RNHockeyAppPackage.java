// Stand-in for react-native-hockeyapp's package: no native modules here.
package com.slowpath.hockeyapp;

public class RNHockeyAppPackage implements com.facebook.react.ReactPackage {
  public RNHockeyAppPackage(android.app.Application application) {}
}
