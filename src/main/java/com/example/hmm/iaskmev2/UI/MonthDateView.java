/*
 * Draws one month as a 6-row by 7-column grid that starts on Sunday. It fills the selected day's
 * circle, colours today, and puts a dot under each listed day. A touch whose up point stays within
 * the touch slop of its down point becomes a tap; the tap is mapped to a day, which is selected,
 * the bound year-month and week labels are refreshed, and the DateClick listener is told.
 * onLeftClick and onRightClick step the month across year edges and clamp the selected day. Month
 * values follow Calendar, running from 0 to 11.
 */
package com.example.hmm.iaskmev2.UI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 月历:6行7列(周日开始),点击日期选中并回调;
 * 月份从0开始(同Calendar.MONTH);有事项的日期下方画小圆点
 */
public class MonthDateView extends View {

    private static final int NUM_COLUMNS = 7;
    private static final int NUM_ROWS = 6;
    private Paint mPaint;
    private DisplayMetrics mDisplayMetrics;
    private int mDayColor = Color.parseColor("#333333");
    private int mSelectDayColor = Color.WHITE;
    private int mSelectBGColor = Color.parseColor("#3e8ef7");
    private int mCurrentColor = Color.parseColor("#ff5a5a");
    private int mCircleColor = Color.parseColor("#68cb00");
    private int mCurrYear, mCurrMonth, mCurrDay;
    private int mSelYear, mSelMonth, mSelDay;
    private int mColumnSize, mRowSize;
    private int mCircleRadius = 6;
    /**
     * Day numbers of the shown month that get a dot. setDaysHasThingList swaps the list reference
     * without calling invalidate.
     */
    private List<Integer> daysHasThingList = new ArrayList<>();
    private TextView tv_date, tv_week;
    private DateClick dateClick;
    private float mDownX, mDownY;
    private int mTouchSlop;

    public MonthDateView(Context context) {
        this(context, null);
    }

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDisplayMetrics = getResources().getDisplayMetrics();
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Calendar calendar = Calendar.getInstance();
        mCurrYear = calendar.get(Calendar.YEAR);
        mCurrMonth = calendar.get(Calendar.MONTH);
        mCurrDay = calendar.get(Calendar.DAY_OF_MONTH);
        mSelYear = mCurrYear;
        mSelMonth = mCurrMonth;
        mSelDay = mCurrDay;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // When the height is not fixed, the view asks for 40dp per row, 240dp in all; the width
        // always comes from the spec.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = (int) (NUM_ROWS * 40 * mDisplayMetrics.density);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mColumnSize = w / NUM_COLUMNS;
        mRowSize = h / NUM_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Cell sizes are recomputed here from the current size as well as in onSizeChanged, so
        // drawing always uses the latest dimensions.
        mColumnSize = getWidth() / NUM_COLUMNS;
        mRowSize = getHeight() / NUM_ROWS;
        mPaint.setTextSize(14 * mDisplayMetrics.scaledDensity);
        int offset = getFirstDayWeek(mSelYear, mSelMonth);
        int days = getMonthDays(mSelYear, mSelMonth);
        for (int day = 1; day <= days; day++) {
            // The cell index is the day plus the weekday of the 1st, minus 1. If the 1st is a
            // Wednesday (offset 3), day 10 lands at index 12: row 1, column 5.
            int column = (day + offset - 1) % NUM_COLUMNS;
            int row = (day + offset - 1) / NUM_COLUMNS;
            float cx = mColumnSize * column + mColumnSize / 2f;
            float cy = mRowSize * row + mRowSize / 2f;
            // The selected day gets a filled circle 2 pixels smaller than half the shorter cell
            // side, with white text over it. Today's colour applies only to an unselected day in
            // the current year and month.
            if (day == mSelDay) {
                mPaint.setColor(mSelectBGColor);
                canvas.drawCircle(cx, cy, Math.min(mColumnSize, mRowSize) / 2f - 2, mPaint);
                mPaint.setColor(mSelectDayColor);
            } else if (day == mCurrDay && mSelYear == mCurrYear && mSelMonth == mCurrMonth) {
                mPaint.setColor(mCurrentColor);
            } else {
                mPaint.setColor(mDayColor);
            }
            // Shifting by half of descent plus ascent centres the text vertically on cy.
            float baseline = cy - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(day), cx, baseline, mPaint);
            if (daysHasThingList.contains(day)) {
                // The radius is half of mCircleRadius in dp, and the dot sits 2 pixels above the
                // bottom of the day's row.
                float radius = mCircleRadius * mDisplayMetrics.density / 2;
                mPaint.setColor(mCircleColor);
                canvas.drawCircle(cx, mRowSize * (row + 1) - radius - 2, radius, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                //按下和抬起在同一格内才算点击
                if (Math.abs(upX - mDownX) < mTouchSlop && Math.abs(upY - mDownY) < mTouchSlop) {
                    // Movement on both axes must stay under the touch slop, and the midpoint of
                    // the down and up points is taken as the tap point.
                    doClickAction((int) ((upX + mDownX) / 2), (int) ((upY + mDownY) / 2));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void doClickAction(int x, int y) {
        // Cell sizes are 0 before the first layout, and returning here avoids dividing by zero.
        if (mColumnSize == 0 || mRowSize == 0) {
            return;
        }
        int row = y / mRowSize;
        int column = x / mColumnSize;
        // This reverses the drawing layout. With offset 3, a tap in row 1, column 5 gives 7 + 5 -
        // 3 + 1 = 10. Taps on the blank cells before the 1st or after the last day fall outside
        // 1..month length and are ignored.
        int day = row * NUM_COLUMNS + column - getFirstDayWeek(mSelYear, mSelMonth) + 1;
        if (day < 1 || day > getMonthDays(mSelYear, mSelMonth)) {
            return;
        }
        mSelDay = day;
        invalidate();
        setInfo();
        if (dateClick != null) {
            dateClick.onClickOnDate();
        }
    }

    /**
     * 上一个月
     */
    public void onLeftClick() {
        // Stepping back from January (0) moves to December (11) of the year before.
        if (mSelMonth == 0) {
            mSelYear--;
            mSelMonth = 11;
        } else {
            mSelMonth--;
        }
        changeMonth();
    }

    /**
     * 下一个月
     */
    public void onRightClick() {
        if (mSelMonth == 11) {
            mSelYear++;
            mSelMonth = 0;
        } else {
            mSelMonth++;
        }
        changeMonth();
    }

    private void changeMonth() {
        // Clamping keeps the day valid: day 31 selected in January becomes 28 or 29 after moving
        // to February.
        mSelDay = Math.min(mSelDay, getMonthDays(mSelYear, mSelMonth));
        invalidate();
        setInfo();
    }

    /**
     * 显示选中的年月和第几周
     */
    public void setTextView(TextView tv_date, TextView tv_week) {
        this.tv_date = tv_date;
        this.tv_week = tv_week;
        setInfo();
    }

    private void setInfo() {
        if (tv_date != null) {
            // Adding 1 shows the zero-based month as 1 to 12.
            tv_date.setText(mSelYear + "年" + (mSelMonth + 1) + "月");
        }
        if (tv_week != null) {
            // The week number comes from a default-locale Calendar, so the first day of the week
            // and the rule for week 1 follow the device settings.
            Calendar calendar = Calendar.getInstance();
            calendar.set(mSelYear, mSelMonth, mSelDay);
            tv_week.setText("第" + calendar.get(Calendar.WEEK_OF_YEAR) + "周");
        }
    }

    private int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        // The day is set to the 1st so it cannot roll into the next month before the actual
        // maximum is read.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    //当月1号是星期几(0为周日)
    private int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives the
        // Sunday-first column of the 1st.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public void setDaysHasThingList(List<Integer> daysHasThingList) {
        this.daysHasThingList = daysHasThingList;
    }

    public void setmCircleRadius(int mCircleRadius) {
        this.mCircleRadius = mCircleRadius;
    }

    public void setDateClick(DateClick dateClick) {
        this.dateClick = dateClick;
    }

    public int getmSelYear() {
        return mSelYear;
    }

    public int getmSelMonth() {
        return mSelMonth;
    }

    public int getmSelDay() {
        return mSelDay;
    }

    public int getmCurrYear() {
        return mCurrYear;
    }

    public int getmCurrMonth() {
        return mCurrMonth;
    }

    public int getCurrDay() {
        return mCurrDay;
    }

    public interface DateClick {
        void onClickOnDate();
    }
}
