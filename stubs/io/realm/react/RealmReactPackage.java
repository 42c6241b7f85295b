// Stand-in for realm's package: no native modules here.
package io.realm.react;

public class RealmReactPackage implements com.facebook.react.ReactPackage {}
