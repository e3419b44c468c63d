package billingflow;

import java.util.ArrayList;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: the billing flow parameters under construction) */
public class BillingFlowParams {
    public final int kind;
    public boolean hasPackageName;
    public Object config;
    public ArrayList products;
    public Object productDetailsList;

    public BillingFlowParams(int kind) {
        this.kind = kind;
    }
}
