/*
 * Binds an already inflated list row to its icon and its text; no inflation happens here. Each of
 * the three factories looks up one image ID and one text ID under the given root. It throws a
 * NullPointerException naming the first ID that comes back null, then casts the root to
 * LinearLayout. They differ only in the IDs they expect, so the caller must pick the factory that
 * matches the row layout it inflated.
 */
package ui.slider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garverio.volumnbutton.R;

import views.ViewFinder;

public final class ListItemBinding {

    public final LinearLayout rootLayout;
    public final ImageView itemIcon;
    public final TextView itemText;

    /**
     * Parameter names differ from the field names: listItemImage is stored as itemIcon and
     * listItemText as itemText.
     */
    public ListItemBinding(final LinearLayout rootLayout, final ImageView listItemImage, final TextView listItemText) {
        this.rootLayout = rootLayout;
        this.itemIcon = listItemImage;
        this.itemText = listItemText;
    }


    /**
     * Expects list_item_image_accessibility plus list_item_text; it shares the text ID with
     * bindListItem but not the image ID.
     */
    public static ListItemBinding bindAccessibilityItem(final View root) {
        // Check required views exist
        final int listItemImageAccessibility = R.id.list_item_image_accessibility;
        {
            final ImageView listItemImage = (ImageView) ViewFinder.findChildViewById(root, listItemImageAccessibility);
            if (listItemImage == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(listItemImageAccessibility));
            }

            final int listItemTextId = R.id.list_item_text;

            final TextView listItemText = (TextView) ViewFinder.findChildViewById(root, listItemTextId);
            if (listItemText == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(listItemTextId));
            }

            // The LinearLayout cast runs last, so a root of another class passes both lookups and
            // only then throws ClassCastException.
            return new ListItemBinding((LinearLayout) root, listItemImage, listItemText);
        }

    }

    /**
     * Expects itemActionImage plus itemText, an ID pair used by neither of the other two
     * factories.
     */
    public static ListItemBinding bindItemAction(final View root) {
        // Check required views exist
        final int itemActionImage = R.id.itemActionImage;
        {
            final ImageView listItemImage = (ImageView) ViewFinder.findChildViewById(root, itemActionImage);
            if (listItemImage == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(itemActionImage));
            }

            final int listItemTextId = R.id.itemText;

            final TextView listItemText = (TextView) ViewFinder.findChildViewById(root, listItemTextId);
            if (listItemText == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(listItemTextId));
            }

            return new ListItemBinding((LinearLayout) root, listItemImage, listItemText);
        }

    }

    /**
     * Expects list_item_image plus list_item_text.
     */
    public static ListItemBinding bindListItem(final View root) {
        // Check required views exist
        final int listItemImage1 = R.id.list_item_image;
        {
            final ImageView listItemImage = (ImageView) ViewFinder.findChildViewById(root, listItemImage1);
            if (listItemImage == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(listItemImage1));
            }

            final int listItemTextId = R.id.list_item_text;

            final TextView listItemText = (TextView) ViewFinder.findChildViewById(root, listItemTextId);
            if (listItemText == null) {
                throw new NullPointerException("Missing required view with ID: " +
                        root.getResources().getResourceName(listItemTextId));
            }

            return new ListItemBinding((LinearLayout) root, listItemImage, listItemText);
        }
    }

}
