package binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.support.ColorItemBinding;

import rows.SliderRow;

/**
 * Views of the widget configure screen (layout activity_widget_settings): the widget's preview
 * icon and label, the background and outline colour rows, the size row, Cancel and Save.
 */
public final class EventBuilder {
    public final LinearLayout root;
    public final ColorItemBinding backgroundItem;
    public final Button cancelButton;
    public final Button actionButton;
    public final ColorItemBinding outlineItem;
    public final ImageView previewImage;
    public final TextView label;
    public final SliderRow sliderRow;

    public EventBuilder(LinearLayout root, ColorItemBinding backgroundItem, Button cancelButton, Button actionButton, ColorItemBinding outlineItem, ImageView previewImage, TextView label, SliderRow sliderRow) {
        this.root = root;
        this.backgroundItem = backgroundItem;
        this.cancelButton = cancelButton;
        this.actionButton = actionButton;
        this.outlineItem = outlineItem;
        this.previewImage = previewImage;
        this.label = label;
        this.sliderRow = sliderRow;
    }
}
