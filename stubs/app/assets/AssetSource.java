// Stand-in for androidx.profileinstaller's internal diagnostics callback, merged into
// PowerButtonController's asset code; no served package holds it under this name. Called members
// only.
package app.assets;

public interface AssetSource {
    void onCompressedAsset();
}
