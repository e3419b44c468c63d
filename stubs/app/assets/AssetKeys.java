// Stand-in for androidx.profileinstaller's internal profile-version byte keys (ProfileVersion),
// merged into PowerButtonController's asset constructor; no served package holds them under this
// name. Called members only.
package app.assets;

public final class AssetKeys {
    public static final byte[] API_24_25 = {'0', '0', '1', 0};
    public static final byte[] API_26 = {'0', '0', '5', 0};
    public static final byte[] API_27 = {'0', '0', '9', 0};
    public static final byte[] API_28_30 = {'0', '1', '0', 0};
    public static final byte[] API_31 = {'0', '1', '5', 0};

    private AssetKeys() {
    }
}
