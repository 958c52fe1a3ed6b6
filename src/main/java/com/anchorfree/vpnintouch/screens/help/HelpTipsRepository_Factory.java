/*
 * Creates HelpTipsRepository objects with the no-argument constructor. The factory itself is one
 * shared instance from the lazily initialized holder, while get() builds a new repository on every
 * call.
 */
package com.anchorfree.vpnintouch.screens.help;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HelpTipsRepository_Factory implements Factory<HelpTipsRepository> {
  @Override
  public HelpTipsRepository get() {
    return newInstance();
  }

  public static HelpTipsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpTipsRepository newInstance() {
    return new HelpTipsRepository();
  }

  public static final class InstanceHolder {
    private static final HelpTipsRepository_Factory INSTANCE = new HelpTipsRepository_Factory();

    private InstanceHolder() {}
  }
}
