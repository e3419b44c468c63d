/*
 * Builds the main settings screen: a list of feature rows, a side drawer, a theme picker and a
 * premium badge in the action bar. onCreate fills rowItems in SettingsRow order, wraps them in a
 * RowAdapter, and binds each row's listener to SettingsStore reads and writes, broadcasts and
 * launches of other activities. Firebase Remote Config supplies some row texts, the
 * rewarded-interstitial day count and the minimum version that triggers the update dialog.
 * onPostResume reloads the store and re-derives every row's checked state, switch visibility and
 * end icon from premium access and the cached accessibility flag, then redraws the list.
 */
package com.garverio.volumnbutton.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.facebook.ads;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.application.MyApp;

import e.b.a.b.DrawerAdapter;
import e.b.a.b.RowAdapter;
import e.b.a.f.RewardedIntroDialog;
import e.b.a.g.IntentKey;
import e.b.a.h.SettingsRowListener;
import e.b.a.i.SettingsStore;
import e.b.a.j.AdsHelper;
import e.b.a.j.Interstitials;
import e.b.a.j.Prefs;
import e.b.a.j.SettingsItem;
import e.b.a.j.Utils;

import java.util.ArrayList;

public class Main3Activity extends AppCompatActivity {
  /**
   * Each constant's ordinal is the index of its row in rowItems and the argument to
   * RowAdapter.hideRow, so the list order follows this declaration order, not the order in which
   * onCreate fills the rows. Reordering the constants reorders the screen.
   */
  private enum SettingsRow {
    RUN_IN_BACKGROUND,
    SHOW_VOLUME_BUTTONS,
    SELECT_STYLE,
    BUTTON_SETTINGS,
    SLIDER_SETTINGS,
    SINGLE_BUTTON,
    POWER_BUTTON,
    CONFIG_PER_APP,
    KEYBOARD_SENSITIVE,
    TURN_SCREEN_ON
  }

  /**
   * Evaluated once when the class loads. When true, the run-in-background row is hidden and its
   * remote texts are never applied.
   */
  public static final boolean isLiteVersion = Prefs.isLiteBuild();

  private RowAdapter rowAdapter;

  /**
   * Holds one SettingsItem per SettingsRow constant, at that constant's ordinal. Row listeners and
   * onPostResume change these items in place and then call notifyDataSetChanged.
   */
  private ArrayList<SettingsItem> rowItems;
  private DrawerAdapter drawerAdapter;
  /**
   * Each entry is a pair of a label and a drawable name, passed as is to DrawerAdapter.
   */
  private ArrayList<String[]> drawerItems;
  private DrawerLayout drawerLayout;
  private ActionBarDrawerToggle drawerToggle;
  private MenuItem premiumMenuItem;
  private TextView premiumBadge;
  private SettingsStore settingsStore;
  /**
   * Cached result of the accessibility check, refreshed in onCreate and onPostResume. The
   * power-button, per-app and keyboard rows read this cache rather than checking again.
   */
  private boolean accessibilityEnabled = false;

  private FirebaseRemoteConfig remoteConfig;

  /**
   * Kept so a later call to showUpdateAlert can dismiss the previous dialog before building a new
   * one.
   */
  private AlertDialog updateDialog;

  private void showUpdateAlert() {
    // Prompt for an update when this build (version code 80) is older than the remote minimum.
    if (remoteConfig != null
        && 80L < remoteConfig.getLong("minimum_app_version_code")) {
      // showUpdateAlert runs on every resume and after each remote fetch, so without this
      // dismissal dialogs would stack. For example, with a remote minimum of 81 the check passes
      // each time, and only the newest dialog stays open.
      if (updateDialog != null) {
        updateDialog.dismiss();
      }
      updateDialog = Utils.createAlertDialog(this,
          remoteConfig.getString("app_update_alert_title"),
          remoteConfig.getString("app_update_alert_message"),
          getString(R.string.text_update_app),
          this::openPlayStore,
          false);
      updateDialog.show();
    }
  }

  /**
   * Runs the check with the fixed argument 4 and the application context; the result feeds
   * accessibilityEnabled.
   */
  private boolean isAccessibilityEnabled() {
    return Prefs.isAccessibilityServiceEnabled(4, getApplicationContext());
  }

  /**
   * Creates the config instance, registers the XML defaults and starts an asynchronous fetch. Any
   * exception is printed and remoteConfig may stay null, which is why every later reader checks it
   * for null first.
   */
  private void initRemoteConfig() {
    try {
      remoteConfig = FirebaseRemoteConfig.getInstance();
      remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

      // Applies the value available now. The completion callback applies it again once fetched
      // values are active.
      Interstitials.setRewardedInterstitialDays((int) remoteConfig.getLong("rewarded_interstitial_days"));

      // The callback reads rowItems, rowAdapter and drawerAdapter, which onCreate creates only
      // after this method returns. It therefore relies on the task completing later, on the main
      // thread.
      remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
        @Override
        public void onComplete(Task<Boolean> task) {
          if (task.isSuccessful()) {
            // Blank remote strings are skipped, so the run-in-background row keeps its current
            // title and description unless the server sends text.
            if (!isLiteVersion) {
              if (!TextUtils.isEmpty(remoteConfig.getString("run_in_background"))) {
                rowItems.get(SettingsRow.RUN_IN_BACKGROUND.ordinal())
                    .setTitle(remoteConfig.getString("run_in_background"));
              }

              if (!TextUtils.isEmpty(remoteConfig.getString("run_in_background_hint"))) {
                rowItems.get(SettingsRow.RUN_IN_BACKGROUND.ordinal())
                    .setDescription(remoteConfig.getString("run_in_background_hint"));
              }
            }

            // Both lists are redrawn because the row texts and the privacy URL may now come from
            // fetched values.
            rowAdapter.notifyDataSetChanged();
            drawerAdapter.notifyDataSetChanged();
            Interstitials.setRewardedInterstitialDays((int) remoteConfig.getLong("rewarded_interstitial_days"));
            showUpdateAlert();
          }
        }
      });
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Matches the dialog button callback signature; both arguments are unused.
   */
  private void openPlayStore(DialogInterface dialog, int which) {
    Utils.openUrl(this,
     "https://play.google.com/store/apps/details?id=com.example.volumnbutton");
  }

  /**
   * The menu item uses a custom action view, which takes the click itself. Forwarding the item
   * here sends badge clicks down the same path as a normal menu selection.
   */
  private void onPremiumBadgeClick(View v) {
    if (premiumMenuItem != null) {
      onOptionsItemSelected(premiumMenuItem);
    }
  }

  /**
   * Chooses among three states: a paid user sees the store's premium label, a user in a rewarded
   * period sees the days left, and anyone else sees no badge.
   */
  private void updatePremiumBadge() {
    if (premiumBadge != null) {
      if (settingsStore.isPremium()) {
        premiumBadge.setVisibility(View.VISIBLE);
        premiumBadge.setText(settingsStore.getPremiumLabel());
      } else if (settingsStore.isRewardedUnlocked()) {
        premiumBadge.setVisibility(View.VISIBLE);
        int premiumIntroDays = settingsStore.getRewardedDaysLeft();
        // Caps the text so it fits the badge. For example, 12 days shows "12", while 150 days
        // shows "99+".
        if (premiumIntroDays <= 99) {
          premiumBadge.setText(String.valueOf(premiumIntroDays));
        } else {
          premiumBadge.setText("99+");
        }
      } else {
        premiumBadge.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Starts loading the rewarded ad before the intro dialog opens, so the ad can be ready by the
   * time the user accepts.
   */
  private void showPremiumDialog() {
    Interstitials.loadRewardedInterstitial(this);

    RewardedIntroDialog dialog = new RewardedIntroDialog();
    dialog.show(getSupportFragmentManager(), "RewardedInterstitialIntroDialog");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ads.get(this);
    super.onCreate(savedInstanceState);

    // Layout inflation and action bar setup are wrapped together. A failure is only printed, and
    // the findViewById calls below still run.
    try {
      setContentView(R.layout.activity_main_3);

      if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // Read before the rows are built so their listeners start with the current state.
    accessibilityEnabled = isAccessibilityEnabled();

    // The store is reloaded before any setting is read, so the initial switch states and premium
    // checks use current values.
    settingsStore = SettingsStore.Factory.getInstance(this);
    settingsStore.reload();

    // Started before the rows exist. The run-in-background row reads whatever values are active at
    // that moment, and the fetch callback later overwrites them.
    initRemoteConfig();

    // The last argument passes the premium state to the banner loader together with the container
    // and the banner id.
    Utils.loadBanner(this,
            (FrameLayout) findViewById(R.id.adViewMainActivity),
            R.string.banner_main_activity,
            settingsStore.isPremium());

    if (settingsStore.isPremium()) {
      AdsHelper.applyPremium();
    } else {
      AdsHelper.applyFree();
    }

    ListView tileList = findViewById(R.id.mainTileList);
    // Filling the list with one null per constant gives it its full size, so set can place each
    // row at its ordinal. set on an empty list would throw IndexOutOfBoundsException.
    rowItems = new ArrayList<SettingsItem>();
    for (int i = 0; i < SettingsRow.values().length; i++) {
      rowItems.add(null);
    }

    // This row has no start icon and no switch, and its end arrow marks it as a link. In the lite
    // build its texts are empty and the row is hidden below.
    rowItems.set(
        SettingsRow.RUN_IN_BACKGROUND.ordinal(),
        new SettingsItem(
            0,
            isLiteVersion ? "" : (remoteConfig != null ? remoteConfig.getString("run_in_background") : ""),
            isLiteVersion ? "" : (remoteConfig != null ? remoteConfig.getString("run_in_background_hint") : ""),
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
            new SettingsRowListener() {
              @Override
              public void onClick() {
                // -1 means no type has been stored yet. Detection then runs once and its result is
                // saved, so later clicks reuse it.
                int whichPowerManager = settingsStore.getPowerManagerType();
                if (whichPowerManager == -1) {
                  whichPowerManager = Prefs.detectPowerManager(Main3Activity.this);
                  settingsStore.setPowerManagerType(whichPowerManager);
                }
                // Type 100 first tries to open that manager's own settings screen directly. Only
                // if that fails does it fall back to the generic screen, passing 0 instead of 100.
                if (whichPowerManager
                    ==
                    100) {
                  if (!Prefs.openPowerManagerSettings(Main3Activity.this, whichPowerManager)) {
                    Intent intent = new Intent(Main3Activity.this,
                        RunInBackgroundActivity.class);
                    intent.putExtra(IntentKey.WHICH_POWER_MANAGER.getValue(), 0);
                    startActivity(intent);
                  }
                } else {
                  // Every other type is passed straight to RunInBackgroundActivity, which picks
                  // its guidance from it.
                  Intent intent = new Intent(Main3Activity.this,
                      RunInBackgroundActivity.class);
                  intent.putExtra(IntentKey.WHICH_POWER_MANAGER.getValue(), whichPowerManager);
                  startActivity(intent);
                }
              }
            }));

    // Only this row has a switch at creation, and it starts checked from the store. Its secondary
    // text, the only-music toggle, is shown only when the power button is not supported. For
    // example, with isOnlyMusic true the text ends in " ✔".
    rowItems.set(
        SettingsRow.SHOW_VOLUME_BUTTONS.ordinal(),
        new SettingsItem(
            R.drawable.icon_show,
            getString(R.string.show_volume_up_down),
            "",
            MyApp.powerButtonSupported ? "" : getString(R.string.only_control_music) +
                (settingsStore.isOnlyMusic() ? " \u2714" : " \u2718"),
            true,
            true,
            settingsStore.isButtonsShown(),
            0,
            0,
            false,
            0,
            0,
            null,
            new SettingsRowListener() {
              @Override
              public void onCheckedChanged(boolean newState) {
                settingsStore.setButtonsShown(newState);
                // Saves the new state, then broadcasts it with the FLOAT_ENABLED extra so the part
                // of the app drawing the buttons can show or hide them.
                getApplicationContext().sendBroadcast(
                    new Intent("com.example.volumnbutton.showHideButtons").putExtra(
                        IntentKey.FLOAT_ENABLED.getValue(),
                        newState));
              }

              @Override
              public void onSecondaryClick() {
                // Flips the stored flag, rewrites the row's text to the new mark and redraws it.
                // The broadcast carries no extra, so a receiver must read the flag back from the
                // store.
                boolean state = !settingsStore.isOnlyMusic();
                settingsStore.setOnlyMusic(state);

                rowItems.get(SettingsRow.SHOW_VOLUME_BUTTONS.ordinal())
                    .setSecondaryText(getString(R.string.only_control_music) +
                        (state ? " \u2714" : " \u2718"));
                rowAdapter.notifyDataSetChanged();

                getApplicationContext().sendBroadcast(
                    new Intent(IntentKey.IS_ONLY_MUSIC.getValue()));
              }
            }));

    rowItems.set(
        SettingsRow.SELECT_STYLE.ordinal(),
        new SettingsItem(
            R.drawable.icon_select_style_new,
            getString(R.string.select_style),
            "",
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
            new SettingsRowListener() {
              @Override
              public void onClick() {
                startActivity(new Intent(Main3Activity.this, SelectStylesActivity.class));
              }
            }));

    rowItems.set(
        SettingsRow.BUTTON_SETTINGS.ordinal(),
        new SettingsItem(
            R.drawable.icon_button_settings_new,
            getString(R.string.display_settings),
            "",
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
            new SettingsRowListener() {
              @Override
              public void onClick() {
                startActivity(new Intent(Main3Activity.this, SettingsActivity.class));
              }
            }));

    rowItems.set(
        SettingsRow.SLIDER_SETTINGS.ordinal(),
        new SettingsItem(
            R.drawable.icon_slider_settings_new,
            getString(R.string.slider_settings_header),
            "",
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
            new SettingsRowListener() {
              @Override
              public void onClick() {
                startActivity(new Intent(Main3Activity.this, SliderSettingsActivity.class));
              }
            }));

    // This row and the three below it start with the premium icon. onPostResume swaps icons and
    // switches once premium access is known.
    rowItems.set(
        SettingsRow.SINGLE_BUTTON.ordinal(),
        new SettingsItem(
            R.drawable.icon_single_button,
            getString(R.string.only_slider_header),
            getString(R.string.only_slider_desc),
            "",
            true,
            false,
            false,
            R.drawable.ic_premium,
            0,
            false,
            0,
            0,
            null,
            new SettingsRowListener() {
              @Override
              public void onClick() {
                // Without premium access the click opens the rewarded intro instead of the
                // feature.
                if (!settingsStore.hasPremiumAccess()) {
                  showPremiumDialog();
                } else {
                  startActivity(new Intent(Main3Activity.this, SingleButtonActivity.class));
                }
              }
            }));

    // When the power button is unsupported, the title is empty and the row is hidden after the
    // adapter is built.
    rowItems.set(
        SettingsRow.POWER_BUTTON.ordinal(),
        new SettingsItem(
            R.drawable.icon_power_button_new,
            MyApp.powerButtonSupported ? getString(R.string.power_button_header) : "",
            "",
            "",
            true,
            false,
            false,
            R.drawable.ic_premium,
            0,
            false,
            0,
            0,
            null,
            new SettingsRowListener() {
              @Override
              public void onClick() {
                if (!settingsStore.hasPremiumAccess()) {
                  showPremiumDialog();
                } else {
                  // Premium users without the accessibility service are sent to the hint screen
                  // first. The feature screen opens only once the cached flag is true.
                  if (!accessibilityEnabled) {
                    startActivity(new Intent(Main3Activity.this, AccessibilityHintActivity.class));
                  } else {
                    startActivity(new Intent(Main3Activity.this, PowerButtonActivity.class));
                  }
                }
              }
            }));

    // The switch for this row appears only for premium users, set in onPostResume. Until then a
    // click only offers the premium dialog.
    rowItems.set(
        SettingsRow.TURN_SCREEN_ON.ordinal(),
        new SettingsItem(
            R.drawable.icon_turn_screen_on_new,
            getString(R.string.turn_screen_on_header),
            getString(R.string.turn_screen_on_desc),
            "",
            true,
            false,
            false,
            R.drawable.ic_premium,
            0,
            false,
            0,
            0,
            null,
            new SettingsRowListener() {
              @Override
              public void onCheckedChanged(boolean newState) {
                // Premium access is checked again here, so a state change without premium access
                // is ignored and nothing is saved or broadcast.
                if (settingsStore.hasPremiumAccess()) {
                  settingsStore.setTurnScreenOn(newState);
                  getApplicationContext().sendBroadcast(
                      new Intent(IntentKey.TURN_SCREEN_ON.getValue()));
                }
              }

              @Override
              public void onClick() {
                if (!settingsStore.hasPremiumAccess()) {
                  showPremiumDialog();
                }
              }
            }));

    // Gated the same way as the power-button row: premium first, then the accessibility service.
    rowItems.set(
        SettingsRow.CONFIG_PER_APP.ordinal(),
        new SettingsItem(
            R.drawable.icon_config_per_app_new,
            getString(R.string.hide_per_app_header),
            getString(R.string.hide_per_app_desc),
            "",
            true,
            false,
            false,
            R.drawable.ic_premium,
            0,
            false,
            0,
            0,
            null,
            new SettingsRowListener() {
              @Override
              public void onClick() {
                if (!settingsStore.hasPremiumAccess()) {
                  showPremiumDialog();
                } else {
                  if (!accessibilityEnabled) {
                    startActivity(new Intent(Main3Activity.this, AccessibilityHintActivity.class));
                  } else {
                    startActivity(new Intent(Main3Activity.this, PerAppConfigActivity.class));
                  }
                }
              }
            }));

    // Becomes a switch only when the user has premium access and accessibility is enabled. With
    // premium but no accessibility it shows an arrow that leads to the hint screen.
    rowItems.set(
        SettingsRow.KEYBOARD_SENSITIVE.ordinal(),
        new SettingsItem(
            R.drawable.icon_keyboard_new,
            MyApp.keyboardSensitiveSupported
                ? getString(R.string.keyboard_sensitive_header)
                : "",
            MyApp.keyboardSensitiveSupported
                ? getString(R.string.keyboard_sensitive_desc)
                : "",
            "",
            true,
            false,
            false,
            R.drawable.ic_premium,
            0,
            false,
            0,
            0,
            null,
            new SettingsRowListener() {
              @Override
              public void onCheckedChanged(boolean newState) {
                if (settingsStore.hasPremiumAccess()) {
                  settingsStore.setKeyboardSensitive(newState);
                  getApplicationContext().sendBroadcast(
                      new Intent(IntentKey.SENSITIVE_TO_KEYBOARD.getValue()));
                }
              }

              @Override
              public void onClick() {
                if (!settingsStore.hasPremiumAccess()) {
                  showPremiumDialog();
                } else {
                  // With premium and accessibility enabled, a click does nothing, because the
                  // row's switch handles the setting.
                  if (!accessibilityEnabled) {
                    startActivity(
                        new Intent(Main3Activity.this, AccessibilityHintActivity.class));
                  }
                }
              }
            }));

    // Rows are hidden after the adapter is created rather than removed from the list. Every
    // SettingsRow ordinal stays a valid index into rowItems.
    rowAdapter = new RowAdapter(this, rowItems);

    if (isLiteVersion) {
      rowAdapter.hideRow(SettingsRow.RUN_IN_BACKGROUND.ordinal());
    }

    if (!MyApp.powerButtonSupported) {
      rowAdapter.hideRow(SettingsRow.POWER_BUTTON.ordinal());
    }

    if (!MyApp.keyboardSensitiveSupported) {
      rowAdapter.hideRow(SettingsRow.KEYBOARD_SENSITIVE.ordinal());
    }

    tileList.setAdapter(rowAdapter);

    // Both label arguments use the app name. syncState sets the toggle icon to match the drawer's
    // current state.
    drawerLayout = findViewById(R.id.mainDrawerLayout);
    drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name,
        R.string.app_name);
    drawerLayout.addDrawerListener(drawerToggle);
    drawerToggle.syncState();

    // Holds a single entry, so position 0 below is the only case handled.
    drawerItems = new ArrayList<>();
    drawerItems.add(new String[]{getString(R.string.privacy_policy), "ic_privacy"});

    ListView drawerListView = findViewById(R.id.drawerMenuListView);
    drawerAdapter = new DrawerAdapter(this, drawerItems);
    drawerListView.setAdapter(drawerAdapter);
    drawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i,
                              long l) {
        // The privacy URL is read at click time, so it reflects the latest activated config. If
        // remote config failed to initialise, nothing opens.
        switch (i) {
          case 0:
            if (remoteConfig != null) {
              Utils.openUrl(Main3Activity.this,
                  remoteConfig.getString(
                      "privacy_policy_url"));
            }
            break;
        }

        // Runs after any item click, including positions the switch does not handle.
        Utils.closeDrawer(drawerLayout, Gravity.START);
      }
    });

    // The three checkboxes act as a radio group. The current default night mode checks one of
    // them, and any mode other than yes or no maps to follow-system.
    CheckBox checkBoxItemLight = findViewById(R.id.themeSelectItemLightCheckbox);
    CheckBox checkBoxItemDark = findViewById(R.id.themeSelectItemDarkCheckbox);
    CheckBox checkBoxItemSystem = findViewById(R.id.themeSelectItemSystemCheckbox);
    switch (AppCompatDelegate.getDefaultNightMode()) {
      case AppCompatDelegate.MODE_NIGHT_YES:
        checkBoxItemDark.setChecked(true);
        break;

      case AppCompatDelegate.MODE_NIGHT_NO:
        checkBoxItemLight.setChecked(true);
        break;

      case
          AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
      default:
        checkBoxItemSystem.setChecked(true);
        break;
    }

    // Each row checks its own box, clears the other two and applies its mode, so exactly one box
    // stays checked.
    findViewById(R.id.themeSelectItemLightLayout).setOnClickListener(v -> {
      checkBoxItemLight.setChecked(true);
      checkBoxItemDark.setChecked(false);
      checkBoxItemSystem.setChecked(false);

      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    });

    findViewById(R.id.themeSelectItemDarkLayout).setOnClickListener(v -> {
      checkBoxItemLight.setChecked(false);
      checkBoxItemDark.setChecked(true);
      checkBoxItemSystem.setChecked(false);

      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    });

    findViewById(R.id.themeSelectItemSystemLayout).setOnClickListener(v -> {
      checkBoxItemLight.setChecked(false);
      checkBoxItemDark.setChecked(false);
      checkBoxItemSystem.setChecked(true);

      AppCompatDelegate
          .setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.app_menu, menu);

    premiumMenuItem = menu.findItem(R.id.premiumMenu);
    // The action view comes from the menu layout, and the badge lives inside it. The badge is set
    // from the current state right after lookup.
    View premiumMenuActionView = premiumMenuItem.getActionView();
    premiumBadge = premiumMenuActionView.findViewById(R.id.premiumBadge);
    updatePremiumBadge();
    // Click on the action view, since such an item does not deliver its clicks to
    // onOptionsItemSelected.
    premiumMenuActionView.setOnClickListener(v -> onPremiumBadgeClick(v));
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The drawer toggle handles the home button first. Any other item falls through to the switch.
    if (drawerToggle.onOptionsItemSelected(item)) {
      return true;
    }

    // The premium item opens the purchase flow, whether it comes from the menu or from a badge
    // click.
    switch (item.getItemId()) {
      case R.id.premiumMenu:
        startActivity(new Intent(Main3Activity.this, PurchaseFlowActivity.class));
        break;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Runs on every return to this screen, because purchases, rewarded unlocks and the accessibility
   * settings elsewhere can change what each row must show.
   */
  @Override
  protected void onPostResume() {
    super.onPostResume();

    accessibilityEnabled = isAccessibilityEnabled();
    settingsStore.reload();

    // The show-buttons switch may have been changed elsewhere while this screen was paused.
    rowItems.get(SettingsRow.SHOW_VOLUME_BUTTONS.ordinal()).setChecked(settingsStore.isButtonsShown());
    // Refreshed only when the power button is unsupported, matching onCreate, which sets this text
    // only in that case.
    if (!MyApp.powerButtonSupported) {
      rowItems.get(SettingsRow.SHOW_VOLUME_BUTTONS.ordinal())
          .setSecondaryText(getString(R.string.only_control_music) +
              (settingsStore.isOnlyMusic() ? " \u2714" : " \u2718"));
    }

    updatePremiumBadge();
    // Read once and used for all gated rows below, so they all reflect the same state.
    boolean hasPremium = settingsStore.hasPremiumAccess();

    rowItems.get(SettingsRow.SINGLE_BUTTON.ordinal()).setEndIcon(hasPremium ? R.drawable.ic_right_arrow
        : R.drawable.ic_premium);

    rowItems.get(SettingsRow.POWER_BUTTON.ordinal()).setEndIcon(hasPremium ? R.drawable.ic_right_arrow
        : R.drawable.ic_premium);

    // Premium users get a working switch with the stored value and no end icon. Others see the
    // premium icon and no switch, so only the click path to the dialog remains.
    if (hasPremium) {
      rowItems.get(SettingsRow.TURN_SCREEN_ON.ordinal()).setEndIcon(0);
      rowItems.get(SettingsRow.TURN_SCREEN_ON.ordinal()).setSwitchVisible(true);
      rowItems.get(SettingsRow.TURN_SCREEN_ON.ordinal())
          .setChecked(
              settingsStore.isTurnScreenOn());
    } else {
      rowItems.get(SettingsRow.TURN_SCREEN_ON.ordinal()).setEndIcon(R.drawable.ic_premium);
      rowItems.get(SettingsRow.TURN_SCREEN_ON.ordinal()).setSwitchVisible(false);
    }

    rowItems.get(SettingsRow.CONFIG_PER_APP.ordinal()).setEndIcon(hasPremium ? R.drawable.ic_right_arrow
        : R.drawable.ic_premium);

    // Three cases: premium with accessibility shows a switch; premium without accessibility shows
    // an arrow to the hint screen; no premium shows the premium icon.
    if (hasPremium) {
      if (accessibilityEnabled) {
        rowItems.get(SettingsRow.KEYBOARD_SENSITIVE.ordinal()).setEndIcon(0);
        rowItems.get(SettingsRow.KEYBOARD_SENSITIVE.ordinal()).setSwitchVisible(true);
        rowItems.get(SettingsRow.KEYBOARD_SENSITIVE.ordinal())
            .setChecked(
                settingsStore.isKeyboardSensitive());
      } else {
        rowItems.get(SettingsRow.KEYBOARD_SENSITIVE.ordinal()).setSwitchVisible(false);
        rowItems.get(SettingsRow.KEYBOARD_SENSITIVE.ordinal()).setEndIcon(R.drawable.ic_right_arrow);
      }
    } else {
      rowItems.get(SettingsRow.KEYBOARD_SENSITIVE.ordinal()).setEndIcon(R.drawable.ic_premium);
      rowItems.get(SettingsRow.KEYBOARD_SENSITIVE.ordinal()).setSwitchVisible(false);
    }

    // A single redraw after all item updates.
    rowAdapter.notifyDataSetChanged();

    // Checked again on each resume, so the update prompt returns while the build stays below the
    // remote minimum.
    showUpdateAlert();
  }
}
