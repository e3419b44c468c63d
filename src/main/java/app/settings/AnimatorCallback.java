/*
 * Runs one expand or collapse animation for one of four kinds of settings panel, chosen by mode.
 * When the animation starts it makes the panel's additional items layout visible, so a collapsing
 * panel stays on screen while it shrinks. When it ends it calls the target's setExpanded with the
 * opposite of its current expanded flag. The target and holder must be the types that mode
 * expects, or the casts throw ClassCastException.
 */
package app.settings;

import android.animation.Animator;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.ads.z70;

import ui.slider.ConfigRowBinding;
import ui.slider.VerticalSliderBinding;

	public final class AnimatorCallback implements Animator.AnimatorListener {

		// 0 = VolumeStyleController
		// 1 = SettingsPanel
		// 2 = ColorPanelController
		// otherwise = SliderPanel
		public final int mode;

		// VolumeStyleController | SettingsPanel | ColorPanelController | SliderPanel
		public final Object target;

		// Binding holding the additional items layout
		public final Object holder;

		public AnimatorCallback(Object target, int mode, Object holder) {
			this.mode = mode;
			this.target = target;
			this.holder = holder;
		}

		@Override
		public void onAnimationStart(Animator animator) {
			// Runs in both directions: an expanding layout must be visible before it grows, and a
			// collapsing one still needs to be drawn while it shrinks.
			switch (mode) {
				case 0:
					LinearLayout additionalItemsLayout0 = (LinearLayout) ((z70) holder).a;
					additionalItemsLayout0.setVisibility(View.VISIBLE);
					break;
				case 1:
					// Mode 1 and the default branch both read additionalItemsLayout from a
					// VerticalSliderBinding.
					LinearLayout additionalItemsLayout1 = (LinearLayout) ((VerticalSliderBinding) holder).additionalItemsLayout;
					additionalItemsLayout1.setVisibility(View.VISIBLE);
					break;
				case 2:
					LinearLayout additionalItemsLayout2 = (LinearLayout) ((ConfigRowBinding) holder).additionalItems;
					additionalItemsLayout2.setVisibility(View.VISIBLE);
					break;
				default:
					LinearLayout additionalItemsLayout3 = (LinearLayout) ((VerticalSliderBinding) holder).additionalItemsLayout;
					additionalItemsLayout3.setVisibility(View.VISIBLE);
					break;
			}
		}

		@Override
		public void onAnimationEnd(Animator animator) {
			// The flag is flipped rather than taken from the animation's direction, so each
			// started animation must reach its end once to leave the state right; for example, a
			// panel with expanded false ends with expanded true.
			switch (mode) {
				case 0:
					VolumeStyleController layoutInfo0 = (VolumeStyleController) target;
					layoutInfo0.setExpanded(!layoutInfo0.expanded);
					break;
				case 1:
					SettingsPanel layoutInfo1 = (SettingsPanel) target;
					layoutInfo1.setExpanded(!layoutInfo1.expanded);
					break;
				case 2:
					ColorPanelController layoutInfo2 = (ColorPanelController) target;
					layoutInfo2.setExpanded(!layoutInfo2.expanded);
					break;
				default:
					SliderPanel layoutInfo3 = (SliderPanel) target;
					layoutInfo3.setExpanded(!layoutInfo3.expanded);
					break;
			}
		}

		@Override
		public void onAnimationCancel(Animator animator) {
			// Android calls onAnimationEnd after a cancel, which flips the state once; flipping
			// here as well would leave it wrong.
		}

		@Override
		public void onAnimationRepeat(Animator animator) {
		}

		private void onEndAnimation(Animator animator) {
		}

		private void onCancelAnimation(Animator animator) {
		}

		private void onRepeatAnimation(Animator animator) {
		}

		private void onStartAnimation(Animator animator) {
		}

	}
