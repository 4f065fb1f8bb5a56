/*
 * A zero-argument Kotlin function that returns the Context given at construction, so code that
 * expects a Function0 can get that context when it asks.
 */
package com.quarario.library;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Function that returns the captured context.
 */
public final class c_2 extends Lambda<Object> implements Function0<Object> {
  public final Context c;

  @Override
  public Object invoke() {
    return c;
  }

  public c_2(Context context) {
    // An arity of 0 matches the Function0 interface this class implements.
    super(0);
    this.c = context;
  }
}
