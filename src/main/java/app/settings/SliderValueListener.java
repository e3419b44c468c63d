/*
 * Handles a new value from one of the SettingsPanel button seek bars, with kind choosing which
 * one. For that kind it writes the row's label, stores the value in owner.config under the
 * matching ColorKey, and then passes the context and a preference key string to zn1.q. Kinds 0 and
 * 1 add an offset to the raw progress before they show and store it, while the other kinds use it
 * as it is.
 */
package app.settings;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.internal.ads.zn1;

import app.config.ColorKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rows.SliderRow;

public final class SliderValueListener implements Function1 {

	public final int kind;	     // 0 .. 6

	public final SliderRow binding;

	public final SettingsPanel owner;

	public SliderValueListener(SliderRow binding, SettingsPanel owner, int kind) {
		this.kind = kind;
		this.binding = binding;
		this.owner = owner;
	}

	// Updates the row label, stores the new value and notifies about the change.
	@Override
	public Object invoke(Object v) {
		int progress;
		Context ctx;
		String pref;

		switch (kind) {
			case 0:
				// Progress 0 maps to 150, so the stored delay cannot go below 150; progress 50 is
				// shown and stored as 200.
				progress = (int) ((Integer) v);

				((TextView) binding.value).setText(
						(CharSequence) this.owner.delayFormatter.invoke(
								progress + 150));

				this.owner.config.set(ColorKey.BUTTON_LONG_PRESS_DELAY, progress + 150, false);
				ctx = this.owner.context;
				pref = "com.garverio.volumnbutton.buttonLongPressDelay";
				break;

			case 1:
				// Same pattern with an offset of 100: progress 20 stores 120.
				progress = (int) ((Integer) v);

				((TextView) binding.value).setText(
						(CharSequence) this.owner.delayFormatter.invoke(progress + 100));

				this.owner.config.set(ColorKey.BUTTON_ACTION_REPEAT_INTERVAL, progress + 100, false);
				ctx = this.owner.context;
				pref = "com.garverio.volumnbutton.buttonActionRepeatInterval";
				break;

			case 2: {
				((TextView) binding.value).setText(
						(CharSequence) this.owner.intFormatter.invoke(((Integer) v).intValue()));

				this.owner.config.set(ColorKey.BUTTON_TRANSPARENCY, ((Integer) v).intValue(), false);
				ctx = this.owner.context;
				pref = "com.garverio.volumnbutton.buttonTransparency";
				break;
			}
			case 3:
				progress = (int) ((Integer) v);

				((TextView) binding.value).setText(String.valueOf(progress));


				// Here and in kind 5 and the default branch, the boxed value goes to set
				// unchanged, while the other kinds pass an int.
				this.owner.config.set(ColorKey.BUTTON_SIZE, v, false);

				ctx = this.owner.context;
				pref = "iconSize";
				break;

			case 4:
				((TextView) binding.value).setText(
						(CharSequence) this.owner.intFormatter.invoke(((int) v)));

				this.owner.config.set(ColorKey.BUTTON_CORNER_RADIUS,
						(int) ((Integer) v), false);

				ctx = this.owner.context;
				pref = "com.garverio.volumnbutton.buttonCornerRadius";
				break;

			case 5:
				progress = (int) ((Integer) v);

				((TextView) binding.value).setText(String.valueOf(progress));

				this.owner.config.set(ColorKey.BUTTON_DISTANCE,  v, false);

				ctx = this.owner.context;
				pref = "iconDistance";
				break;

			default:
				progress = (int) ((Integer) v);

				((TextView) binding.value).setText(
						(CharSequence) this.owner.intFormatter.invoke(progress));

				this.owner.config.set(ColorKey.BUTTON_HIDDEN_PERCENT, v, false);
				ctx = this.owner.context;
				pref = "buttonHiddenPercent";
				break;
		}

		// Runs for every kind after the value is stored, using the key chosen in the switch.
		zn1.q(ctx, pref);
		return Unit.INSTANCE;
	}

}
