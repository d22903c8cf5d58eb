package com.galneno.ui.audioonly;

import java.util.List;

import rx.functions.Func0;

/**
 * Returns the same list instance it holds, after passing it to
 * AudioOnlyLessonsViewModel.access$3700.
 */
public final class ListSupplier implements Func0 {
  public final List items;

  public ListSupplier(final List items) {
    this.items = items;
  }

  @Override
  public final Object call(){
    final List items = this.items;
    AudioOnlyLessonsViewModel.access$3700(items);
    return items;
  }
}
