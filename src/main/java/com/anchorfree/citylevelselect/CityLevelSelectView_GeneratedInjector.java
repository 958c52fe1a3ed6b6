/*
 * Hilt entry point installed in the view component; Hilt_CityLevelSelectView casts its component
 * to this interface and calls this method to fill a CityLevelSelectView's injected fields.
 */
package com.anchorfree.citylevelselect;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CityLevelSelectView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CityLevelSelectView_GeneratedInjector {
  void injectCityLevelSelectView(CityLevelSelectView cityLevelSelectView);
}
