/*
 * Supplies the single ApiClient, combining the base URL with the graph's Gson, UserTokenManager
 * and LanguageProvider.
 */
package ch.sytafen.wrapper.wiring

import ch.sytafen.wrapper.api.ApiClient
import ch.sytafen.wrapper.helpers.LanguageProvider
import ch.sytafen.wrapper.managers.UserTokenManager
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The API client. The JVM system property api.base.url, when set, replaces the given base URL.
 */
@Module
class NetModule(baseUrl: String) {
    /**
     * Read once, when the module is built. AppRule starts its API replacement on this property's
     * port, so under test the app reaches that server through here.
     */
    private val baseUrl: String = System.getProperty("api.base.url") ?: baseUrl

    @Provides
    @Singleton
    internal fun provideApiClient(gson: Gson, userTokenManager: UserTokenManager, languageProvider: LanguageProvider) =
        ApiClient(baseUrl, gson, userTokenManager, languageProvider)
}
