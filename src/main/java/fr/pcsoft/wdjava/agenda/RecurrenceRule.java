package fr.pcsoft.wdjava.agenda;

import fr.pcsoft.wdjava.core.ConversionHelper;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.utils.DayConverter;
import fr.pcsoft.wdjava.core.utils.RepetitionFields;
import fr.pcsoft.wdjava.core.utils.StringHelper;
import fr.pcsoft.wdjava.rendezvous.WDRepetition;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Represent a recurrence rule.
 *
 * @see fr.pcsoft.wdjava.agenda.RecurrenceBuilder
 */
final class RecurrenceRule {

  private static final String[] strings = {decodeChars(toCharBuffer("")),decodeChars(toCharBuffer("")),decodeChars(toCharBuffer("")),decodeChars(toCharBuffer("")),decodeChars(toCharBuffer("")),decodeChars(toCharBuffer("")),decodeChars(toCharBuffer("")),decodeChars(toCharBuffer("")),decodeChars(toCharBuffer("")),decodeChars(toCharBuffer("")),decodeChars(toCharBuffer("")),decodeChars(toCharBuffer("")),decodeChars(toCharBuffer("")),decodeChars(toCharBuffer(""))};

  /**
   * Define the frequency of the recurrent event.
   */
  private Frequency frequency;

  /**
   * Records the interval of the recurrence rule.
   */
  private Integer interval;

  /**
   * Store the maximum number of occurrence of this event.
   * If null, then there is no limit.
   */
  private Integer occurrenceCount = null;

  /**
   * Define the end date for this event.
   * If null, then there is no limit.
   */
  private DateValue endDate = null;

  /**
   * Store the by set position.
   * If null, it is undefined.
   */
  private List<Integer> bySetPosition = null;

  /**
   * Store the minutes of the recurrence rule.
   * If null, it is undefined.
   */
  private List<Integer> minutes =null;

  /**
   * Store the hours of the recurrence rule.
   * If null, it is undefined.
   */
  private List<Integer> hours =null;

  /**
   * Store the month days.
   * If null, it is undefined.
   */
  private List<Integer> monthDays = null;

  /**
   * Store the week numbers.
   */
  private List<Integer> weekNumbers = null;

  /**
   * Store the year days.
   * If null, it is undefined.
   */
  private List<Integer> yearDays = null;

  /**
   * Store the months.
   * If null, it is undefined.
   */
  private List<Integer> months = null;

  /**
   * Store the week defined in a year.
   * If null, it is undefined.
   */
  private List<Integer> weekOfYear = null;

  /**
   * Store the weekdays.
   * If null, it is undefined.
   */
  private List<Recurrence> weekdays = null;

  /**
   * Build a new daily recurrence rule.
   */
  public RecurrenceRule() {
    super();
    frequency = Frequency.DAILY;
    interval = 1;
  }

  /**
   * Build a recurrence rule from a builder.
   */
  RecurrenceRule(final RecurrenceBuilder builder) {
    frequency = builder.frequency;
    interval = builder.interval;
    occurrenceCount = builder.count;
    endDate = builder.end;

    bySetPosition = builder.seconds != null ? Collections.unmodifiableList(builder.seconds) : null;
    minutes = builder.minutes != null ? Collections.unmodifiableList(builder.minutes) : null;
    hours = builder.hours != null ? Collections.unmodifiableList(builder.hours) : null;
    monthDays= builder.monthDays != null ? Collections.unmodifiableList(builder.monthDays) : null ;
    weekNumbers = builder.weekNumbers != null ? Collections.unmodifiableList(builder.weekNumbers) : null;
    yearDays = builder.yearDays != null ? Collections.unmodifiableList(builder.yearDays) : null;
    months = builder.months != null ? Collections.unmodifiableList(builder.months) : null;
    weekOfYear = builder.weekOfYear != null ? Collections.unmodifiableList(builder.weekOfYear) : null;
    weekdays = builder.weekdays != null ? Collections.unmodifiableList(builder.weekdays) : null;
  }

  /**
   * Build a recurrence rule from a repetition.
   *
   * @param regle the repetition.
   */
  public RecurrenceRule(final WDRepetition regle) {
    super();
    interval = 1;
    int endType=regle.getProp(EWDPropriete.PROP_TYPEFIN).getInt();
    // 2: fixed end date, 1: fixed number of occurrences
    if(endType==2) {
        endDate=new DateValue(ConversionHelper.toDate(regle.getProp(EWDPropriete.PROP_DATEFIN),false,false));
    }else if(endType==1) {
        occurrenceCount=regle.getProp(EWDPropriete.PROP_OCCURRENCE).getInt();
    }

    final int type=regle.getProp(EWDPropriete.PROP_TYPE).getInt();
    switch (type) {
      case 2: {
        frequency=Frequency.MONTHLY;
        return;
      }
      case 3: {
        frequency=Frequency.YEARLY;
        return;
      }
      case 1:{
        frequency=Frequency.WEEKLY;
        return;
      }
      case 0:{
        frequency=Frequency.DAILY;
        return;
      }
      case 4: {
        // Expert mode
        try {
          final RepetitionFields params = regle.getExpertFields(new WDDateHeure());

          if(!StringHelper.isNullOrEmpty(regle.getMonths())) {
            final List<Integer> values=collectValues(regle,params,4);
            months=values!=null?Collections.unmodifiableList(values):null;
            if(values!=null) frequency=Frequency.YEARLY;
          }
          if(!StringHelper.isNullOrEmpty(regle.getDaysOfMonth())) {
            final List<Integer> values=collectValues(regle,params,3);
            monthDays=values!=null?Collections.unmodifiableList(values):null;
            if(values!=null) frequency=Frequency.MONTHLY;
          }
          if(!StringHelper.isNullOrEmpty(regle.getDaysOfWeek())) {
            final List<Recurrence> values=collectValues(regle,params,5);
            weekdays=values !=null?Collections.unmodifiableList(values):null;
            if(values!=null) frequency=Frequency.WEEKLY;
          }
          if(!StringHelper.isNullOrEmpty(regle.getHours())) {
            final List<Integer> values=collectValues(regle,params,2);
            hours=values !=null?Collections.unmodifiableList(values):null;
            if(values!=null) frequency=Frequency.DAILY;
          }
          if(!StringHelper.isNullOrEmpty(regle.getMinutes())) {
            final List<Integer> values=collectValues(regle,params,1);
            minutes =values!=null?Collections.unmodifiableList(values):null;
            if(values!=null) frequency=Frequency.HOURLY;
          }
        } catch (ParseException e) {
          return;
        }
        return;
      }
    }
  }

  @SuppressWarnings({ "nls" })
  private final String joinValues(final List<Integer> value) {
    if((value!=null?value.size():0)==0) {
      return "";
    }
    StringBuilder joined = new StringBuilder();
    for (Integer d : value) {
      if (joined.length() > 0) {
        joined.append(',');
      }
      joined.append(d.toString());
    }
    return joined.toString();
  }

  private static char[] toCharBuffer(final String s) {
  	final char[] ret=s.toCharArray();
 		if(ret.length<2) {
 			ret[0]^=86;
 		}
  	return ret;
  }

  private static String decodeChars(final char chars[]) {
  	for(int i = 0,iMax=chars.length;iMax>i;i++) {
  		int j=0;
  		switch(i%5) {
  			case 0:j=13;break;
  			case 1:j=18;break;
  			case 2:j=9;break;
  			case 3:j=46;break;
  			default:j=86;break;
  		}
  		chars[i] = (char) (chars[i]^j);
  	}
  	return new String(chars).intern();
  }



  /**
   * Write the recurrence rule in a repetition.
   *
   * @param referenceDate the reference date for the rule.
   * @return the repetition or null if the rule cannot be expressed as a repetition.
   */
  public WDRepetition toRepetition(final DateValue referenceDate) {
    if(yearDays !=null||weekOfYear != null||bySetPosition != null || weekNumbers!=null) {
      // These rules cannot be expressed as a repetition.
      return null;
    }
    String mds="";
    String ws="";
    String hs="";
    String mos="";
    String mis="";
    if(frequency != null) {
      switch (frequency) {
        case SECONDLY: {
          return null;
        }
        case MINUTELY: {
          if(!referenceDate.hasTime()) {
            return null;
          }
          mis=interval.intValue() > 1 ? strings[0]+interval : "";
          break;
        }
        case HOURLY: {
          if(!referenceDate.hasTime()) {
            return null;
          }
          hs=interval.intValue() > 1 ? strings[0]+interval : "";
          break;
        }
        case DAILY: {
          break;
        }
        case WEEKLY: {
          if(weekdays != null && weekdays.size()>0) {
            if(frequency!=Frequency.WEEKLY) {
              return null;
            }
            for(Recurrence day:weekdays) {
              if(day.getOrdinal()!=null) {
                return null;
              }
              if(!ws.equals("")) {
                ws+="";
              }
              ws+=String.valueOf(DayConverter.toDayNumber(day.getDay().getCalendarConstant()));
            }
          }else {
            final Calendar c=ConversionHelper.newCalendar();
            c.setTime(referenceDate.getDate());
            ws=String.valueOf(DayConverter.toDayNumber(c.get(Calendar.DAY_OF_WEEK)));
          }
          break;
        }
        case MONTHLY: {
          mds=String.valueOf(referenceDate.getDayOfMonth());
          mos=interval.intValue() <= 1 ? "" : strings[0]+interval;
          break;
        }
        case YEARLY: {
          if(interval.intValue()>1) {
            return null;
          }
          mds=String.valueOf(referenceDate.getDayOfMonth());
          mos=String.valueOf(referenceDate.getMonth());
          break;
        }
      }

    }


    if(mis.equals("")) {
      mis+=joinValues(minutes);
    }

    if(hs.equals("")) {
      hs+=joinValues(hours);
    }

    if(mos.equals("")) {
      mos+=joinValues(months);
    }
    final WDRepetition ret=new WDRepetition();
    // Expert mode
    ret.setProp(EWDPropriete.PROP_TYPE,4);
    ret.setProp(EWDPropriete.PROP_MINUTE,mis);
    ret.setProp(EWDPropriete.PROP_HEURE,hs);
    ret.setProp(EWDPropriete.PROP_JOURDUMOIS,mds);
    ret.setProp(EWDPropriete.PROP_JOURDELASEMAINE,ws);
    ret.setProp(EWDPropriete.PROP_MOIS,mos);
    if(endDate !=null) {
      ret.setProp(EWDPropriete.PROP_DATEFIN,endDate.toDateHeure(TimeZone.getDefault()));
      ret.setProp(EWDPropriete.PROP_TYPEFIN,2);
    }else if(occurrenceCount != null && occurrenceCount.intValue()>0) {
      ret.setProp(EWDPropriete.PROP_OCCURRENCE,occurrenceCount.intValue());
      ret.setProp(EWDPropriete.PROP_TYPEFIN,1);
    }else {
      ret.setProp(EWDPropriete.PROP_TYPEFIN,0);
    }
    return ret;
  }

  /**
   * Extract the list of weeknumbers from the by week number rule.
   *
   * @return the weeknumbers definition.
   */
  public List<Integer> getWeekNumbers() {

    return weekNumbers;
  }

  /**
   * Read the values of a field of the repetition.
   * An "every N" value updates the interval and gives null.
   *
   * @param regle the repetition.
   * @param params the fields of the repetition.
   * @param field the field (1: minute, 2: hour, 3: day of month, 4: month, 5: day of week).
   * @return the values or null.
   */
  public List collectValues(final WDRepetition regle,
                            final RepetitionFields params,
                            final int field) {
    final Set<Integer> values = params.getValues(field);
    if(values==null||values.isEmpty()) {
      return null;
    }

    EWDPropriete prop=null;
    switch(field) {
      case 1: {
        frequency=Frequency.MINUTELY;
        prop=EWDPropriete.PROP_MINUTE;
        break;
      }
      case 2: {
        frequency=Frequency.HOURLY;
        prop=EWDPropriete.PROP_HEURE;
        break;
      }
      case 3: {
        frequency=Frequency.DAILY;
        prop=EWDPropriete.PROP_JOURDUMOIS;
        break;
      }
      case 4: {
        frequency=Frequency.MONTHLY;
        prop=EWDPropriete.PROP_MOIS;
        break;
      }
      case 5: {
        frequency=Frequency.DAILY;
        prop=EWDPropriete.PROP_JOURDELASEMAINE;
        break;
      }
    }

    if(values.contains(99)) {
      // Every X minute/hour/month/day
      final String s = regle.getProp(prop).getString();
      if(!StringHelper.isNullOrEmpty(s)) {
        final String w=s.trim();
        if(w.startsWith(strings[0])&&w.length()>2) {
          final int wi = ConversionHelper.parseInt(w.substring(2));
          if(wi>0) {
            interval=wi;
          }
        }
      }
    }else {
      // Sets of value
      final Set<Integer> ws=params.getValues(field);
      if(field==5) {
        final List<Recurrence> days=new LinkedList<Recurrence>();
        for(int w:ws) {
          days.add(new Recurrence(WeekDay.valueOfDayNumber(w)));
        }
        return days;
      }else {
        return new LinkedList<Integer>(ws);
      }
    }
    return null;
  }

  /**
   * Get the interval of the recurrence.
   * If the recurrence rule is not correctly set, then you can get a null value.
   *
   * @return the recurrence rule interval or null.
   */
  public Integer getInterval() {
    return interval;
  }

  /**
   * Extract the list of months from the by month rule.
   *
   * @return the month definition.
   */
  public List<Integer> getMonths() {
    return months;
  }

  /**
   * Extract the list of by set position the rrule.
   *
   * @return the bysetpos definition.
   */
  public List<Integer> getBySetPosition() {
    return bySetPosition;
  }

  /**
   * Extract the list of minutes from the by minute rule.
   *
   * @return the minute definition.
   */
  public List<Integer> getMinutes() {
    return minutes;
  }

  /**
   * Extract the list of year days from the by day of year rule.
   *
   * @return the year day definition.
   */
  public List<Integer> getYearDays() {
    return yearDays;
  }

  /**
   * Extract the list of hours from the by hour rule.
   *
   * @return the hours definition.
   */
  public List<Integer> getHours() {
    return hours;
  }

  /**
   * Get the maximum number of occurrence for this recurrence rule.
   * If no occurrence count is set, then a null value is returned.
   *
   * @return the maximum number of occurrence of this events.
   */
  public Integer getOccurrenceCount() {
    return occurrenceCount;
  }

  /**
   * Extract the list of month days from the by month day rule.
   *
   * @return the month  day definition.
   */
  public List<Integer> getMonthDays() {
    return monthDays;
  }

  /**
   * Get the recurrence rule frequency.
   *
   * @return the recurrence rule frequency or null.
   */
  public Frequency getFrequency() {
    return frequency;
  }

  /**
   * Extract the list of recurrence rule from the by day of week rule.
   *
   * @return the recurrence day definition.
   */
  public List<Recurrence> getWeekdays() {
    return weekdays;
  }

  /**
   * Extract the list of weeks defined in a year from the by year week rule.
   *
   * @return the by year week definition.
   */
  public List<Integer> getWeekOfYear() {
    return weekOfYear;
  }

  /**
   * Get the recurrence end date.
   *
   * @return a copy of the recurrence end date or null if none.
   */
  public DateValue getEndDate() {
    return endDate != null ? new DateValue(endDate) : null;
  }

  @Override
  public String toString() {
    final StringBuilder builder=new StringBuilder();
    if(frequency !=null) {
      builder.append(strings[7]).append(frequency.name());
    }

    if(endDate != null) {
      builder.append(';').append(strings[2]).append(endDate.format(true,false));
    }else if(occurrenceCount != null) {
      builder.append(';').append(strings[4]).append(occurrenceCount);
    }

    if(interval != null) {
      builder.append(';').append(strings[13]).append(interval);
    }

    if(weekNumbers != null) {
      builder.append(';').append(strings[10]).append(joinValues(weekNumbers));
    }

    if(hours != null) {
      builder.append(';').append(strings[3]).append(joinValues(hours));
    }

    if(minutes != null) {
      builder.append(';').append(strings[12]).append(joinValues(minutes));
    }

    if(bySetPosition != null) {
      builder.append(';').append(strings[9]).append(joinValues(bySetPosition));
    }

    if(months != null) {
      builder.append(';').append(strings[1]).append(joinValues(months));
    }

    if(monthDays != null) {
      builder.append(';').append(strings[8]).append(joinValues(monthDays));
    }

    if(weekOfYear != null) {
      builder.append(';').append(strings[11]).append(joinValues(weekOfYear));
    }

    if(yearDays != null) {
      builder.append(';').append(strings[6]).append(joinValues(yearDays));
    }

    if(weekdays != null&&!weekdays.isEmpty()) {
      builder.append(';').append(strings[5]);
      int index=0;
      for(final Recurrence wd:weekdays) {
        if(index>0) {
          builder.append(',');
        }

        final String dw=wd.getDay().getAbbreviation();
        final Integer nm=wd.getOrdinal();
        builder.append(nm==null?dw:nm+dw);
        index++;
      }
    }
    return builder.toString();
  }
}
