// Stand-in for React Native's Promise: how a native method answers JavaScript with an error.
package com.facebook.react.bridge;

public interface Promise {
  void reject(String code, String message, Throwable throwable);
}
