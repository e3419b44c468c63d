package app.billing;

import android.os.Handler;

import androidx.activity.v_2;
import androidx.activity.e_2;

import app.tasks.SwitchFunction;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Iterator;
import java.util.List;

public final class PurchaseHistoryListener implements c3.j_2 {

    public final v_2 handlerHolder;
    public final SwitchFunction onResult;
    public final boolean alreadyUpgraded;
    public final e_2 onError;

    public PurchaseHistoryListener(v_2 handlerHolder, SwitchFunction onResult, boolean alreadyUpgraded, e_2 onError) {
        this.handlerHolder = handlerHolder;
        this.onResult = onResult;
        this.alreadyUpgraded = alreadyUpgraded;
        this.onError = onError;
    }

    @Override
    public final void a(c3.e_2 billingResult, List list) {
        Handler handler = (Handler) this.handlerHolder.x;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchasedItemList");
        Ref.BooleanRef purchased = new Ref.BooleanRef();
        if (billingResult.a == 0) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Purchase purchase = (Purchase) it.next();
                if (purchase.b() == 1 && (purchase.a().contains("premium_upgrade") || purchase.a().contains("premium_upgrade_2"))) {
                    purchased.element = true;
                    break;
                }
            }
            handler.post(new UpgradeRunnable(this.onResult, this.alreadyUpgraded, purchased));
            return;
        }
        handler.post(new CallbackRunnable(this.onError, 1));
    }
}
