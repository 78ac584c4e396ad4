package app.bitmaps.dialogs

import android.graphics.Bitmap

// Loads the bitmap for the URL from the cache, else fetches it and caches the result
suspend fun loadBitmap(repository: BitmapRepository, url: String?): Bitmap? {
    if (url == null) {
        return null
    }
    val cached = repository.cache.get(url)
    if (cached != null) {
        return cached
    }
    val bitmap = repository.fetcher.fetch(url)
    // Null results are not cached, so a failed fetch is retried on the next call.
    if (bitmap != null) {
        repository.cache.put(url, bitmap)
    }
    return bitmap
}
