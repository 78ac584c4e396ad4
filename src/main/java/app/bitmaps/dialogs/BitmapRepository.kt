/*
 * Holds an LruCache keyed by URL string and the Fetcher that supplies bitmaps. Both are
 * constructor parameters, so a caller can pass its own.
 */
package app.bitmaps.dialogs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * Where loadBitmap finds bitmaps by URL: a memory cache first, then the fetcher.
 */
class BitmapRepository(
    val cache: LruCache<String, Bitmap> = LruCache(CACHE_SIZE),
    val fetcher: Fetcher = UrlFetcher
) {
    interface Fetcher {
        /** The bitmap at url, or null when it can't be had. */
        suspend fun fetch(url: String): Bitmap?
    }

    /** Downloads the URL and decodes it, off the main thread. */
    object UrlFetcher : Fetcher {
        /**
         * Runs the blocking read on the IO dispatcher; any exception from parsing, opening or
         * decoding becomes null.
         */
        override suspend fun fetch(url: String): Bitmap? = withContext(Dispatchers.IO) {
            try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        /**
         * LruCache counts each entry as 1 by default, so this holds 20 bitmaps; adding a 21st
         * evicts the least recently used.
         */
        private const val CACHE_SIZE = 20
    }
}
