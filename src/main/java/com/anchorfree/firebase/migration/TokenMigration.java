/*
 * Single-method contract that receives one non-null token to migrate.
 */
package com.anchorfree.firebase.migration;

import org.jetbrains.annotations.NotNull;

public interface TokenMigration {

    void migrateToken(@NotNull String token);
}
