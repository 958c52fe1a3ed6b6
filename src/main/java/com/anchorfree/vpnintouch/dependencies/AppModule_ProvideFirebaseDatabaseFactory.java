/*
 * Supplies a Firebase DatabaseReference by calling AppModule.provideFirebaseDatabase. No other
 * dependency is needed, so the module is the only state the factory holds.
 */
package com.anchorfree.vpnintouch.dependencies;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideFirebaseDatabaseFactory implements Factory<DatabaseReference> {
  private final AppModule module;

  public AppModule_ProvideFirebaseDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DatabaseReference get() {
    // The singleton scope is only metadata here; this factory itself calls the module anew on each
    // get.
    return provideFirebaseDatabase(module);
  }

  public static AppModule_ProvideFirebaseDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseDatabaseFactory(module);
  }

  public static DatabaseReference provideFirebaseDatabase(AppModule instance) {
    // A null reference from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseDatabase());
  }
}
