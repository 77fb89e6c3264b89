package unnamed;

import android.view.View;

public class DayRangeClickListener implements View.OnClickListener {
        public final YearPicker host;
        public final int dayOffset;

        public DayRangeClickListener(YearPicker host, int dayOffset) {
            this.host = host;
            this.dayOffset = dayOffset;
        }

        @Override
        public void onClick(View view) {
            // Pairs this listener's offset with the calendar's current month.
            CalendarMonth displayDate =
                    CalendarMonth.of(dayOffset
                                                  , YearPicker.calendarOf(host).getCurrentMonth().month);
            // Clamped to the calendar constraints so the selection never leaves the allowed range
            // before it is stored.
            CalendarMonth selection =
                    YearPicker.calendarOf(host).getConstraints().clamp(displayDate);
            YearPicker.calendarOf(host).setCurrentMonth(selection);
            YearPicker.calendarOf(host).setSelector(Period.DAY);
        }
    }
