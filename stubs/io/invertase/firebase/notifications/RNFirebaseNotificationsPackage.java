// Stand-in for react-native-firebase's package: no native modules here.
package io.invertase.firebase.notifications;

public class RNFirebaseNotificationsPackage implements com.facebook.react.ReactPackage {}
