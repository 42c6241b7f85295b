// Stand-in for React Native's DevSupportManager; an anonymous one is the disabled manager.
package com.facebook.react.devsupport.interfaces;

public interface DevSupportManager {}
