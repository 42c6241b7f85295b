// Stand-in for react-native-firebase's package: no native modules here.
package io.invertase.firebase.messaging;

public class RNFirebaseMessagingPackage implements com.facebook.react.ReactPackage {}
