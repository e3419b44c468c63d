package billingflow;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: the subscription-update part of the flow parameters; the first commit builds it under app.tasks.AnimationParser's name) */
public class FlowConfig {
    public final int kind;

    public FlowConfig(int kind) {
        this.kind = kind;
    }
}
