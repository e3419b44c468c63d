/*
 * Opens the animation selector for the slider settings screen and applies the user's choice.
 * onItemClick gives the selector the premium state, the current animation and applyAnimation as
 * its callback. applyAnimation then stores the pick, broadcasts it and refreshes the tile, or
 * shows the rewarded intro.
 */
package com.garverio.volumnbutton.activity;

import android.content.Intent;

import c7.ActionResult;

import l6.RewardedAdsManager;

import t6.AnimationType;
import t6.SliderAction;

import v6.TileListener;

class AnimationSelectionListener extends TileListener {
    final SliderSettingsActivity activity;

    AnimationSelectionListener(SliderSettingsActivity activity) {
        this.activity = activity;
    }

    private ActionResult applyAnimation(AnimationType selected) {
        // A premium animation picked while premium is locked is neither stored nor broadcast, so
        // the current animation stays in place.
        if (activity.settings.isPremiumUnlocked() || !selected.isPremium()) {
            activity.settings.setAnimationName(selected.name());
            activity.sendBroadcast(new Intent(SliderAction.SLIDER_ANIMATION.getBroadcastAction()));
            activity.tiles.get(SliderSettingsActivity.SliderItem.ANIMATION.ordinal()).setSubtitle(selected.getLabel());
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.showRewardedIntro();
        }
        return null;
    }

    @Override
    public void onItemClick() {
        activity.rewardedAds.showSelector(
                activity.getSupportFragmentManager(),
                RewardedAdsManager.class.getSimpleName(),
                activity.settings.isPremiumUnlocked(),
                activity.getAnimation(),
                this::applyAnimation
        );
    }
}
