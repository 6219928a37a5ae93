/*
 * Stand-in for react-native-date-picker's picker view (not served): a row of wheels for the date
 * (year, month, day), the time (hour, minute, AM/PM) or both (day, hour, minute, AM/PM), set up
 * from the props JavaScript passes (pickerconfig's options) and read back with getDate as the
 * ISO-8601 UTC string that JavaScript turns into a Date.
 */
package pickerview;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.facebook.react.bridge.Dynamic;

import guidance.modes.DateField;
import guidance.modes.SourceMode;
import guidance.modes.TimeFormat;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import pickerconfig.CountOption;
import pickerconfig.EnumOption;
import pickerconfig.IntOption;
import pickerconfig.IntValueOption;
import pickerconfig.LabelOption;
import pickerconfig.LocaleOption;
import pickerconfig.Option;
import pickerconfig.SecondEnumOption;
import pickerconfig.StringOption;
import pickerconfig.StringValueOption;
import pickerconfig.TextOption;
import pickerconfig.ThirdEnumOption;
import pickerconfig.TitleOption;

/**
 * Each prop read through updateProp is kept in props until update, which must follow the props
 * because it rebuilds every wheel from them: it sets the shared selected calendar to the date prop
 * (or now) in the offset's time zone, drops seconds, clamps it to the minimum and maximum dates
 * and lays out one NumberPicker per field. Turning a wheel writes that field into the calendar,
 * clamps again and redraws all wheels, so an out-of-range day or time snaps back. A date prop that
 * none of the three accepted forms parses makes update throw IllegalArgumentException.
 */
public class DatePickerView extends LinearLayout {
  private static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
  private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

  private final Map<String, Option> props = new LinkedHashMap<>();
  private final Map<DateField, NumberPicker> wheels = new LinkedHashMap<>();
  /** The picked moment, kept in step with the wheels. */
  private final Calendar selected = Calendar.getInstance();
  private final List<Long> dayWheelStarts = new ArrayList<>();
  private boolean twelveHour;

  public DatePickerView(LinearLayout.LayoutParams layoutParams) {
    super(ContextHolder.context);
    setLayoutParams(layoutParams);
    setOrientation(HORIZONTAL);
    props.put("date", new StringOption());
    props.put("mode", new SecondEnumOption());
    props.put("locale", new LocaleOption());
    props.put("minimumDate", new StringValueOption());
    props.put("maximumDate", new TextOption());
    props.put("minuteInterval", new CountOption());
    props.put("timezoneOffsetInMinutes", new IntOption());
    props.put("textColor", new LabelOption());
    props.put("is24hourSource", new EnumOption());
    props.put("androidVariant", new ThirdEnumOption());
    props.put("dividerHeight", new IntValueOption());
    props.put("title", new TitleOption());
  }

  /** Reads one prop; an unknown name throws, which the caller skips. */
  public void updateProp(String name, Dynamic value) {
    Option option = props.get(name);
    if (option == null) {
      throw new IllegalArgumentException("Unknown prop " + name);
    }
    option.value = option.read(value);
  }

  /** Lays out the wheels for the props read so far and shows the date prop. */
  public void update() {
    selected.setTimeZone(timeZone());
    Date date = parse((String) props.get("date").value);
    selected.setTimeInMillis(date != null ? date.getTime() : System.currentTimeMillis());
    selected.set(Calendar.SECOND, 0);
    selected.set(Calendar.MILLISECOND, 0);
    clamp();
    twelveHour = !is24Hour();
    removeAllViews();
    wheels.clear();
    for (DateField field : fields()) {
      NumberPicker wheel = new NumberPicker(getContext());
      wheel.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
      final DateField changed = field;
      wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
          onWheelChanged(changed, newVal);
        }
      });
      wheels.put(field, wheel);
      addView(wheel);
    }
    showSelected();
  }

  /** The picked moment as an ISO-8601 UTC string, e.g. "2021-03-27T09:30:00.000Z". */
  public String getDate() {
    SimpleDateFormat format = new SimpleDateFormat(ISO_FORMAT, Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(selected.getTime());
  }

  /** The wheel showing the given field, or null when the mode has none. */
  public NumberPicker getWheel(DateField field) {
    return wheels.get(field);
  }

  private TimeFormat mode() {
    Object mode = props.get("mode").value;
    return mode == null ? TimeFormat.datetime : (TimeFormat) mode;
  }

  private Locale locale() {
    Object locale = props.get("locale").value;
    return locale == null ? Locale.getDefault() : (Locale) locale;
  }

  private TimeZone timeZone() {
    Object offset = props.get("timezoneOffsetInMinutes").value;
    return offset == null ? TimeZone.getDefault()
        : new SimpleTimeZone((Integer) offset * 60 * 1000, "GMT");
  }

  private int minuteInterval() {
    int interval = (Integer) props.get("minuteInterval").value;
    return interval < 1 || 60 % interval != 0 ? 1 : interval;
  }

  private boolean is24Hour() {
    Object source = props.get("is24hourSource").value;
    if (source == SourceMode.device) {
      return android.text.format.DateFormat.is24HourFormat(getContext());
    }
    String pattern = ((SimpleDateFormat) java.text.DateFormat.getTimeInstance(
        java.text.DateFormat.SHORT, locale())).toPattern();
    return pattern.indexOf('H') >= 0 || pattern.indexOf('k') >= 0;
  }

  private List<DateField> fields() {
    List<DateField> fields = new ArrayList<>();
    if (mode() == TimeFormat.date) {
      // In the order the locale writes a date.
      String pattern = ((SimpleDateFormat) java.text.DateFormat.getDateInstance(
          java.text.DateFormat.SHORT, locale())).toPattern();
      int year = pattern.indexOf('y');
      int month = pattern.indexOf('M');
      int day = pattern.indexOf('d');
      for (int position = 0; position < pattern.length(); position++) {
        if (position == year) fields.add(DateField.YEAR);
        if (position == month) fields.add(DateField.MONTH);
        if (position == day) fields.add(DateField.DATE);
      }
      return fields;
    }
    if (mode() == TimeFormat.datetime) {
      fields.add(DateField.DAY);
    }
    fields.add(DateField.HOUR);
    fields.add(DateField.MINUTE);
    if (twelveHour) {
      fields.add(DateField.AM_PM);
    }
    return fields;
  }

  /** Sets every wheel's range, labels and value from the selected moment. */
  private void showSelected() {
    Locale locale = locale();
    for (Map.Entry<DateField, NumberPicker> entry : wheels.entrySet()) {
      NumberPicker wheel = entry.getValue();
      wheel.setDisplayedValues(null);
      switch (entry.getKey()) {
        case YEAR: {
          int year = selected.get(Calendar.YEAR);
          int min = bound("minimumDate", Calendar.YEAR, year - 100);
          int max = bound("maximumDate", Calendar.YEAR, year + 100);
          setWheel(wheel, min, max, null, year);
          break;
        }
        case MONTH:
          setWheel(wheel, 0, 11, new DateFormatSymbols(locale).getShortMonths(),
              selected.get(Calendar.MONTH));
          break;
        case DATE:
          setWheel(wheel, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), null,
              selected.get(Calendar.DAY_OF_MONTH));
          break;
        case DAY:
          setDayWheel(wheel, locale);
          break;
        case HOUR: {
          int hour = selected.get(Calendar.HOUR_OF_DAY);
          if (twelveHour) {
            String[] labels = new String[12];
            for (int i = 0; i < 12; i++) labels[i] = String.valueOf(i == 0 ? 12 : i);
            setWheel(wheel, 0, 11, labels, hour % 12);
          } else {
            setWheel(wheel, 0, 23, null, hour);
          }
          break;
        }
        case MINUTE: {
          int interval = minuteInterval();
          String[] labels = new String[60 / interval];
          for (int i = 0; i < labels.length; i++) labels[i] = String.format(Locale.US, "%02d", i * interval);
          setWheel(wheel, 0, labels.length - 1, labels, selected.get(Calendar.MINUTE) / interval);
          break;
        }
        case AM_PM:
          setWheel(wheel, 0, 1, new DateFormatSymbols(locale).getAmPmStrings(),
              selected.get(Calendar.AM_PM));
          break;
        default:
          break;
      }
    }
  }

  private static void setWheel(NumberPicker wheel, int min, int max, String[] labels, int value) {
    wheel.setMinValue(min);
    wheel.setMaxValue(max);
    if (labels != null) wheel.setDisplayedValues(labels);
    wheel.setValue(value);
    wheel.setWrapSelectorWheel(false);
  }

  /** The day wheel of datetime mode: every day from the minimum to the maximum date. */
  private void setDayWheel(NumberPicker wheel, Locale locale) {
    Calendar day = startOfDay(selected.getTimeInMillis());
    Date min = parse((String) props.get("minimumDate").value);
    Date max = parse((String) props.get("maximumDate").value);
    Calendar first = min != null ? startOfDay(min.getTime()) : startOfDay(day.getTimeInMillis() - 365 * DAY_MILLIS);
    Calendar last = max != null ? startOfDay(max.getTime()) : startOfDay(day.getTimeInMillis() + 365 * DAY_MILLIS);
    SimpleDateFormat label = new SimpleDateFormat("EEE MMM d", locale);
    label.setTimeZone(selected.getTimeZone());
    dayWheelStarts.clear();
    List<String> labels = new ArrayList<>();
    int index = 0;
    for (Calendar c = first; !c.after(last); c.add(Calendar.DAY_OF_MONTH, 1)) {
      if (c.get(Calendar.YEAR) == day.get(Calendar.YEAR)
          && c.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
        index = dayWheelStarts.size();
      }
      dayWheelStarts.add(c.getTimeInMillis());
      labels.add(label.format(c.getTime()));
    }
    setWheel(wheel, 0, labels.size() - 1, labels.toArray(new String[0]), index);
  }

  private Calendar startOfDay(long millis) {
    Calendar c = Calendar.getInstance(selected.getTimeZone());
    c.setTimeInMillis(millis);
    c.set(Calendar.HOUR_OF_DAY, 0);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c;
  }

  private void onWheelChanged(DateField field, int value) {
    switch (field) {
      case YEAR:
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, value);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(wheels.get(DateField.DATE) != null
            ? wheels.get(DateField.DATE).getValue() : 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        break;
      case MONTH:
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.MONTH, value);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(wheels.get(DateField.DATE) != null
            ? wheels.get(DateField.DATE).getValue() : 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        break;
      case DATE:
        selected.set(Calendar.DAY_OF_MONTH, value);
        break;
      case DAY: {
        Calendar day = startOfDay(dayWheelStarts.get(value));
        selected.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        break;
      }
      case HOUR:
        selected.set(Calendar.HOUR_OF_DAY, twelveHour ? value + 12 * selected.get(Calendar.AM_PM) : value);
        break;
      case MINUTE:
        selected.set(Calendar.MINUTE, value * minuteInterval());
        break;
      case AM_PM:
        selected.set(Calendar.HOUR_OF_DAY, selected.get(Calendar.HOUR_OF_DAY) % 12 + 12 * value);
        break;
      default:
        break;
    }
    clamp();
    showSelected();
  }

  /** Keeps the selected moment between the minimum and maximum dates. */
  private void clamp() {
    Date min = parse((String) props.get("minimumDate").value);
    Date max = parse((String) props.get("maximumDate").value);
    if (min != null && selected.getTimeInMillis() < min.getTime()) {
      selected.setTimeInMillis(min.getTime());
    }
    if (max != null && selected.getTimeInMillis() > max.getTime()) {
      selected.setTimeInMillis(max.getTime());
    }
  }

  private int bound(String prop, int field, int otherwise) {
    Date date = parse((String) props.get(prop).value);
    if (date == null) return otherwise;
    Calendar c = Calendar.getInstance(selected.getTimeZone());
    c.setTime(date);
    return c.get(field);
  }

  /** Reads an ISO-8601 UTC date-time ("2021-03-27T09:30:00.000Z") or a plain date ("2021-03-27"). */
  private Date parse(String text) {
    if (text == null || text.isEmpty()) return null;
    String[] formats = {ISO_FORMAT, "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"};
    for (String pattern : formats) {
      SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
      format.setTimeZone(pattern.endsWith("'Z'") ? TimeZone.getTimeZone("UTC") : selected.getTimeZone());
      format.setLenient(false);
      try {
        return format.parse(text);
      } catch (ParseException e) {
        // try the next form
      }
    }
    throw new IllegalArgumentException("Not a date: " + text);
  }
}
