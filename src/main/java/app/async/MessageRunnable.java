package app.async;

import app.ui.PremiumUiCallback;
import app.volume.sensor.TaskRunner;
import app.volume.sensor.VolumeMonitor;

import com.android.billingclient.api.ProductDetails;

/**
 * A posted job with one argument; kind picks the branch. 8 = the foreground app changed: the volume monitor
 * applies its per-app rules. 6 / 7 = the premium screen's in-app / subscription price arrived.
 */
public final class MessageRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object arg;

    public MessageRunnable(Object first, int kind, Object arg) {
        this.first = first;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                ((VolumeMonitor) ((TaskRunner) first).target).onForegroundPackage((String) arg);
                return;
            case 6: {
                ProductDetails.OneTimePurchaseOfferDetails offer = (ProductDetails.OneTimePurchaseOfferDetails) arg;
                ((PremiumUiCallback) first).invoke(offer.getFormattedPrice(), offer.getPriceCurrencyCode(), "inapp");
                return;
            }
            case 7: {
                ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase) arg;
                ((PremiumUiCallback) first).invoke(phase.getFormattedPrice(), phase.getPriceCurrencyCode(), "subs");
                return;
            }
            default:
        }
    }
}
