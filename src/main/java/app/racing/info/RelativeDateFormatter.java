package app.racing.info;

import app.config.SessionTimeouts;
import app.locale.TurkishLocale;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class RelativeDateFormatter {

  private static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat(
      "MMMM",
      TurkishLocale.INSTANCE.getLocale()
  );

  private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat(
      "dd MMMM yyyy HH:mm",
      TurkishLocale.INSTANCE.getLocale()
  );

  private static final TimeZone  ISTANBUL_ZONE = TimeZone.getTimeZone("Europe/Istanbul");
  static {
    ISTANBUL_ZONE.setRawOffset(SessionTimeouts.sessionTimeoutMillis);
    MONTH_FORMAT.setTimeZone(ISTANBUL_ZONE);
    DATE_TIME_FORMAT.setTimeZone(ISTANBUL_ZONE);
  }

  private final Calendar nowCalendar = Calendar.getInstance(ISTANBUL_ZONE);
  private final Calendar eventCalendar = Calendar.getInstance(ISTANBUL_ZONE);
  private Date createDate;
  private Date startDate;
  private boolean detailed;

  private boolean withinMonth;
  private boolean withinDay;
  private boolean previousYear;

  public RelativeDateFormatter(Date createDate, Date startDate, boolean detailed) {
    initialize(createDate, startDate, null, detailed);
  }

  private void initialize(Date createDate, Date startDate, Date currentDate, boolean detailed) {
    this.detailed = detailed;
    validateDates(createDate, startDate);
    this.createDate = createDate;
    this.startDate = startDate;

    if (currentDate == null) {
      nowCalendar.setTime(new Date());
    } else {
      nowCalendar.setTime(currentDate);
    }
    if (!isPast() && detailed) {
      eventCalendar.setTime(this.createDate);
    } else {
      eventCalendar.setTime(this.startDate);
    }
    previousYear = (eventCalendar.get(Calendar.ERA) == nowCalendar.get(Calendar.ERA)
        && eventCalendar.get(Calendar.YEAR) != nowCalendar.get(Calendar.YEAR)
        && (eventCalendar.get(Calendar.YEAR) - nowCalendar.get(Calendar.YEAR)) <= 0);

    withinMonth = (!previousYear && eventCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis() > 0 &&
            TimeUnit.MILLISECONDS.toDays(eventCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis()) <= nowCalendar.getActualMaximum(Calendar.DATE));

    withinDay = (eventCalendar.get(Calendar.ERA) == nowCalendar.get(Calendar.ERA)
        && !previousYear
        && TimeUnit.MILLISECONDS.toSeconds(Math.abs(eventCalendar.getTimeInMillis()- nowCalendar.getTimeInMillis())) < 24 * 60 * 60
        && TimeUnit.MILLISECONDS.toSeconds(Math.abs(eventCalendar.getTimeInMillis()- nowCalendar.getTimeInMillis())) > 0);
  }

  private boolean isLaterYear(){
    return (this.eventCalendar.get(Calendar.ERA) == this.nowCalendar.get('\u0000') && (this.eventCalendar.get(Calendar.YEAR) - this.nowCalendar.get(Calendar.YEAR) > 0));
  }
  private void validateDates(Date startDate, Date createDate) {
    if(startDate == null) {
      throw new IllegalArgumentException("Event start date must not be null!");
    } else if(createDate == null) {
      throw new IllegalArgumentException("Create date must not be null!");
    }
  }

  public StringBuffer format() {
    StringBuffer buffer = new StringBuffer();
    String monthStr = MONTH_FORMAT.format(eventCalendar.getTime());
    if ( monthStr.length() > 4){
      monthStr = monthStr.substring(0,3);
    }
    long diff = eventCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis();

    if ((detailed && TimeUnit.MILLISECONDS.toMinutes(diff) > 0) || isWithinMinute()) {
      if(!isPreviousYear()){

        if (isWithinMonth()) {
          if (isWithinDay()) {
            if (isWithinHour()){
              if (isWithinMinute()){
                buffer.append(TimeUnit.MILLISECONDS.toSeconds(diff));
                buffer.append("\nsn.");
              }else{
                buffer.append(TimeUnit.MILLISECONDS.toMinutes(diff));
                buffer.append("\ndk.");
              }
            }else{
              buffer.append(TimeUnit.MILLISECONDS.toHours(diff));
              buffer.append("+\n");
              buffer.append("saat");
            }
          } else {
            buffer.append(TimeUnit.MILLISECONDS.toDays(Math.abs(diff)));
            buffer.append("+\n");
            buffer.append(" gün");
          }
        } else {
          // if event is in a later calendar year
          if (isLaterYear()) {
            int actualMaximum = nowCalendar.getActualMaximum(Calendar.MONTH) - nowCalendar.get(Calendar.MONTH);
            actualMaximum = Math.abs(actualMaximum - eventCalendar.get(Calendar.MONTH));
            actualMaximum += ((nowCalendar.getActualMaximum(Calendar.DATE) - nowCalendar.get(Calendar.DATE)) + eventCalendar.get(Calendar.DATE) >= nowCalendar.getActualMaximum(Calendar.DATE) ? 1 : 0);
            buffer.append(actualMaximum);
            buffer.append("+\n");
          }  else {
            buffer.append(Math.abs(nowCalendar.get(Calendar.MONTH) - eventCalendar.get(Calendar.MONTH)));
            buffer.append("+\n");
          }
          buffer.append("ay");
        }
      }else {
        if (isWithinMonth()){
          buffer.append(TimeUnit.MILLISECONDS.toDays(Math.abs(diff)));
          buffer.append("+\n");
          buffer.append(" gün");
        }else if (isPreviousYear()){
          buffer.append(monthStr);
          buffer.append("\n");
          buffer.append(eventCalendar.get(Calendar.YEAR));
        }
      }
    } else {
      if (isPreviousYear()) {
        buffer.append(monthStr);
        buffer.append("\n");
        buffer.append(eventCalendar.get(Calendar.YEAR));
      } else {
        buffer.append(eventCalendar.get(Calendar.DATE));
        buffer.append("\n");
        buffer.append(monthStr);
      }
    }
    return buffer;
  }

  public boolean isPast() {
    return !detailed && createDate.getTime() < nowCalendar.getTimeInMillis();
  }

  public boolean isWithinHour(){
    return TimeUnit.MILLISECONDS.toMinutes(eventCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis()) <= 60 ;
  }

  public boolean isWithinMinute(){
    return TimeUnit.MILLISECONDS.toSeconds(eventCalendar.getTimeInMillis()- nowCalendar.getTimeInMillis()) <60 && TimeUnit.MILLISECONDS.toSeconds(eventCalendar.getTimeInMillis()- nowCalendar.getTimeInMillis()) > 0;
  }
  public boolean isRecent() {
    boolean isRecent = false;
    long min = TimeUnit.MILLISECONDS.toMinutes(eventCalendar.getTimeInMillis()- nowCalendar.getTimeInMillis());
    if(isWithinMinute() || min > 0 && min <= 30 && isWithinDay()){
      isRecent = true;
    }
    return isRecent;
  }

  public boolean isWithinMonth() {
    return withinMonth;
  }

  public boolean isWithinDay() {
    return withinDay;
  }

  public boolean isPreviousYear() {
    return previousYear;
  }

  @Override
  public String toString() {
    return "\t now: " + DATE_TIME_FORMAT.format(nowCalendar.getTime()) + "\t date: " + DATE_TIME_FORMAT.format(eventCalendar.getTime());
  }
}
