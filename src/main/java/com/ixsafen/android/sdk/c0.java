package com.ixsafen.android.sdk;

/**
 * A factory that always returns the one instance it was given.
 */
public final class c0<T> implements z<T> {
  private final T instance;

  private c0(T instance) {
    this.instance = instance;
  }

  public static <T> z<T> a(T instance) {
    return new c0<>(instance);
  }

  @Override
  public T get() {
    return instance;
  }
}
