/*
 * Holds view references and collaborators for several main-screen rows and tiles in one loosely
 * typed object, so most fields are Object and callers cast them. Each factory or constructor fills
 * its own subset and leaves the rest null. The two static bind methods look views up in a fixed
 * order and fail on the first missing one. The controller constructors attach click listeners that
 * receive this object and read its fields back.
 */
package rows;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.garverio.volumnbutton.R;
import com.garverio.volumnbutton.view.VolumeButton;
import com.google.android.gms.internal.ads.wk;

import app.billing.AppConfig;
import app.preview.ActivityBinding;
import app.settings.ActionClickListener;
import app.support.ColorItemBinding;
import app.support.SwitchableHolder;
import app.ui.CallbackDispatcher;
import app.ui.MultiClickListener;
import app.ui.NavigationAction;
import app.ui.PermissionOrProgressTask;
import app.ui.PowerManagerCheckTask;
import tiles.EventBuilder;

/**
 * The main screen's row bindings and small tile controllers, merged under one name. Which fields
 * are set depends on how it was built:
 * - bindCompact: a seek-bar row (root, icon, title, seekBar = second, valueText);
 * - bind: a style row of the style tile (container = root, title, icon, preview, sliderHolder,
 *   first = premium lock);
 * - the five-slot constructor: a tile or dialog binding kept positionally in root, first, second,
 *   third, fourth (kind 6: required-permissions tile; kind 7: show-buttons tile, whose switch is
 *   also target/toggle; kind 3: brightness dialog);
 * - the optional-permissions tile controller and the turn-screen-on tile controller.
 */
public final class SliderRow {
    /**
     * Set only by the five-slot constructor; rows from bindCompact, bind and the two controller
     * constructors keep 0.
     */
    public int kind;
    /**
     * root through fourth are the positional slots. bindCompact stores the seek bar in second and
     * bind stores the lock image in first, so a reader must know which factory built the row
     * before casting.
     */
    public Object root;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    // Seek-bar row
    public ImageView icon;
    /**
     * Each pair here (title and titleText, seekBar and bar, valueText and value) points at one
     * view; bindCompact sets both names together.
     */
    public TextView title;
    public TextView titleText;
    public SeekBar seekBar;
    public SeekBar bar;
    public TextView valueText;
    public TextView value;

    // Style row
    public Object container;
    /**
     * preview wraps the preview card with the plus and minus sample buttons; sliderHolder wraps
     * the slider card and its layout.
     */
    public Object preview;
    public Object sliderHolder;

    // Controllers
    public Object context;
    public Object appConfig;
    public Object target;
    public Object toggle;
    public Object fallbackAction;
    public Object eventBus;
    public Object permissionTask;
    public Object powerCheckTask;
    public Object autoStartTask;

    // Brightness dialog (kind 3)
    public Object firstItem;
    public Object secondItem;
    public Object mainLayout;
    public Object noteText;

    /**
     * Used by the static bind methods, which then fill fields one by one.
     */
    private SliderRow() {
    }

    public SliderRow(Object root, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        // The same four arguments are copied under the brightness-dialog names, and third also
        // becomes target and toggle, so a five-slot row can be read through any of these names.
        this.firstItem = first;
        this.secondItem = second;
        this.mainLayout = third;
        this.noteText = fourth;
        this.target = third;
        this.toggle = third;
    }

    /**
     * Optional-permissions tile: notification row asks for the permission, the battery row runs
     * the battery check, the additional row opens the maker's auto-start settings after the ad.
     */
    public SliderRow(wk binding, CallbackDispatcher eventBus, PermissionOrProgressTask permissionTask, PowerManagerCheckTask powerCheckTask,
                     PowerManagerCheckTask autoStartTask) {
        // The binding goes into root. Each of the three rows then gets an ActionClickListener
        // holding this controller and its own index 0, 1 or 2, so the listener reaches the tasks
        // through these fields.
        this.root = binding;
        this.eventBus = eventBus;
        this.permissionTask = permissionTask;
        this.powerCheckTask = powerCheckTask;
        this.autoStartTask = autoStartTask;
        ((LinearLayout) binding.i).setOnClickListener(new ActionClickListener(this, 0));
        ((LinearLayout) binding.f).setOnClickListener(new ActionClickListener(this, 1));
        ((LinearLayout) binding.d).setOnClickListener(new ActionClickListener(this, 2));
    }

    /** Turn-screen-on tile (proximity, below API 28): the switch is premium-gated (MultiClickListener mode 5). */
    public SliderRow(Context context, EventBuilder binding, AppConfig appConfig, CallbackDispatcher target, NavigationAction fallbackAction) {
        this.context = context;
        // The binding is kept in first, and the config under both second and appConfig.
        this.first = binding;
        this.second = appConfig;
        this.appConfig = appConfig;
        this.target = target;
        this.fallbackAction = fallbackAction;
        binding.icon.setImageResource(R.drawable.icon_turn_screen_on);
        binding.header.setText(R.string.turn_screen_on_header);
        binding.description.setText(R.string.turn_screen_on_desc);
        // The listener gets this controller, mode 5 and the binding, and it sits on the root
        // layout, so a tap anywhere on the row reaches it.
        binding.rootLayout.setOnClickListener(new MultiClickListener(this, 5, binding));
    }

    /** Binds a seek-bar row (layout tile_row_seek). */
    public static SliderRow bindCompact(View root) {
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names exactly that view; later views are not searched.
        int id = R.id.rowIcon;
        ImageView icon = root.findViewById(id);
        if (icon != null) {
            id = R.id.rowTitle;
            TextView title = root.findViewById(id);
            if (title != null) {
                id = R.id.rowSeekBar;
                SeekBar seekBar = root.findViewById(id);
                if (seekBar != null) {
                    id = R.id.rowValue;
                    TextView value = root.findViewById(id);
                    if (value != null) {
                        // kind stays 0; the seek bar is also placed in second.
                        SliderRow row = new SliderRow();
                        row.root = root;
                        row.container = root;
                        row.icon = icon;
                        row.title = title;
                        row.titleText = title;
                        row.seekBar = seekBar;
                        row.bar = seekBar;
                        row.second = seekBar;
                        row.valueText = value;
                        row.value = value;
                        return row;
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /** Binds a style row of the style tile (layout tile_row_style). */
    public static SliderRow bind(View root) {
        // Eight views are required and are checked in this order; the first missing one ends the
        // search and is named in the exception.
        int id = R.id.styleLock;
        ImageView lock = root.findViewById(id);
        if (lock != null) {
            id = R.id.styleTitle;
            TextView title = root.findViewById(id);
            if (title != null) {
                id = R.id.styleIcon;
                ImageView icon = root.findViewById(id);
                if (icon != null) {
                    id = R.id.stylePreviewCard;
                    CardView previewCard = root.findViewById(id);
                    if (previewCard != null) {
                        id = R.id.stylePlusButton;
                        VolumeButton plusButton = root.findViewById(id);
                        if (plusButton != null) {
                            id = R.id.styleMinusButton;
                            VolumeButton minusButton = root.findViewById(id);
                            if (minusButton != null) {
                                id = R.id.styleSliderCard;
                                CardView sliderCard = root.findViewById(id);
                                if (sliderCard != null) {
                                    id = R.id.styleSliderLayout;
                                    LinearLayout sliderLayout = root.findViewById(id);
                                    if (sliderLayout != null) {
                                        SliderRow row = new SliderRow();
                                        row.root = root;
                                        // The cast needs the row's root to be a FrameLayout; any
                                        // other root type throws ClassCastException even when
                                        // every child view is present.
                                        row.container = (FrameLayout) root;
                                        // The premium lock image goes into the positional slot
                                        // first rather than into a named field.
                                        row.first = lock;
                                        row.title = title;
                                        row.icon = icon;
                                        row.preview = new ActivityBinding(previewCard, plusButton, minusButton);
                                        row.sliderHolder = new SwitchableHolder(sliderCard, 0, sliderLayout);
                                        return row;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
