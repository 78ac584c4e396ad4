package ch.sytafen.wrapper.activities

import androidx.fragment.app.Fragment

import java.util.HashMap

/**
 * Base fragment class in which common members of descendant fragments are stored
 */
open class BaseFragment : Fragment() {
    private var cache: HashMap<*, *>? = null

    open fun clearCache() {
        cache?.clear()
    }

    /**
     * Clears the cache on every onDestroyView, so entries do not outlive the fragment's view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
