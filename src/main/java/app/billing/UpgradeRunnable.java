/*
 * Delivers the upgrade outcome to onResult when the handler runs it.
 */
package app.billing;

import app.tasks.SwitchFunction;

import kotlin.jvm.internal.Ref;

public final class UpgradeRunnable implements Runnable {

    public final SwitchFunction onResult;

    public final boolean alreadyUpgraded;

    public final Ref.BooleanRef purchased;

    public UpgradeRunnable(SwitchFunction onResult, boolean alreadyUpgraded, Ref.BooleanRef purchased) {
        this.onResult = onResult;
        this.alreadyUpgraded = alreadyUpgraded;
        this.purchased = purchased;
    }

    @Override
    public final void run() {
        // True if the caller already knew of an upgrade or the query found one. For example, false
        // plus a found purchase gives true.
        boolean upgraded = this.alreadyUpgraded || this.purchased.element;
        this.onResult.invoke(Boolean.valueOf(upgraded));
    }
}
