/*
 * Rewarded-ad contract where callers register and remove a listener and record the last ad trigger
 * together with its policy.
 */
package com.anchorfree.architecture.usecase;

import org.jetbrains.annotations.NotNull;

public interface TimeWallRewardedAdsUseCase {

    void startListening(@NotNull TimeWallAdsListener listener);

    void stopListening(@NotNull TimeWallAdsListener listener);

    void setLastAdsTrigger(@NotNull String trigger, @NotNull String triggerPolicy);

    interface TimeWallAdsListener {
        /**
         * The time value passed here is in seconds, alongside the ad placement and ad unit ids.
         */
        void showConfirmationPopupRequired(long timeSeconds, @NotNull String adPlacement, @NotNull String adUnitIds);

        void showFallBackAd(@NotNull String adPlacement, @NotNull String adUnitIds);

        void prepareToShowAd();
    }
}
