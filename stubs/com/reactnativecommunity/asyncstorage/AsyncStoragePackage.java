// Stand-in for @react-native-community/async-storage's package: no native modules here.
package com.reactnativecommunity.asyncstorage;

public class AsyncStoragePackage implements com.facebook.react.ReactPackage {}
