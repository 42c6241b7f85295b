// Stand-in for react-native-fs's package: no native modules here.
package com.rnfs;

public class RNFSPackage implements com.facebook.react.ReactPackage {}
