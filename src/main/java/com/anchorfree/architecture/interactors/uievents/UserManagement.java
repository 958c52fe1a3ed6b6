package com.anchorfree.architecture.interactors.uievents;

import com.anchorfree.architecture.flow.ActionStatus;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes whether the user is premium or anonymous, plus the status of the latest user refresh.
 */
public interface UserManagement {
    boolean isPremiumUser();

    @NotNull
    ActionStatus getUserRefreshed();
    boolean isAnonymousUser();
}
