/*
 * Shows and edits one automation entry for an app, passed in the fragment arguments: its
 * force-show and force-hide flags, four optional levels for music, ring, call and brightness, and
 * a start and end time. onAttach reads the settings and builds the four slider views for the
 * configured style. onCreateView inflates the layout and packs the looked-up views into an
 * EditAutomationBinding. onViewCreated fills that binding from the entry and hands the entry to
 * the listener objects. The sliders are created once per attach and outlive the view, so
 * setupSliderRow re-parents each one whenever the view is rebuilt.
 */
package app.ui

import android.content.Context
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ads.AppConfigEntry
import app.billing.AppConfig
import app.config.ColorKey
import app.config.SliderConfig
import app.config.SliderType
import preset.PresetStore
import app.slider.BarSlider
import app.slider.BaseSlider
import app.slider.BasicSlider
import app.slider.BigIconSlider
import app.slider.CardBackSlider
import app.slider.CardSlider
import app.slider.ColorCardSlider
import app.slider.CompactSlider
import app.slider.IconStateSlider
import app.slider.LevelSlider
import app.slider.PatternCardSlider
import app.slider.SliderView
import app.slider.SuitCardSlider
import app.support.CompatHolder
import app.support.ProductDetailsParamsBuilder
import app.support.SwitchableHolder
import app.support.TagDispatcher
import views.ViewFinder
import com.google.android.material.datepicker.m_2
import android.os.Bundle
import com.garverio.volumnbutton.R
import com.garverio.volumnbutton.activity.Main5Activity
import com.garverio.volumnbutton.application.MyApp
import ui.slider.EditAutomationBinding
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class EditAutomationFragment : Fragment() {

  @JvmField var automationJson: JSONObject? = null

  /**
   * Set in onAttach and dereferenced there with !!, so AppConfig.holder.getInstance must return an
   * instance for the attaching context.
   */
  @JvmField var settings: AppConfig? = null

  /**
   * Non-null only between onCreateView and onDestroyView; onViewCreated relies on it with
   * binding!!.
   */
  @JvmField var binding: EditAutomationBinding? = null

  /**
   * Built in onAttach rather than with the view, so the same slider instances are reused when the
   * view is recreated.
   */
  @JvmField var musicSlider: BaseSlider? = null
  @JvmField var ringSlider: BaseSlider? = null
  @JvmField var callSlider: BaseSlider? = null
  @JvmField var brightnessSlider: BaseSlider? = null
  /**
   * Starts as ANDROID and is replaced in onAttach; its enum ordinal picks the slider class in
   * createSlider and its colors and flags drive setupSliderRow.
   */
  var sliderType: SliderType = SliderType.ANDROID

  /**
   * Taken from the hosting Main5Activity in onViewCreated; stays null under any other activity,
   * and is cleared with the view.
   */
  @JvmField var handler: Handler? = null
  /**
   * Copied from isProgressInPercent and passed to each slider's setLabelVisible.
   */
  @JvmField var useSystemTheme: Boolean = false

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The settings and slider style are read before any view exists, because the sliders are
    // created here from them.
    this.settings = AppConfig.holder.getInstance(context)
    useSystemTheme = settings!!.isProgressInPercent
    // Falls back to the name "ANDROID" when there are no settings or getUiStyle returns null.
    sliderType = PresetStore.fromName(
        settings?.getUiStyle(false) ?: "ANDROID"
    )

    // The four sliders differ only in their SliderConfig; their class depends only on sliderType.
    musicSlider = createSlider(context, sliderType, SliderConfig.MUSIC)
    ringSlider = createSlider(context, sliderType, SliderConfig.RING)
    callSlider = createSlider(context, sliderType, SliderConfig.CALL)
    brightnessSlider = createSlider(context, sliderType, SliderConfig.BRIGHTNESS)
  }

  /**
   * Every required view is looked up by ID, and the first one that is missing aborts inflation
   * with a NullPointerException naming its resource. Some lookups only check that a view exists
   * and keep no reference.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    val view = inflater.inflate(
        R.layout.fragment_edit_automation, container, false
    )

    // Fails like a generated view binding when a required view is absent
    fun missingView(root: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    val appIcon = ViewFinder.findChild(view, R.id.appActionAppIcon) as ImageView?
        ?: missingView(view, R.id.appActionAppIcon)
    val brightCheck = ViewFinder.findChild(view, R.id.appActionBarCheckboxBright) as CheckBox?
        ?: missingView(view, R.id.appActionBarCheckboxBright)
    val callCheck = ViewFinder.findChild(view, R.id.appActionBarCheckboxCall) as CheckBox?
        ?: missingView(view, R.id.appActionBarCheckboxCall)
    val musicCheck = ViewFinder.findChild(view, R.id.appActionBarCheckboxMusic) as CheckBox?
        ?: missingView(view, R.id.appActionBarCheckboxMusic)
    val ringCheck = ViewFinder.findChild(view, R.id.appActionBarCheckboxRing) as CheckBox?
        ?: missingView(view, R.id.appActionBarCheckboxRing)
    // Checked for presence only; this view is not stored in the binding.
    ViewFinder.findChild(view, R.id.appActionBarLayout) as ConstraintLayout?
        ?: missingView(view, R.id.appActionBarLayout)
    ViewFinder.findChild(view, R.id.appActionMainLayout) as LinearLayout?
        ?: missingView(view, R.id.appActionMainLayout)
    val brightRow = SwitchableHolder.bind(
        ViewFinder.findChild(view, R.id.appActionSliderBright)
            ?: missingView(view, R.id.appActionSliderBright)
    )
    val callRow = SwitchableHolder.bind(
        ViewFinder.findChild(view, R.id.appActionSliderCall)
            ?: missingView(view, R.id.appActionSliderCall)
    )
    val musicRow = SwitchableHolder.bind(
        ViewFinder.findChild(view, R.id.appActionSliderMusic)
            ?: missingView(view, R.id.appActionSliderMusic)
    )
    val ringRow = SwitchableHolder.bind(
        ViewFinder.findChild(view, R.id.appActionSliderRing)
            ?: missingView(view, R.id.appActionSliderRing)
    )
    val timeFrom = ViewFinder.findChild(view, R.id.appActionTimeFrom) as EditText?
        ?: missingView(view, R.id.appActionTimeFrom)
    ViewFinder.findChild(view, R.id.appActionTimeLayout) as ConstraintLayout?
        ?: missingView(view, R.id.appActionTimeLayout)
    ViewFinder.findChild(view, R.id.appActionTimeTitle) as TextView?
        ?: missingView(view, R.id.appActionTimeTitle)
    val timeTo = ViewFinder.findChild(view, R.id.appActionTimeTo) as EditText?
        ?: missingView(view, R.id.appActionTimeTo)
    ViewFinder.findChild(view, R.id.appActionTimeToText) as TextView?
        ?: missingView(view, R.id.appActionTimeToText)
    val hideText = ViewFinder.findChild(view, R.id.automationHideText) as TextView?
        ?: missingView(view, R.id.automationHideText)
    val showText = ViewFinder.findChild(view, R.id.automationShowText) as TextView?
        ?: missingView(view, R.id.automationShowText)
    // The header views are searched inside backActionBar, not in the whole layout, so the same IDs
    // elsewhere in the layout are never picked up.
    val backActionBar = ViewFinder.findChild(view, R.id.backActionBar)
        ?: missingView(view, R.id.backActionBar)
    val backNavArrow = ViewFinder.findChild(backActionBar, R.id.backNavArrow) as ImageView?
        ?: missingView(backActionBar, R.id.backNavArrow)
    val headerDeleteIcon = ViewFinder.findChild(backActionBar, R.id.headerDeleteActionIcon) as ImageView?
        ?: missingView(backActionBar, R.id.headerDeleteActionIcon)
    val headerSaveIcon = ViewFinder.findChild(backActionBar, R.id.headerSaveActionIcon) as ImageView?
        ?: missingView(backActionBar, R.id.headerSaveActionIcon)
    val headerSaveText = ViewFinder.findChild(backActionBar, R.id.headerSaveActionText) as TextView?
        ?: missingView(backActionBar, R.id.headerSaveActionText)
    val headerTitleText = ViewFinder.findChild(backActionBar, R.id.headerTitleText) as TextView?
        ?: missingView(backActionBar, R.id.headerTitleText)
    val backActionBarLayout = backActionBar as LinearLayout
    // Bundles the five header views into the binding's header.
    val backActionBarRow = EditAutomationBinding.Header(
        backNavArrow, headerDeleteIcon, headerSaveIcon, headerSaveText, headerTitleText,
        5
    )

    // The root is cast to LinearLayout, so the layout's top-level view must be one.
    binding = EditAutomationBinding(
        view as LinearLayout, appIcon, brightCheck, callCheck, musicCheck, ringCheck,
        brightRow, callRow, musicRow, ringRow, timeFrom, timeTo, hideText, showText,
        backActionBarRow
    )

    return view
  }

  /**
   * Reads the entry from the arguments and wires every control to it. If the entry is missing, of
   * the wrong type, unreadable or has a blank package name, the fragment pops itself off the back
   * stack. If there is no context, nothing is done at all.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val fragmentActivity = activity
    if (fragmentActivity != null) {
      // A safe cast, so a different host activity leaves handler null instead of throwing.
      handler = (fragmentActivity as? Main5Activity)?.resumeHandler
    }

    val context = context
    if (context != null) {
      // Any exception while reading the arguments is swallowed, which leaves action null and so
      // leads to popBackStack below.
      var action: AppConfigEntry? = null
      try {
        // On newer platform levels the entry is read with the typed getSerializable. Older levels
        // read the "automationInfo" serializable and keep it only if it has the expected type.
        if (MyApp.isAtLeastT) {
          val bundle = arguments
          if (bundle != null) {
            action = bundle.getSerializable("automationInfo", AppConfigEntry::class.java)
          }
        } else {
          val serializable = arguments?.getSerializable("automationInfo")
          if (serializable is AppConfigEntry) action = serializable
        }
      } catch (e: Exception) {
      }

      if (action != null) {
        val packageName = action.packageName
        // The screen is built only for an entry with a non-blank package name. Anything else falls
        // through to popBackStack().
        if (packageName != null && !packageName.isBlank()) {
          // binding was set in onCreateView, which runs before onViewCreated, so the !! holds
          // here.
          binding!!.run {

            header.headerText.text = context.getString(R.string.app_action_header)

            header.backIcon.setOnClickListener(m_2(7, this@EditAutomationFragment))

            val readFromProcfs: View = header.showText
            val showIcon: View = header.showIcon
            val hideIcon: View = header.hideIcon

            // A new entry (negative position) shows only the save text in the header. A saved entry
            // shows the delete and save icons and hides the text.
            if (action.position < 0) {
              hideIcon.visibility = View.GONE
              showIcon.visibility = View.GONE
            } else {
              readFromProcfs.visibility = View.GONE
            }

            // set app icon
            val appIcon = appIcon
            // A package that can't be resolved (for example, one that is no longer installed)
            // hides the icon instead of failing the screen.
            try {
              val appInfo = context.packageManager.getApplicationInfo(packageName, 0)
              appIcon.setImageDrawable(context.packageManager.getApplicationIcon(appInfo))
            } catch (e: Exception) {
              appIcon.visibility = View.GONE
            }

            // The selected state mirrors the entry's flags. The trailing 0 and 1 tell the shared
            // ToggleClickListener which flag a click belongs to.
            val showTextView = showText as TextView
            showTextView.isSelected = action.forceShow
            showTextView.setOnClickListener(ToggleClickListener(action, this, 0))

            val hideTextView = hideText as TextView
            hideTextView.isSelected = action.forceHide
            hideTextView.setOnClickListener(ToggleClickListener(action, this, 1))

            // Slider checkboxes
            val musicCheckBox = musicCheck as CheckBox
            // A level of zero or more means the setting is active. A negative level means the
            // setting is off, so the box starts unchecked. The indexes 0 to 3 passed to
            // SliderCheckedListener follow the order music, ring, call, brightness.
            musicCheckBox.isChecked = action.musicLevel >= 0
            musicCheckBox.setOnCheckedChangeListener(
                SliderCheckedListener(this@EditAutomationFragment, action, 0)
            )

            val ringCheckBox = ringCheck as CheckBox
            ringCheckBox.isChecked = action.ringLevel >= 0
            ringCheckBox.setOnCheckedChangeListener(
                SliderCheckedListener(this@EditAutomationFragment, action, 1)
            )

            val callCheckBox = callCheck as CheckBox
            callCheckBox.isChecked = action.callLevel >= 0
            callCheckBox.setOnCheckedChangeListener(
                SliderCheckedListener(this@EditAutomationFragment, action, 2)
            )

            val brightCheckBox = brightCheck as CheckBox
            brightCheckBox.isChecked = action.brightnessLevel >= 0
            brightCheckBox.setOnCheckedChangeListener(
                SliderCheckedListener(this@EditAutomationFragment, action, 3)
            )

            // Used only to parse the "hour:minute" strings that formatTime builds. Display
            // formatting is done by the locale's short time format.
            val timeFormat = SimpleDateFormat("H:mm", Locale.getDefault())

            // Set from time
            val from = timeFrom as EditText
            // Times are stored as hour times 100 plus minute, so a startTime of 1745 gives hour 17
            // and minute 45.
            val fromHour = action.startTime / 100
            val fromMinute = action.startTime % 100
            from.setText(formatTime(timeFormat, fromHour, fromMinute))
            from.setOnClickListener(
                TimePickerClickListener(
                    context, fromHour, fromMinute, action, from, this@EditAutomationFragment,
                    timeFormat, 0
                )
            )

            // Set to time
            val to = timeTo as EditText
            val toHour = action.endTime / 100
            val toMinute = action.endTime % 100
            to.setText(formatTime(timeFormat, toHour, toMinute))
            to.setOnClickListener(
                TimePickerClickListener(
                    context, toHour, toMinute, action, to, this@EditAutomationFragment,
                    timeFormat, 1
                )
            )

            // Progress listeners for music, ring, call and brightness
            musicSlider?.setOnProgressChangerListener(
                SwitchableHolder(this@EditAutomationFragment, 10, action)
            )
            ringSlider?.setOnProgressChangerListener(
                ProductDetailsParamsBuilder(this@EditAutomationFragment, 7, action)
            )
            callSlider?.setOnProgressChangerListener(
                CompatHolder(this@EditAutomationFragment, 11, action)
            )
            brightnessSlider?.setOnProgressChangerListener(
                TagDispatcher(this@EditAutomationFragment, 7, action)
            )

            // Each row's SwitchableHolder gives the CardView the slider is styled against and the
            // LinearLayout it is placed in.
            val musicLayout = musicRow as SwitchableHolder
            musicSlider?.let {
              val displayMetrics = context.resources.displayMetrics
              setupSliderRow(
                  displayMetrics, it, sliderType, musicLayout.target as CardView,
                  musicLayout.extra as LinearLayout
              )

              // An inactive level leaves the slider disabled and half transparent, at progress 0.
              it.setProgressEnable(action.musicLevel >= 0)
              it.setAlpha(if (action.musicLevel >= 0) 1f else 0.5f)

              // Scales the stored level to the slider range, multiplying before the integer
              // division to keep precision. With a maxValue of 100, a level of 7 and a divisor of
              // 15, this gives 700 / 15 = 46.
              val progress =
                  if (action.musicLevel >= 0) it.maxValue * action.musicLevel / MyApp.defaultLimit else 0

              it.setProgress(progress)
            }

            val ringSliderRow = ringRow as SwitchableHolder
            ringSlider?.let {
              val displayMetrics = context.resources.displayMetrics
              setupSliderRow(
                  displayMetrics, it, sliderType, ringSliderRow.target as CardView,
                  ringSliderRow.extra as LinearLayout
              )

              it.setProgressEnable(action.ringLevel >= 0)
              it.setAlpha(if (action.ringLevel >= 0) 1f else 0.5f)

              // Same scaling as music but with MyApp.minSeconds as the divisor.
              val progress =
                  if (action.ringLevel >= 0) it.maxValue * action.ringLevel / MyApp.minSeconds else 0

              it.setProgress(progress)
            }

            val callSliderRow = callRow as SwitchableHolder
            callSlider?.let {
              val displayMetrics = context.resources.displayMetrics
              setupSliderRow(
                  displayMetrics, it, sliderType, callSliderRow.target as CardView,
                  callSliderRow.extra as LinearLayout
              )

              it.setProgressEnable(action.callLevel >= 0)
              it.setAlpha(if (action.callLevel >= 0) 1f else 0.5f)

              // Same scaling with MyApp.loopCount as the divisor.
              val progress =
                  if (action.callLevel >= 0) it.maxValue * action.callLevel / MyApp.loopCount else 0

              it.setProgress(progress)
            }

            val brightSliderRow = brightRow as SwitchableHolder
            brightnessSlider?.let {
              val displayMetrics = context.resources.displayMetrics
              setupSliderRow(
                  displayMetrics, it, sliderType, brightSliderRow.target as CardView,
                  brightSliderRow.extra as LinearLayout
              )

              it.setProgressEnable(action.brightnessLevel >= 0)
              it.setAlpha(if (action.brightnessLevel >= 0) 1f else 0.5f)
              // Unlike the other three, the brightness level is used as the progress directly,
              // without scaling to maxValue.
              it.setProgress(if (action.brightnessLevel >= 0) action.brightnessLevel else 0)
            }

            val headerShowTextLayout = readFromProcfs
            val headerShowIconLayout = showIcon

            // One listener instance serves both the save icon and the save text. Which of the two
            // is visible depends on whether the entry is new.
            val perAppListener = PerAppConfigListener(
                this@EditAutomationFragment, action, context, this
            )
            headerShowIconLayout.setOnClickListener(perAppListener)
            headerShowTextLayout.setOnClickListener(perAppListener)

            // Only the delete icon gets this listener. It stays hidden for a new entry.
            hideIcon.setOnClickListener(
                ActionClickListener(this@EditAutomationFragment, action, context, 0)
            )
          }
          // Returning here skips the popBackStack call, which is reached only when there is no
          // usable entry.
          return
        }
      }
      parentFragmentManager.popBackStack()
    }
  }


  /**
   * Prepares a slider for one row. Order matters: the slider is set up against its card, then
   * colored, then sized, and only after it has been added to the container are its margins set,
   * because only then does it have LinearLayout.LayoutParams.
   */
  fun setupSliderRow(
      displayMetrics: DisplayMetrics,
      slider: BaseSlider,
      sliderType: SliderType,
      layout: CardView,
      container: LinearLayout
  ) {
    slider.setupSlider(layout)
    slider.setColorsFromMap(sliderType.colors)

    // For sliders that report an icon offset, the card takes the style's slider background color,
    // if the style defines one.
    if (slider.hasIconOffset()) {
      sliderType.colors[ColorKey.SLIDER_BG_COLOR]?.let { layout.setCardBackgroundColor(it.toInt()) }
    }
    slider.setLabelVisible(true, useSystemTheme)
    // A placeholder value; onViewCreated sets the real progress right after this call.
    slider.setProgress(50)

    // The width is 46 dp converted to pixels, for example 92 px at density 2.0. The margins below
    // are raw pixels.
    slider.setSliderWidth(Math.round(46 * displayMetrics.density))
    slider.setupForEachVisibleSlider(0)

    // The slider may still be attached to the container of an earlier view. A view can have only
    // one parent, so it is detached before addView.
    container.run {
      removeAllViews()
      if (slider.parent != null) (slider.parent as ViewGroup).removeView(slider)
      addView(slider)
    }

    // A safe cast: if the params are not LinearLayout.LayoutParams, the margins are left
    // unchanged.
    val layoutParams = slider.layoutParams as? LinearLayout.LayoutParams
    layoutParams?.run {
      leftMargin = 5
      rightMargin = 5

      slider.layoutParams = layoutParams
    }

    // Styles flagged needsExtraSetup are reset and given a step based on 250 dp, for example 750
    // px at density 3.0.
    if (sliderType.needsExtraSetup) {
      slider.onReset()
      slider.onValueStep(Math.round(250 * displayMetrics.density))
    }
  }


  /**
   * Releases the binding and handler so no view references remain after the view is gone. The
   * sliders are kept for the next onCreateView.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
    handler = null
  }

  companion object {
    @JvmStatic
    fun formatTime(timeFormat: SimpleDateFormat, fromHour: Int, fromMinute: Int): String {
      var time = ""
      try {
        val date = timeFormat.parse("$fromHour:$fromMinute")
        time = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
      } catch (e: ParseException) {
      }
      return time
    }

    /**
     * Scales a value from one range to another, rounding up.
     * @param progress The current value
     * @param originalMax The maximum value in the original range
     * @param newMax The maximum value in the target range
     * @return Scaled value in the target range (rounded up)
     */
    @JvmStatic
    fun scaleValue(progress: Int, originalMax: Int, newMax: Int): Int {
      // Multiplies before dividing and rounds up, so 50 out of 100 scaled to 15 gives ceil(7.5) =
      // 8. An originalMax of 0 gives Int.MAX_VALUE for a positive product, Int.MIN_VALUE for a
      // negative one and 0 when the product is 0, because of how Double.toInt converts infinity
      // and NaN.
      return Math.ceil((newMax.toDouble() * progress.toDouble()) / originalMax.toDouble())
          .toInt()
    }

    fun createSlider(
      context: Context,
      sliderType: SliderType,
      config: SliderConfig
    ): BaseSlider {
      // Chooses by ordinal, so reordering the SliderType constants changes which slider each style
      // gets. Ordinal 0 and any ordinal past 12 fall back to CardBackSlider, the same class as
      // ordinal 1.
      return when (sliderType.ordinal) {
        1 -> CardBackSlider(context, config)
        2 -> BarSlider(context, config)
        3 -> BasicSlider(context, config)
        4 -> LevelSlider(context, config)
        5 -> CardSlider(context, config)
        6 -> SliderView(context, config)
        7 -> PatternCardSlider(context, config)
        8 -> ColorCardSlider(context, config)
        9 -> SuitCardSlider(context, config)
        10 -> BigIconSlider(context, config)
        11 -> CompactSlider(context, config)
        12 -> IconStateSlider(context, config)
        else -> CardBackSlider(context, config)
      }
    }
  }
}
