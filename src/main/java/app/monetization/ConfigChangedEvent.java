package app.monetization;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The callback a tile hands to CallbackDispatcher after a setting changed: the dispatcher shows
 * the interstitial when it is due and then runs this, which has nothing more to do.
 */
public final class ConfigChangedEvent implements Function0 {
    public final int kind;

    public ConfigChangedEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
