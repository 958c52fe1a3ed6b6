/*
 * Hides Firebase authentication behind one query whose current-user result may be null.
 */
package com.anchorfree.firebaseauth;

import org.jetbrains.annotations.Nullable;

public abstract class FirebaseAuthWrapper {

    @Nullable
    public abstract FirebaseUserWrapper getCurrentUser();
}
