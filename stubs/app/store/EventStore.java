package app.store;

import app.factory.ModeFactory;
import app.inject.Provider;
import app.source.ModeSource;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (datatransport: the SQLite event store) */
public class EventStore {
    public EventStore(ModeFactory wallClock, ModeSource monotonicClock, EventStoreConfig config, StoreSchema schema, Provider nameProvider) {
    }
}
