/*
 * Provides a DatabaseMigration<LessonElement> built by ApplicationModule from a CursorHelper.
 * get() resolves the helper from its provider each time and forwards to the static provide.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.DatabaseMigration;
import rosetta.Factory;
import rosetta.LessonElement;
import rosetta.Preconditions2;

public final class LessonElementMigrationFactory implements Factory<DatabaseMigration<LessonElement>> {
  private final ApplicationModule rxModule;

  private final Provider<CursorHelper> cursorHelperProvider;

  public LessonElementMigrationFactory(ApplicationModule rxModule, Provider<CursorHelper> cursorHelperProvider) {
    this.rxModule = rxModule;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  @Override
  public DatabaseMigration<LessonElement> get() {
    return provide(rxModule, cursorHelperProvider.get());
  }

  public static LessonElementMigrationFactory create(
      ApplicationModule rxModule, Provider<CursorHelper> cursorHelperProvider) {
    return new LessonElementMigrationFactory(rxModule, cursorHelperProvider);
  }

  public static DatabaseMigration<LessonElement> provide(ApplicationModule rxModule, CursorHelper cursorHelper) {
    // provide returns the module's result after passing it to Preconditions2. A null module fails
    // here with NullPointerException.
    DatabaseMigration<LessonElement> migration = rxModule.provideLessonElementMigration(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(migration);
    return migration;
  }
}
