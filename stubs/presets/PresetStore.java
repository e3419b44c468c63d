package presets;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (Play Billing: the flow's old-purchase parameters; the first commit gives it a preset-store name) */
public class PresetStore {
}
