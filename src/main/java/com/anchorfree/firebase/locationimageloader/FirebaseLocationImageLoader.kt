/*
 * Loads country flag images from Firebase Storage into views through Glide. Construction decodes
 * stored credentials, starts a separate FirebaseApp named after the package with them, and keeps a
 * reference to the storage folder "flags". Every load then maps a country code to a lowercase PNG
 * below that folder. An empty country code skips the request and shows default_country, which is
 * also the placeholder, fallback and error image for real loads.
 */
package com.anchorfree.firebase.locationimageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.architecture.loaders.LocationImageLoader
import com.anchorfree.architecture.security.SecretsDecoder
import com.anchorfree.architecture.security.createFirebaseAppCredsAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import timber.log.Timber
import java.util.Locale

class FirebaseLocationImageLoader constructor(val context: Context) : LocationImageLoader {

    private var storageReference: StorageReference

    init {
        val credentialBytes = BuildConfig.FIREBASE_CRED_BYTE
        // The decoded credentials supply only the API key and storage bucket for the options
        // below.
        val firebaseCreds = SecretsDecoder().decode(credentialBytes, createFirebaseAppCredsAdapter())

        val firebaseOptions = FirebaseOptions.Builder()
            .setApplicationId(context.packageName)
            .setApiKey(firebaseCreds.apiKey)
            .setStorageBucket(firebaseCreds.storageBucket)
            .build()
        // Firebase rejects a second app with the same name, so a second instance in one process
        // throws here; the Dagger module provides this class as a singleton.
        val secondary = FirebaseApp.initializeApp(context, firebaseOptions, context.packageName)

        storageReference =
            FirebaseStorage.getInstance(secondary).reference.child("flags")
    }

    private fun getStorageReference(country: String): StorageReference {
        // Example: "US" becomes flags/us.png; Locale.ENGLISH keeps the lowercasing the same on any
        // device locale.
        return storageReference.child(country.lowercase(Locale.ENGLISH) + ".png")
    }

    override fun loadImageForLocation(virtualLocation: ServerLocation, imageView: ImageView) {
        // Delegates to the string overload, so an empty countryCode also gets the default flag.
        loadImageForLocation(virtualLocation.countryCode, imageView)
    }

    override fun preload(locations: List<String>) {
        // DiskCacheStrategy.ALL stores both the source data and the decoded bitmap in Glide's disk
        // cache.
        val myOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        val startTime = System.currentTimeMillis()
        Timber.tag("Locations_debug").d("initial preload count ${locations.size}")
        // preload() only starts each request, so the logged time covers queuing the loads, not
        // downloading them; the results land in Glide's disk cache for later reads.
        for (location in locations) {
            Glide
                .with(context)
                .asBitmap()
                .load(getStorageReference(location))
                .apply(myOptions)
                .preload()
        }
        val endTime = System.currentTimeMillis()
        Timber.tag("Locations_debug").d("ended initial preload time took=${endTime - startTime} ms")
    }

    override fun loadImageForLocation(country: String, imageView: ImageView) {
        // An empty code sets the default flag directly and starts no Glide request.
        if (country == "") {
            imageView.setImageResource(R.drawable.default_country)
        } else {
            Glide.with(context)
                .load(getStorageReference(country))
                .placeholder(R.drawable.default_country)
                .fallback(R.drawable.default_country)
                .error(R.drawable.default_country)
                .into(imageView)
        }
    }

    override fun loadImageForLocation(virtualLocation: ServerLocation, menuItem: MenuItem) {
        // Same empty-code rule as the ImageView overload, applied to the menu icon.
        if (virtualLocation.countryCode == "") {
            menuItem.icon = ContextCompat.getDrawable(context, R.drawable.default_country)
        } else {
            Glide.with(context)
                .asDrawable()
                .load(getStorageReference(virtualLocation.countryCode))
                .placeholder(R.drawable.default_country)
                .fallback(R.drawable.default_country)
                .error(R.drawable.default_country)
                .into(object : CustomTarget<Drawable?>() {
                    // A MenuItem is not a View, so this CustomTarget receives the loaded drawable
                    // and sets it as the icon.
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        menuItem.icon = resource
                    }

                    // Clearing the load leaves the menu item's current icon in place.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }
}
