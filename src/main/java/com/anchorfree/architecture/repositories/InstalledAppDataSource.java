/*
 * Contract for reading installed-app data. The two Single methods each deliver one set of app
 * records. observeAppInstalled gives a Boolean stream for one package name.
 */
package com.anchorfree.architecture.repositories;

import com.anchorfree.architecture.data.InstalledAppInfo;
import com.anchorfree.architecture.data.av.InstalledAppShortInfo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface InstalledAppDataSource {

    @NotNull
    Single<Set<InstalledAppShortInfo>> getAllAppsShortInfo();

    @NotNull
    Single<Set<InstalledAppInfo>> getInstalledAppsInfo();

    /**
     * An Observable, unlike the Single methods, can emit more than one value over time.
     */
    @NotNull
    Observable<Boolean> observeAppInstalled(@NotNull String packageName);
}
