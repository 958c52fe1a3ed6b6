package com.anchorfree.firebase.locationimageloader;

/**
 * Build constants of the flag image loader.
 */
public final class BuildConfig {

  /**
   * The encoded credentials of the flag images' Firebase app. They are not part of this checkout,
   * so there is nothing to decode.
   */
  public static final byte[] FIREBASE_CRED_BYTE = new byte[0];

  private BuildConfig() {
  }
}
