/*
 * Builds the settings screen for a single on-screen button as six tiles in a TileAdapter: an
 * enable switch, a slider picker and four mutually exclusive long-press actions. Those actions are
 * stored as one integer: 1 hide, 2 lock screen, 3 notifications, 4 mute music, 0 none. Each switch
 * listener writes SettingsHelper, sends a BroadcastAction and refreshes the adapter, and the
 * listeners address other tiles by fixed index, so the list order is part of the logic. The
 * lock-screen and notifications tiles depend on permission check 4, and onPostResume swaps them
 * between an arrow that opens AccessibilityHintActivity and a live switch.
 */
package com.garverio.volumnbutton.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;

import volume.button.core.adapter.TileAdapter;
import volume.button.core.broadcast.BroadcastAction;
import volume.button.core.dialog.SliderSelectDialog;
import volume.button.core.listener.TileListener;
import volume.button.core.settings.SettingsHelper;
import volume.button.core.util.AdHelper;
import volume.button.core.util.PermissionUtils;
import volume.button.core.util.Tile;

import java.util.ArrayList;

public class SingleButtonActivity extends BaseActivity {
    private SettingsHelper settings;
    private ArrayList<Tile> tiles;
    private TileAdapter adapter;
    private AdView adView;
    private SliderSelectDialog sliderHelper;

    /**
     * Hides five tiles, every one after the enable switch, when the button is disabled, and none
     * when it is enabled. It reads adapter, so it can only be called after the adapter is built.
     */
    private void setTileVisibility(boolean visible) {
        adapter.setHiddenCount(visible ? 0 : 5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout or title failures are printed and onCreate continues.
        try {
            setContentView(R.layout.activity_single_button);
            setTitle(R.string.only_slider_header);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reloaded before any tile reads a stored value.
        settings = SettingsHelper.Companion.getInstance(this);
        settings.reload();

        adView = findViewById(R.id.adViewSingleButton);
        AdHelper.loadAd(adView, settings.isAdFree());

        ListView listView = findViewById(R.id.singleButtonTileList);

        tiles = new ArrayList<>();
        // Tile 0: toggling it broadcasts SINGLE_BUTTON and shows or hides the rest of the list.
        tiles.add(new Tile(
                R.drawable.icon_show,
                getString(R.string.enable_single_button),
                "",
                "",
                true,
                true,
                settings.isSingleButtonEnabled(false),
                0,
                0,
                false,
                0,
                0,
                null,
                new TileListener() {

                    @Override
                    public void onCheckedChanged(boolean z) {
                        settings.setSingleButtonEnabled(z);
                        settings.setSettingsChanged(true);
                        getApplicationContext().sendBroadcast(new Intent(BroadcastAction.SINGLE_BUTTON.getAction()));
                        setTileVisibility(z);
                        adapter.notifyDataSetChanged();
                    }
                }));

        // Tile 1 has no switch, only an arrow icon, and reacts to clicks.
        tiles.add(new Tile(
                R.drawable.icon_single_select_slider,
                getString(R.string.only_slider_secondary),
                "",
                "",
                true,
                false,
                false,
                R.drawable.ic_right_arrow_no_progress,
                0,
                false,
                0,
                0,
                null,
                new TileListener() {
                    @Override
                    public void onClick() {
                        // sliderHelper is only assigned at the end of onCreate, so the null check
                        // covers a click arriving before that. The dialog receives whatever u()
                        // returns.
                        if (sliderHelper != null) {
                            sliderHelper.showDialog(u());
                        }
                    }
                }));

        // Tile 2 stores long-press value 1.
        tiles.add(new Tile(
                R.drawable.icon_long_press,
                getString(R.string.long_press),
                getString(R.string.hide_button),
                "",
                true,
                true,
                settings.getSingleLongPressAction() == 1,
                0,
                0,
                false,
                0,
                0,
                null,
                new TileListener() {

                    @Override
                    public void onCheckedChanged(boolean z) {
                        // Checking one action unchecks the other three tiles among indices 2 to 5
                        // and marks settings changed. Unchecking only stores 0 and does not set
                        // the changed flag.
                        if (z) {
                            // we ask user to use only one preference
                            tiles.get(3).setChecked(false);
                            tiles.get(4).setChecked(false);
                            tiles.get(5).setChecked(false);
                            settings.setSettingsChanged(true);
                        }
                        // Example: checking this tile while mute is on unchecks tile 5, then
                        // stores 1 and broadcasts SINGLE_LONG_PRESS_ACTION.
                        settings.setSingleLongPressAction(z ? 1 : 0);
                        getApplicationContext().sendBroadcast(new Intent(BroadcastAction.SINGLE_LONG_PRESS_ACTION.getAction()));
                        adapter.notifyDataSetChanged();
                    }
                }));

        // The lock-screen tile is added even when unsupported, with empty texts, so that tiles 4
        // and 5 keep the indices the listeners and onPostResume rely on. It is then hidden through
        // the adapter.
        boolean showOption = MyApp.lockScreenSupported;
        // Tile 3 (value 2) starts with its switch hidden and an arrow icon. onPostResume shows the
        // switch and restores its checked state once permission check 4 passes.
        tiles.add(new Tile(
                R.drawable.icon_long_press,
                showOption ? getString(R.string.long_press) : "",
                showOption ? getString(R.string.lock_screen) : "",
                "",
                true,
                false,
                false,
                R.drawable.ic_right_arrow,
                0,
                false,
                0,
                0,
                null,
                new TileListener() {
                    @Override
                    public void onCheckedChanged(boolean z) {
                        if (z) {
                            // we ask user to use only one preference
                            tiles.get(2).setChecked(false);
                            tiles.get(4).setChecked(false);
                            tiles.get(5).setChecked(false);
                            settings.setSettingsChanged(true);
                        }
                        settings.setSingleLongPressAction(z ? 2 : 0);
                        getApplicationContext().sendBroadcast(new Intent(BroadcastAction.SINGLE_LONG_PRESS_ACTION.getAction()));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onClick() {
                        // While permission check 4 fails, a click opens AccessibilityHintActivity
                        // and names this screen in the originActivity extra. Once the check
                        // passes, the click does nothing here and the switch handles input.
                        if (!PermissionUtils.isGranted(4, getApplicationContext())) {
                            Intent intent = new Intent(SingleButtonActivity.this, AccessibilityHintActivity.class);
                            intent.putExtra("originActivity", "SingleButtonActivity");
                            startActivity(intent);
                        }
                    }
                }));

        // Tile 4 (value 3) follows the same permission-gated pattern as tile 3, but it is shown
        // whether or not lock screen is supported.
        tiles.add(new Tile(
                R.drawable.icon_long_press,
                getString(R.string.long_press),
                getString(R.string.open_notifications),
                "",
                true,
                false,
                false,
                R.drawable.ic_right_arrow,
                0,
                false,
                0,
                0,
                null,
                new TileListener() {
                    @Override
                    public void onCheckedChanged(boolean z) {
                        if (z) {
                            // we ask user to use only one preference
                            tiles.get(2).setChecked(false);
                            tiles.get(3).setChecked(false);
                            tiles.get(5).setChecked(false);
                            settings.setSettingsChanged(true);
                        }
                        settings.setSingleLongPressAction(z ? 3 : 0);
                        getApplicationContext().sendBroadcast(new Intent(BroadcastAction.SINGLE_LONG_PRESS_ACTION.getAction()));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onClick() {
                        if (!PermissionUtils.isGranted(4, getApplicationContext())) {
                            Intent intent = new Intent(SingleButtonActivity.this, AccessibilityHintActivity.class);
                            intent.putExtra("originActivity", "SingleButtonActivity");
                            startActivity(intent);
                        }
                    }
                }));

        // Tile 5 (value 4) needs no permission, so its switch is visible and checked from settings
        // at creation.
        tiles.add(new Tile(
                R.drawable.icon_long_press,
                getString(R.string.long_press),
                getString(R.string.mute_music_volume),
                "",
                true,
                true,
                settings.getSingleLongPressAction() == 4,
                0,
                0,
                false,
                0,
                0,
                null,
                new TileListener() {
                    @Override
                    public void onCheckedChanged(boolean z) {
                        if (z) {
                            // we ask user to use only one preference
                            tiles.get(2).setChecked(false);
                            tiles.get(3).setChecked(false);
                            tiles.get(4).setChecked(false);
                            settings.setSettingsChanged(true);
                        }
                        settings.setSingleLongPressAction(z ? 4 : 0);
                        getApplicationContext().sendBroadcast(new Intent(BroadcastAction.SINGLE_LONG_PRESS_ACTION.getAction()));
                        adapter.notifyDataSetChanged();
                    }
                }));

        // Built only after every tile exists, since hideItem and setTileVisibility both need it.
        adapter = new TileAdapter(this, tiles);

        // Hides the placeholder lock-screen tile from view without removing it from tiles.
        if (!showOption) adapter.hideItem(3);

        setTileVisibility(settings.isSingleButtonEnabled(false));

        listView.setAdapter(adapter);

        // Created last, so clicks on tile 1 are ignored until this runs.
        sliderHelper = new SliderSelectDialog();
    }

    @Override
    protected void onDestroy() {
        // Destroys the ad view before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        // Runs after onCreate and on every return to the screen, such as coming back from the hint
        // activity. Settings are reloaded and the permission-dependent tiles are re-synced each
        // time.
        super.onPostResume();
        settings.reload();
        if (PermissionUtils.isGranted(4, getApplicationContext())) {
            // Tile 3 is only updated when lock screen is supported; otherwise it stays hidden with
            // its creation state.
            if (MyApp.lockScreenSupported) {
                tiles.get(3).setActionIcon(0);
                tiles.get(3).setSwitchVisible(true);
                // The checked state is restored here because tiles 3 and 4 were created unchecked.
                tiles.get(3).setChecked(settings.getSingleLongPressAction() == 2);
            }
            tiles.get(4).setActionIcon(0);
            tiles.get(4).setSwitchVisible(true);
            tiles.get(4).setChecked(settings.getSingleLongPressAction() == 3);
        } else {
            // Without the permission, both tiles revert to an arrow with no switch, so clicks lead
            // back to the hint screen.
            if (MyApp.lockScreenSupported) {
                tiles.get(3).setActionIcon(R.drawable.ic_right_arrow);
                tiles.get(3).setSwitchVisible(false);
            }
            tiles.get(4).setActionIcon(R.drawable.ic_right_arrow);
            tiles.get(4).setSwitchVisible(false);
        }
        // Refreshes the list so icon, switch and checked changes appear.
        adapter.notifyDataSetChanged();
    }
}
