/*
 * Runs one of many unrelated deferred actions, chosen by kind, on a target cast to the type that
 * kind expects. The actions include: reading the active window's package, floating-button
 * long-press actions, slider bar layout, a remote config refresh, client disconnects, bottom sheet
 * settling, edge auto-scroll, a fade-out, RecyclerView pending item animations and a staggered
 * grid scroll-state call. Instances are posted to handlers or views; auto-scroll reposts the same
 * instance each frame, and the long-press branch hands repeated actions to PeriodicTask through
 * ButtonPositioner. Apart from kind and target no state is kept, so each branch works only through
 * its target's fields.
 */
package app.volume.sensor;

import android.accessibilityservice.AccessibilityService;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.d_2;
import androidx.cardview.widget.CardView;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import animation.ChangeInfo;
import animation.DispatchRunnable;
import animation.FadeController;
import animation.FadeListener;
import animation.ItemHolder;
import animation.MoveInfo;
import animation.PendingAnimations;

import api.ApiClient;

import app.volume.panel.ButtonController;
import app.volume.panel.ButtonState;
import app.volume.panel.VolumeSliderPanel;

import app.slider.BarSlider;
import app.slider.BasicSlider;
import app.slider.BigIconSlider;
import app.slider.CardBackSlider;
import app.slider.CardSlider;
import app.slider.ColorCardSlider;
import app.slider.CompactSlider;
import app.slider.IconStateSlider;
import app.slider.LevelSlider;
import app.slider.PatternCardSlider;
import app.slider.SliderView;
import app.slider.SuitCardSlider;

import app.monetization.MultiTaskCallback;

import client.ClientHolder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import views.ViewFinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.garverio.volumnbutton.application.MyApp;
import com.garverio.volumnbutton.service.ServiceAssistiveVolume;

import connection.ClientSession;
import connection.ConnectionClient;


import app.ads.MultiTask;

import java.util.ArrayList;
import java.util.Date;

import remote.TaskSource;

import result.ResultEvent;

import app.async.MessageRunnable;


import scroll.ScrollAnimator;
import scroll.ScrollState;

import sheet.SheetDelegate;

import storage.ConfigRequest;
import storage.StampedValue;

import tasks.LockHolder;
import tasks.Worker;

import ui.slider.HeartSliderBinding;


public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; kinds 0 to 26 each have a case and any other value runs the
     * default; a target of the wrong type for its kind fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunner(Object obj, int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Starts a config refresh only when the request allows one, then either applies the cached
     * value or loads fresh values.
     */
    private void checkRefreshDue() {
        ConfigRequest configRequest = (ConfigRequest) this.target;
        boolean canFetch;
        // Deciding and marking the fetch under one lock on the request prevents two runners from
        // both starting a fetch.
        synchronized (configRequest) {
            canFetch = configRequest.beginFetch();
            if (canFetch) {
                configRequest.setFetching(true);
            }
        }
        if (canFetch) {
            StampedValue cachedConfigs = configRequest.store.read();
            // While the current time is before the stored date, the cached value is applied and
            // nothing is loaded.
            if (new Date(System.currentTimeMillis()).before(cachedConfigs.date)) {
                configRequest.applyCached();
                return;
            } else {
                TaskSource taskSource = (TaskSource) configRequest.source;
                Task remoteConfigs = taskSource.load();
                Task defaults = taskSource.loadDefaults();
                // Remote values and defaults load in parallel; continueWith runs the callback on
                // the request's executor once both tasks have finished, whether or not they
                // succeeded.
                Task reading = Tasks.whenAll(remoteConfigs, defaults).continueWith(configRequest.executor, new MultiTaskCallback(configRequest, remoteConfigs, defaults, 10));
                // Completion of the combined read is handled on the same executor.
                Tasks.whenAll(reading).addOnCompleteListener(configRequest.executor, new MultiTask(configRequest, 9, reading));
                return;
            }
        }
    }

    @Override
    public final void run() {
        FrameLayout.LayoutParams layoutParams;
        AccessibilityNodeInfo accessibilityRoot = null;
        switch (this.kind) {
            case 0:
                // Reads which app owns the active window and passes its package name on.
                VolumeMonitor reader = (VolumeMonitor) this.target;
                ServiceAssistiveVolume service = reader.service;
                try {
                    try {
                        // From T on the first commit fetched the root through a shrunk helper
                        // (n_2.g, strategy unknown); the plain call gives the same root node.
                        if (MyApp.isAtLeastT) {
                            accessibilityRoot = service.getRootInActiveWindow();
                        } else {
                            accessibilityRoot = service.getRootInActiveWindow();
                        }
                        // The package name goes to the reader's handler, so the code using it runs
                        // there and not on this thread.
                        if (accessibilityRoot != null && accessibilityRoot.getPackageName() != null) {
                            String packageName = accessibilityRoot.getPackageName().toString();
                            reader.handler.post(new MessageRunnable(this, 8, packageName));
                        }
                        if (accessibilityRoot == null) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (accessibilityRoot == null) {
                            return;
                        }
                    }
                    // An obtained node is recycled here on the normal path and after a caught
                    // exception; any other Throwable recycles it in the outer catch before being
                    // rethrown.
                    accessibilityRoot.recycle();
                    return;
                } catch (Throwable th) {
                    if (accessibilityRoot != null) {
                        accessibilityRoot.recycle();
                    }
                    throw th;
                }
            case 1:
                // Clicks the field's end icon as if tapped; jumpDrawablesToCurrentState then skips
                // the icon's state-change animation.
                View view = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            case 2:
                // Long-press handler for a floating button; it does nothing while the button is
                // being dragged.
                ButtonController controller = (ButtonController) this.target;
                ButtonState buttonState = controller.buttonState;
                if (!buttonState.isMoving) {
                    controller.pending = true;
                    ButtonPositioner positioner = buttonState.actionCallback;
                    int type = controller.action;
                    int repeatDelay = buttonState.repeatInterval;
                    ServiceAssistiveVolume volume = positioner.volume;
                    // Action 0 runs the single long-press setting: 1 hides the buttons by
                    // broadcast, 2 locks the screen and 5 takes a screenshot (both only from
                    // Android P on), 3 opens notifications, 4 toggles mute; other values do
                    // nothing.
                    if (type == 0) {
                        int key = volume.singleLongPressAction;
                        if (key == 1) {
                            volume.getApplicationContext().sendBroadcast(new Intent("com.garverio.volumnbutton.showHideButtons").putExtra("floatEnabled", false));
                            return;
                        } else if (key != 2) {
                            if (key == 3) {
                                volume.performGlobalAction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS);
                                return;
                            } else if (key == 4) {
                                // toggle mute, remembering the previous music volume
                                int currentVolume = ViewFinder.getVolume(volume.audioManager, AudioManager.STREAM_MUSIC, false);
                                // Example: at music volume 7 the 7 is kept in halfSliderWidth and
                                // the volume goes to 0; the next press finds 0 and restores 7.
                                if (currentVolume == 0) {
                                    ViewFinder.setVolume(volume.audioManager, AudioManager.STREAM_MUSIC, volume.halfSliderWidth, 0);
                                } else {
                                    volume.halfSliderWidth = currentVolume;
                                    ViewFinder.setVolume(volume.audioManager, AudioManager.STREAM_MUSIC, 0, 0);
                                }
                                // Refreshes the shown volume after the change.
                                volume.postVolumeUpdate(false);
                                return;
                            } else if (key != 5 || !MyApp.isAtLeastP) {
                                return;
                            } else {
                                // The button root is hidden and the slider panel closed before the
                                // screenshot is requested, so neither is on screen for it; a task
                                // is posted on the root view for 3500 ms later.
                                ButtonState buttonState2 = volume.buttonsOverlay;
                                View view2 = buttonState2.rootView;
                                view2.setVisibility(View.INVISIBLE);
                                view2.postDelayed(new d_2(16, buttonState2), 3500L);
                                volume.sliderOverlay.hide(false);
                                volume.performGlobalAction(AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT);
                                return;
                            }
                        } else if (MyApp.isAtLeastP) {
                            volume.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN);
                            return;
                        } else {
                            return;
                        }
                    } else if (type == 2) {
                        // Action 2 runs the power long-press setting: 1 opens the power dialog, 2
                        // opens notifications, 3 takes a screenshot from P on with the same hiding
                        // as above.
                        int key2 = volume.powerLongPressAction;
                        if (key2 == 1) {
                            volume.performGlobalAction(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG);
                            return;
                        } else if (key2 != 2) {
                            if (key2 == 3 && MyApp.isAtLeastP) {
                                ButtonState buttonState3 = volume.buttonsOverlay;
                                View view3 = buttonState3.rootView;
                                view3.setVisibility(View.INVISIBLE);
                                view3.postDelayed(new d_2(16, buttonState3), 3500L);
                                volume.sliderOverlay.hide(false);
                                volume.performGlobalAction(AccessibilityService.GLOBAL_ACTION_TAKE_SCREENSHOT);
                                return;
                            }
                            return;
                        } else {
                            volume.performGlobalAction(AccessibilityService.GLOBAL_ACTION_NOTIFICATIONS);
                            return;
                        }
                    } else {
                        // Any other action starts repeating: removing every UI-handler callback
                        // first stops an earlier PeriodicTask, then a new one runs after 10 ms and
                        // repeats every repeatInterval.
                        volume.uiHandler.removeCallbacksAndMessages(null);
                        volume.uiHandler.postDelayed(new PeriodicTask(positioner, type, repeatDelay), 10L);
                        return;
                    }
                }
                return;
            case 3:
                ((VolumeSliderPanel) this.target).hide(false);
                return;
            case 4:
                // The worker is released while holding the holder's lock, so this cannot
                // interleave with other code synchronized on that lock.
                synchronized (((LockHolder) this.target).lock) {
                    ((Worker) ((LockHolder) this.target).worker).release();
                }
                return;
            case 5:
                // Cases 5 to 16 each lay out one slider style by passing its card, background and
                // progress views plus its touch area or thumb, or null where the style has none.
                CardBackSlider cardBackSlider = (CardBackSlider) this.target;
                CardView barCardView = (CardView) cardBackSlider.binding.b;
                View barBackground = (View) cardBackSlider.binding.a_3;
                View barProgress = (View) cardBackSlider.binding.c;
                cardBackSlider.layoutBar(barCardView, barBackground, barProgress, (FrameLayout) cardBackSlider.binding.j);
                return;
            case 6:
                BarSlider barSlider = (BarSlider) this.target;
                barSlider.layoutBar((CardView) barSlider.binding.barCard, (View) barSlider.binding.barBackground, (View) barSlider.binding.barFill, null);
                return;
            case 7:
                BigIconSlider bigIconSlider = (BigIconSlider) this.target;
                bigIconSlider.layoutBar((CardView) bigIconSlider.binding.barCardView, (View) bigIconSlider.binding.barBackground, (View) bigIconSlider.binding.barProgress, null);
                return;
            case 8:
                CompactSlider compactSlider = (CompactSlider) this.target;
                CardView barCardView2 = compactSlider.binding.barCardView;
                View barBackground2 = compactSlider.binding.barBackground;
                View barProgress2 = compactSlider.binding.barProgress;
                compactSlider.layoutBar(barCardView2, barBackground2, barProgress2, compactSlider.binding.thumb);
                return;
            case 9:
                IconStateSlider iconStateSlider = (IconStateSlider) this.target;
                HeartSliderBinding heartSliderBinding = iconStateSlider.binding;
                CardView cardView = heartSliderBinding.barCardView;
                ImageView imageView = heartSliderBinding.progressPlaceholder;
                View barBackground3 = heartSliderBinding.barBackground;
                View barProgress3 = heartSliderBinding.barProgress;
                View thumb = heartSliderBinding.thumb;
                iconStateSlider.layoutBar(cardView, barBackground3, barProgress3, thumb);
                View barCardViewAgain = heartSliderBinding.barCardView;
                // Space left above the progress inside the card; it decides where the icon sits
                // and which tint it gets.
                int remainingHeight = barCardViewAgain.getMeasuredHeight() - barProgress3.getLayoutParams().height;
                int progressWidth = barProgress3.getLayoutParams().width;
                float iconOffset;
                // icon sits above the progress while there is room for it, otherwise at the top
                if (remainingHeight < thumb.getLayoutParams().height / 2 + progressWidth) {
                    imageView.setColorFilter(iconStateSlider.startColor);
                    float progressTop = -barProgress3.getLayoutParams().height;
                    iconOffset = thumb.getLayoutParams().height / 4.0f + progressTop;
                } else {
                    imageView.setColorFilter(iconStateSlider.progressColor);
                    iconOffset = -(float) barCardViewAgain.getMeasuredHeight();
                }
                float shifted = barProgress3.getLayoutParams().width / 2.0f + iconOffset;
                // With icon width 40 the examples give 20 + 20 - 365 = -325 and 20 + 20 - 400 =
                // -360.
                imageView.setTranslationY(imageView.getLayoutParams().width / 2.0f + shifted);
                return;
            case 10:
                SuitCardSlider suitCardSlider = (SuitCardSlider) this.target;
                ViewGroup.LayoutParams layoutParams2 = suitCardSlider.binding.barBackground.getLayoutParams();
                // The height is only adjusted when the background sits in a FrameLayout; layoutBar
                // runs either way.
                if (layoutParams2 instanceof FrameLayout.LayoutParams) {
                    layoutParams = (FrameLayout.LayoutParams) layoutParams2;
                } else {
                    layoutParams = null;
                }
                if (layoutParams != null) {
                    // The background covers the unfilled part: card height 200, progress 30 and
                    // max 100 give 200 - 6000 / 100 = 140, with integer division.
                    layoutParams.height = suitCardSlider.binding.barCardView.getHeight() - ((suitCardSlider.binding.barCardView.getHeight() * suitCardSlider.getProgress()) / suitCardSlider.getMaxValue());
                    suitCardSlider.binding.barBackground.setLayoutParams(layoutParams);
                }
                SuitCardSlider suitCardSlider2 = (SuitCardSlider) this.target;
                CardView barCardView3 = suitCardSlider2.binding.barCardView;
                View barBackground4 = suitCardSlider2.binding.barBackground;
                View barProgress4 = suitCardSlider2.binding.barProgress;
                suitCardSlider2.layoutBar(barCardView3, barBackground4, barProgress4, suitCardSlider2.binding.thumb);
                return;
            case 11:
                PatternCardSlider patternCardSlider = (PatternCardSlider) this.target;
                CardView barCardView4 = (CardView) patternCardSlider.binding.b;
                View barBackground5 = (View) patternCardSlider.binding.a_3;
                View barProgress5 = (View) patternCardSlider.binding.c;
                patternCardSlider.layoutBar(barCardView4, barBackground5, barProgress5, (FrameLayout) patternCardSlider.binding.j);
                return;
            case 12:
                ColorCardSlider colorCardSlider = (ColorCardSlider) this.target;
                ViewGroup.LayoutParams layoutParams3 = colorCardSlider.binding.barBackground.getLayoutParams();
                if (layoutParams3 instanceof FrameLayout.LayoutParams) {
                    layoutParams = (FrameLayout.LayoutParams) layoutParams3;
                } else {
                    layoutParams = null;
                }
                if (layoutParams != null) {
                    // Same unfilled-height rule as case 10, applied before layoutBar so the bar is
                    // laid out with the new height.
                    layoutParams.height = colorCardSlider.binding.barCardView.getHeight() - ((colorCardSlider.binding.barCardView.getHeight() * colorCardSlider.getProgress()) / colorCardSlider.getMaxValue());
                    colorCardSlider.binding.barBackground.setLayoutParams(layoutParams);
                }
                ColorCardSlider colorCardSlider2 = (ColorCardSlider) this.target;
                CardView barCardView5 = colorCardSlider2.binding.barCardView;
                View barBackground6 = colorCardSlider2.binding.barBackground;
                View barProgress6 = colorCardSlider2.binding.barProgress;
                colorCardSlider2.layoutBar(barCardView5, barBackground6, barProgress6, colorCardSlider2.binding.thumb);
                return;
            case 13:
                CardSlider cardSlider = (CardSlider) this.target;
                CardView barCardView6 = (CardView) cardSlider.binding.barCard;
                View barBackground7 = (View) cardSlider.binding.barTrack;
                View barProgress7 = (View) cardSlider.binding.barProgress;
                cardSlider.layoutBar(barCardView6, barBackground7, barProgress7, (FrameLayout) cardSlider.binding.touchArea);
                return;
            case 14:
                BasicSlider basicSlider = (BasicSlider) this.target;
                basicSlider.layoutBar((CardView) basicSlider.binding.c, (View) basicSlider.binding.b, (View) basicSlider.binding.d, null);
                return;
            case 15:
                LevelSlider levelSlider = (LevelSlider) this.target;
                levelSlider.layoutBar((CardView) levelSlider.binding.barCardView, (View) levelSlider.binding.barBackground, (View) levelSlider.binding.barProgress, null);
                return;
            case 16:
                SliderView sliderView = (SliderView) this.target;
                CardView barCardView7 = (CardView) sliderView.binding.barCard;
                View barBackground8 = (View) sliderView.binding.barBackground;
                View barProgress8 = (View) sliderView.binding.barProgress;
                sliderView.layoutBar(barCardView7, barBackground8, barProgress8, (FrameLayout) sliderView.binding.touchArea);
                return;
            case 17:
                checkRefreshDue();
                return;
            case 18:
                ((ConnectionClient) this.target).disconnect();
                return;
            case 19:
                ApiClient apiClient = ((ConnectionClient) ((ClientHolder) this.target).client).apiClient;
                // The reason passed is the client's class name followed by the signed-out text.
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 20:
                ((ClientSession) this.target).callbacks.dispatch(new ResultEvent(4, null, null));
                return;
            case 21:
                throw null;
            case 22:
                SheetDelegate sheetDelegate = (SheetDelegate) this.target;
                // Cleared first so a new settle runnable can be posted.
                sheetDelegate.pending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetDelegate.sheet;
                ViewDragHelper dragHelper = sheetDelegate.dragHelper;
                // While the drag helper is still moving, settleTo keeps the settle going; once it
                // stops and the sheet is still in STATE_SETTLING (2), the target state is set
                // directly.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    sheetDelegate.settleTo(sheetDelegate.targetState);
                    return;
                } else if (bottomSheetBehavior.getState() == 2) {
                    bottomSheetBehavior.setState(sheetDelegate.targetState);
                    return;
                } else {
                    return;
                }
            case 23:
                ScrollAnimator scrollAnimator = (ScrollAnimator) this.target;
                View parentView = scrollAnimator.view;
                ScrollState currentState = scrollAnimator.state;
                // Runs once per animation frame while running; when the checks below fail, running
                // is cleared and no further frame is posted.
                if (scrollAnimator.running) {
                    // The first frame starts the ramp: start and last time become now, and endTime
                    // -1 means no stop has been asked for yet.
                    if (scrollAnimator.firstFrame) {
                        scrollAnimator.firstFrame = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        currentState.startTime = currentAnimationTimeMillis;
                        currentState.endTime = -1L;
                        currentState.lastTime = currentAnimationTimeMillis;
                        currentState.velocity = 0.5f;
                    }
                    // Continues until a stop time is set and its duration has passed, or until
                    // canScroll reports no room.
                    if ((currentState.endTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= currentState.endTime + currentState.duration) && scrollAnimator.canScroll()) {
                        // A single ACTION_CANCEL (3) goes to the view before the first scroll, so
                        // it drops the gesture in progress.
                        if (scrollAnimator.needsCancelEvent) {
                            scrollAnimator.needsCancelEvent = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            parentView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        if (currentState.lastTime == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float interpolation = currentState.interpolate(currentAnimationTimeMillis2);
                        long elapsed = currentAnimationTimeMillis2 - currentState.lastTime;
                        currentState.lastTime = currentAnimationTimeMillis2;
                        // The factor 4i - 4i² is 0 at i = 0 and 1, and peaks at 1 when i = 0.5;
                        // e.g. 16 ms elapsed with scale 10 at i = 0.5 scrolls 160.
                        int distance = (int) (elapsed * (interpolation * 4.0f + (-4.0f) * interpolation * interpolation) * currentState.scale);
                        scrollAnimator.listView.scrollListBy(distance);
                        // Reposting this same runner drives the next frame.
                        parentView.postOnAnimation(this);
                        return;
                    }
                    scrollAnimator.running = false;
                    return;
                }
                return;
            case 24:
                // Ends in STATE_IDLE (0), as the helper's idle runnable does.
                ((ViewDragHelper) this.target).abort();
                return;
            case 25:
                FadeController fadeController = (FadeController) this.target;
                ValueAnimator valueAnimator = fadeController.animator;
                int state = fadeController.state;
                // State 1 cancels the running animation before fading; state 2 fades from rest;
                // any other state, including 3 set below, is left alone.
                if (state == 1) {
                    valueAnimator.cancel();
                } else if (state != 2) {
                    return;
                }
                fadeController.state = 3;
                // Starts from the current animated value, so a cancelled animation continues from
                // where it stopped, and reaches 0 in 500 ms.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 26:
                RecyclerView recyclerView = (RecyclerView) this.target;
                RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                if (itemAnimator != null) {
                    // The item animator must be a PendingAnimations; this branch starts all its
                    // queued work in one pass.
                    PendingAnimations pendingAnimations = (PendingAnimations) itemAnimator;
                    long duration = pendingAnimations.duration;
                    ArrayList removeList = pendingAnimations.removeList;
                    // The empty checks are taken before any list is cleared, so every later timing
                    // decision uses the queues as they were on entry.
                    boolean removalsEmpty = removeList.isEmpty();
                    ArrayList moveList = pendingAnimations.moveList;
                    boolean movesEmpty = moveList.isEmpty();
                    ArrayList changeList = pendingAnimations.changeList;
                    boolean changesEmpty = changeList.isEmpty();
                    ArrayList addList = pendingAnimations.addList;
                    boolean additionsEmpty = addList.isEmpty();
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        int size = removeList.size();
                        int index = 0;
                        while (index < size) {
                            Object item = removeList.get(index);
                            index++;
                            ItemHolder itemHolder = (ItemHolder) item;
                            View itemView = itemHolder.view;
                            ViewPropertyAnimator animator = itemView.animate();
                            // Each removed holder is tracked in animating before its fade to alpha
                            // 0 starts, and FadeListener gets the holder, animator and view.
                            pendingAnimations.animating.add(itemHolder);
                            animator.setDuration(duration).alpha(0.0f).setListener(new FadeListener(pendingAnimations, itemHolder, animator, itemView)).start();
                        }
                        removeList.clear();
                        if (!movesEmpty) {
                            // Moves are copied into a new batch recorded in moveAnimations and the
                            // pending list is cleared, so new moves can queue while this batch
                            // runs.
                            ArrayList moves = new ArrayList();
                            moves.addAll(moveList);
                            pendingAnimations.moveAnimations.add(moves);
                            moveList.clear();
                            DispatchRunnable moveRunner = new DispatchRunnable(pendingAnimations, moves, 0);
                            // Moves wait one removal duration when there are removals, otherwise
                            // they start at once; the delayed runner is posted on the first move's
                            // view.
                            if (removalsEmpty) {
                                moveRunner.run();
                            } else {
                                View moveView = ((MoveInfo) moves.get(0)).holder.view;
                                moveView.postOnAnimationDelayed(moveRunner, duration);
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList changes = new ArrayList();
                            changes.addAll(changeList);
                            pendingAnimations.changeAnimations.add(changes);
                            changeList.clear();
                            DispatchRunnable changeRunner = new DispatchRunnable(pendingAnimations, changes, 1);
                            // Changes follow the same rule as moves: delayed by the removal
                            // duration only when removals exist.
                            if (removalsEmpty) {
                                changeRunner.run();
                            } else {
                                View changeView = ((ChangeInfo) changes.get(0)).holder.view;
                                changeView.postOnAnimationDelayed(changeRunner, duration);
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList additions = new ArrayList();
                            additions.addAll(addList);
                            pendingAnimations.addAnimations.add(additions);
                            addList.clear();
                            DispatchRunnable addRunner = new DispatchRunnable(pendingAnimations, additions, 2);
                            // Example: duration 120, moveDuration 250 and no changes give 250 +
                            // 120 = 370 ms before additions start.
                            if (!removalsEmpty || !movesEmpty || !changesEmpty) {
                                // additions start once removals and the longer of moves/changes are done
                                long changeDelay = 0;
                                long removeDelay = removalsEmpty ? 0L : duration;
                                long moveDelay = movesEmpty ? 0L : pendingAnimations.moveDuration;
                                if (!changesEmpty) {
                                    changeDelay = pendingAnimations.changeDuration;
                                }
                                long totalDelay = Math.max(moveDelay, changeDelay) + removeDelay;
                                View addView = ((ItemHolder) additions.get(0)).view;
                                addView.postOnAnimationDelayed(addRunner, totalDelay);
                            } else {
                                addRunner.run();
                            }
                        }
                    }
                }
                // The runner's posted flag belongs to RecyclerView itself (not public); it is reset there.
                return;
            default:
                // SCROLL_STATE_IDLE runs the manager's gap check.
                ((StaggeredGridLayoutManager) this.target).onScrollStateChanged(0);
                return;
        }
    }
}
