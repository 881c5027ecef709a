package com.ixsafen.javax.inject;

/**
 * Provides instances of {@code T}; the SDK's own copy of the javax.inject type.
 */
public interface Provider<T> {
  T get();
}
