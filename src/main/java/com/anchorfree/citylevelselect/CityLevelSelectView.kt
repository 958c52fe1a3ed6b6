/*
 * Shows a vertical list of server locations grouped by country. An injected factory builds the
 * list items, and an injected adapter displays them in the inflated RecyclerView. Callers push new
 * data through update and can reach the RecyclerView directly.
 */
package com.anchorfree.citylevelselect

import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.anchorfree.architecture.data.CountryServerLocation
import com.anchorfree.architecture.data.ServerLocation
import com.anchorfree.citylevelselect.databinding.ViewCityLevelSelectBinding
import com.anchorfree.recyclerview.ViewBindingFactoryAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import android.content.Context

@AndroidEntryPoint
class CityLevelSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_CityLevelSelectView(context, attrs) {

    /**
     * The init block reads this field, so it relies on the generated Hilt superclass injecting
     * fields in its constructor, before this class's initializers run.
     */
    @Inject
    internal lateinit var serverLocationAdapter: ViewBindingFactoryAdapter<LocationScreenItem>

    @Inject
    internal lateinit var locationItemFactory: CityLevelLocationItemFactory

    private val binding: ViewCityLevelSelectBinding

    init {
        val inflater = LayoutInflater.from(context)
        // The binding is inflated with attachToParent set to true, so the layout becomes a child
        // of this view.
        binding = ViewCityLevelSelectBinding.inflate(inflater, this, true)
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = serverLocationAdapter
        }
    }

    fun update(
        countryLocations: List<CountryServerLocation>,
        onLocationClick: (ServerLocation) -> Unit,
        optimal: String,
        theme: CityLevelTheme,
        isLocked: Boolean,
    ) {
        // Each call rebuilds the full item list from the given countries, callback, optimal value,
        // theme and lock flag, and hands it to the adapter in place of what was shown.
        serverLocationAdapter.submitList(
            locationItemFactory.createLocationItems(
                countryLocations,
                onLocationClick,
                optimal,
                theme,
                isLocked
            )
        )
    }

    /**
     * Exposes the inner list for callers that need to work with the RecyclerView itself.
     */
    fun getRecycler(): RecyclerView {
        return binding.recycler
    }
}
