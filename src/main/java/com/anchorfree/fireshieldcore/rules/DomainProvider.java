/*
 * Declares one lookup that maps a content string to a Maybe of domain text, which may complete
 * empty.
 */
package com.anchorfree.fireshieldcore.rules;

import io.reactivex.rxjava3.core.Maybe;

import org.jetbrains.annotations.NotNull;

public interface DomainProvider {
    @NotNull
    Maybe<String> getDomains(@NotNull String content);
}
