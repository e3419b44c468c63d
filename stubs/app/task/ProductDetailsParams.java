package app.task;

import org.json.JSONObject;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: BillingFlowParams.ProductDetailsParams with its product details) */
public class ProductDetailsParams {
    public static class Details {
        public JSONObject json = new JSONObject();
    }

    public final Details details = new Details();
}
