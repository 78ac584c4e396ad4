/*
 * Publishes loading as a Flow of booleans and offers reset; implementations decide both.
 */
package challenge.flow

import kotlinx.coroutines.flow.Flow

/**
 * Whether the challenge screen is loading.
 */
interface LoadingStateSource {
    val loading: Flow<Boolean>

    fun reset()
}
