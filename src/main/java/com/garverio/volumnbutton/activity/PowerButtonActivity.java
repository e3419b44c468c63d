/*
 * Builds a settings screen for an on-screen power button as a list of five tiles shown through
 * TileAdapter. onCreate reloads the shared SettingsHelper, seeds each switch from it, and gives
 * each switch a listener that writes the new value back to settings and sends the matching
 * BroadcastAction so other components can react. The two long-press tiles share one stored action
 * value and uncheck each other. The show switch decides whether the remaining four tiles are
 * hidden, and onDestroy releases the banner ad.
 */
package com.garverio.volumnbutton.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.garverio.volumnbutton.R;

import volume.button.core.adapter.TileAdapter;
import volume.button.core.broadcast.BroadcastAction;
import volume.button.core.listener.TileListener;
import volume.button.core.settings.SettingsHelper;
import volume.button.core.util.AdHelper;
import volume.button.core.util.Tile;

import java.util.ArrayList;

public class PowerButtonActivity extends BaseActivity {
    private SettingsHelper settings;
    private ArrayList<Tile> tiles;
    private TileAdapter adapter;
    private AdView adView;

    /**
     * Passes 4 when the button is not shown, which is the count of tiles added after the show
     * switch, and 0 otherwise. It dereferences adapter, so it can only run once the adapter has
     * been created near the end of onCreate.
     */
    private void setTileVisibility(boolean visible) {
        adapter.setHiddenCount(visible ? 0 : 4);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout or title failures are printed and onCreate carries on with settings and list
        // setup.
        try {
            setContentView(R.layout.activity_power_button);
            setTitle(R.string.power_button_header);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The shared settings instance is reloaded before any tile reads from it, so the initial
        // switch states come from a fresh reload.
        settings = SettingsHelper.Companion.getInstance(this);
        settings.reload();

        adView = findViewById(R.id.adViewPowerButton);
        // The view is kept in a field so onDestroy can destroy it.
        AdHelper.loadAd(adView, settings.isAdFree());

        ListView listView = findViewById(R.id.powerButtonTileList);

        tiles = new ArrayList<>();
        // Tile 0 is the show switch, and its initial state comes from isPowerButtonShown.
        tiles.add(new Tile(
                R.drawable.icon_show,
                getString(R.string.show_power_button),
                "",
                "",
                true,
                true,
                settings.isPowerButtonShown(false),
                0,
                0,
                false,
                0,
                0,
                null,
                new TileListener() {

                    @Override
                    public void onCheckedChanged(boolean z) {
                        // Stores the flag, marks settings as changed, broadcasts POWER_BUTTON,
                        // then hides or reveals the other tiles and refreshes the list so the
                        // change appears.
                        settings.setPowerButtonShown(z);
                        settings.setSettingsChanged(true);
                        getApplicationContext().sendBroadcast(new Intent(BroadcastAction.POWER_BUTTON.getAction()));
                        setTileVisibility(z);
                        adapter.notifyDataSetChanged();
                    }
                }));

        // just a message to the user
        tiles.add(new Tile(
                0,
                "",
                getString(R.string.single_tap) + ": " + getString(R.string.lock_screen),
                "",
                true,
                false,
                false,
                R.drawable.ic_check_box,
                0,
                false,
                0,
                0,
                null, new TileListener() {}));

        // Tiles 2 and 3 both map onto getPowerLongPressAction: 1 for the power dialog, 2 for
        // notifications, 0 for neither. Their positions are hard-coded in each other's listeners,
        // so reordering the tiles would break the mutual unchecking.
        tiles.add(new Tile(
                R.drawable.icon_long_press,
                getString(R.string.long_press),
                getString(R.string.open_power_dialog),
                "",
                true,
                true,
                settings.getPowerLongPressAction() == 1,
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
                            tiles.get(3).setChecked(false);
                        }
                        // Turning this switch on unchecks tile 3 and stores 1. Turning it off
                        // stores 0, leaving no long-press action. For example, enabling it while
                        // notifications is on changes the stored value from 2 to 1.
                        settings.setPowerLongPressAction(z ? 1 : 0);
                        getApplicationContext().sendBroadcast(new Intent(BroadcastAction.POWER_LONG_PRESS_ACTION.getAction()));
                        adapter.notifyDataSetChanged();
                    }
                }));

        tiles.add(new Tile(
                R.drawable.icon_long_press,
                getString(R.string.long_press),
                getString(R.string.open_notifications),
                "",
                true,
                true,
                settings.getPowerLongPressAction() == 2,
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
                        }
                        // Mirrors the tile above: on stores 2 after unchecking tile 2, and off
                        // stores 0.
                        settings.setPowerLongPressAction(z ? 2 : 0);
                        getApplicationContext().sendBroadcast(new Intent(BroadcastAction.POWER_LONG_PRESS_ACTION.getAction()));
                        adapter.notifyDataSetChanged();
                    }
                }));

        // Placement switch. It does not call notifyDataSetChanged, since no other tile's state
        // changes.
        tiles.add(new Tile(
                0,
                "",
                getString(R.string.set_power_button_below),
                "",
                true,
                true,
                settings.isPowerButtonBelow(),
                0,
                0,
                false,
                0,
                0,
                null,
                new TileListener() {

                    @Override
                    public void onCheckedChanged(boolean z) {
                        settings.setPowerButtonBelow(z);
                        settings.setSettingsChanged(true);
                        getApplicationContext().sendBroadcast(new Intent(BroadcastAction.IS_POWER_BUTTON_BELOW.getAction()));
                    }
                }));

        // The adapter must exist before setTileVisibility runs, and the initial hidden count
        // follows the stored show flag.
        adapter = new TileAdapter(this, tiles);
        setTileVisibility(settings.isPowerButtonShown(false));

        listView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Destroys the ad view before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }
}
