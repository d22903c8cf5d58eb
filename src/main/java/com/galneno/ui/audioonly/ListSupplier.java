package com.galneno.ui.audioonly;

import java.util.List;

import rx.functions.Func0;

/**
 * Returns the same list instance it holds, so a collect fills the caller's list.
 */
public final class ListSupplier<T> implements Func0<List<T>> {
  public final List<T> items;

  public ListSupplier(final List<T> items) {
    this.items = items;
  }

  @Override
  public final List<T> call(){
    return items;
  }
}
