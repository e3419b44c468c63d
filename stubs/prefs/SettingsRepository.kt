package prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/**
 * Stand-in for the DataStore-backed preferences repository that the first commit's merged library code
 * (TaskSuspendLambda case 1) reads; DataStore is not on the build's class path. Called members only.
 */
class SettingsRepository(val store: Store) {
    class Store(val dataStore: DataStore)

    class DataStore(val data: Flow<Preferences?>)
}
