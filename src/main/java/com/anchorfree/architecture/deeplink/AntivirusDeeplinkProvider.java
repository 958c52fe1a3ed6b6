/*
 * Declares how to build Android intents that open an antivirus scan screen, each tagged with a
 * campaign info string.
 */
package com.anchorfree.architecture.deeplink;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface AntivirusDeeplinkProvider {

    @NotNull
    Intent dashboardScanIntent(@NotNull String campaignInfo);

    @NotNull
    Intent startScanAutomaticallyIntent(@NotNull String campaignInfo);
}
