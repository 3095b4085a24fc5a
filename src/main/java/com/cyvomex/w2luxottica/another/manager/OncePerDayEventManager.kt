/*
 * Reports whether an event is the first of its kind today. It stores the last day seen for each
 * event in default shared preferences, keyed by a fixed prefix plus the event's suffix.
 */
package com.cyvomex.w2luxottica.another.manager

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OncePerDayEventManager @Inject constructor(private val context: Context) {

    // Members

    private val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    // Methods

    fun isThisFirstEventToday(event: Event): Boolean {
        val key = KEY + event.keySuffix()
        val today = LocalDate.now().format(DateTimeFormatter.ISO_DATE)
        // The stored value is read before today's is written. A key never stored yields the empty
        // default, so the first call ever returns true, and every later call on the same local day
        // returns false.
        val lastDate = prefs.getString(key, "")
        prefs.edit().putString(key, today).apply()
        return today != lastDate
    }

    private fun Event.keySuffix(): String {
        return when(this) {
            Event.ReservationCompletion -> "reservation completion"
        }
    }

    // Types

    enum class Event {
        ReservationCompletion
    }

    private companion object {
        const val KEY = "Last date of "
    }

}
