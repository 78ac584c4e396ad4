// Stand-in for the crash-reporting service (Firebase Crashlytics), which can't be had here: it
// keeps what it receives in memory.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val logs = mutableListOf<String>()
    val exceptions = mutableListOf<Throwable>()

    fun log(message: String) {
        logs += message
    }

    fun recordException(throwable: Throwable) {
        exceptions += throwable
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        /**
         * Needs no initialized FirebaseApp, unlike Crashlytics, which then throws.
         */
        @JvmStatic
        fun getInstance() = instance
    }
}
