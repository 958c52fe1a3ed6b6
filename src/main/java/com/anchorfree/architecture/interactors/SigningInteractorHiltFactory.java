package com.anchorfree.architecture.interactors;

import com.anchorfree.architecture.repositories.OAuthProvidersMap;

import org.jetbrains.annotations.NotNull;

public interface SigningInteractorHiltFactory {

    /**
     * The OAuth providers come from the caller instead of the graph.
     */
    @NotNull SigningInteractor create(@NotNull OAuthProvidersMap authMap);
}
