package com.ixsafen.android.sdk;

import com.ixsafen.javax.inject.Provider;

/**
 * A factory that the generated *_Factory classes implement: each get() builds a new instance.
 */
public interface z<T> extends Provider<T> {
}
