package fr.pcsoft.wdjava.agenda;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Builder pattern for event's recurrence
 */
public class RecurrenceBuilder
{

	DateValue end;

	Integer count;

	Frequency frequency;

	Integer interval;

	List<Integer> hours;

	List<Integer> weekNumbers;

	List<Integer> weekOfYear;

	List<Recurrence> weekdays;

	List<Integer> minutes;

	List<Integer> monthDays;

	List<Integer> months;

	List<Integer> yearDays;

	List<Integer> seconds;

	/**
	 * Sets the recurrences frequency
	 * @param frequency the new frequency
	 * @return the current instance
	 */
	public RecurrenceBuilder setFrequency( Frequency frequency )
	{
		this.frequency = frequency;
		return this;
	}

	/**
	 * Set the end of this recurrence
	 * @param end the end as a date, copied
	 * @return the current instance
	 */
	public RecurrenceBuilder setEnd( DateValue end )
	{
		this.end = end == null ? null : new DateValue( end, null );
		return this;
	}

	/**
	 * Set the occurrences interval
	 * @param interval the interval
	 * @return this
	 */
	public RecurrenceBuilder setInterval( Integer interval )
	{
		this.interval = interval;
		return this;
	}

	/**
	 * Add a new weekday, ignored when the day is null
	 * @param count the count
	 * @param day the day
	 * @return the current instance
	 */
	public RecurrenceBuilder addWeekday( Integer count, WeekDay day )
	{
		if( day != null )
		{
			if( weekdays == null )
			{
				weekdays = new LinkedList<Recurrence>();
			}
			weekdays.add( new Recurrence( count, day ) );
		}
		return this;
	}

	/**
	 * Add a list of months numbers to the months list
	 * @param months the new months numbers
	 * @return the current instance
	 */
	public RecurrenceBuilder addMonths( Collection<Integer> months )
	{
		if( months != null && !months.isEmpty() )
		{
			if( this.months == null )
			{
				this.months = new LinkedList<Integer>();
			}
			this.months.addAll( months );
		}
		return this;
	}

	/**
	 * Add several weekdays by passing them as parameter
	 * @param days the days
	 * @return the current instance
	 */
	public RecurrenceBuilder addWeekdays( WeekDay... days )
	{
		return addWeekdays( Arrays.asList( days ) );
	}

	/**
	 * Add several months numbers to the months list
	 * @param months the months numbers
	 * @return the current instance
	 */
	public RecurrenceBuilder addMonths( Integer... months )
	{
		return addMonths( Arrays.asList( months ) );
	}

	/**
	 * Creates a new instance of the rule
	 * @return the newly created rule
	 */
	public RecurrenceRule build()
	{
		return new RecurrenceRule( this );
	}

	/**
	 * Set the count of occurrences
	 * @param count the number of occurrences
	 * @return the current instance
	 */
	public RecurrenceBuilder setCount( Integer count )
	{
		this.count = count;
		return this;
	}

	/**
	 * Add a list of hours to the hours list
	 * @param hours the new hours
	 * @return the current instance
	 */
	public RecurrenceBuilder addHours( Collection<Integer> hours )
	{
		if( hours != null && !hours.isEmpty() )
		{
			if( this.hours == null )
			{
				this.hours = new LinkedList<Integer>();
			}
			this.hours.addAll( hours );
		}
		return this;
	}

	/**
	 * Add several values through {@link #addHours(Collection)}
	 * @param hours the values
	 * @return the current instance
	 */
	public RecurrenceBuilder addHours( Integer... hours )
	{
		return addHours( Arrays.asList( hours ) );
	}

	/**
	 * Add a year day list to the year days list
	 * @param days the year days list
	 * @return the current instance
	 */
	public RecurrenceBuilder addYearDays( Collection<Integer> days )
	{
		if( days != null && !days.isEmpty() )
		{
			if( this.yearDays == null )
			{
				this.yearDays = new LinkedList<Integer>();
			}
			this.yearDays.addAll( days );
		}
		return this;
	}

	/**
	 * Add several values through {@link #addYearDays(Collection)}
	 * @param days the values
	 * @return the current instance
	 */
	public RecurrenceBuilder addYearDays( Integer... days )
	{
		return addYearDays( Arrays.asList( days ) );
	}

	/**
	 * Add a list of week numbers to the week numbers list
	 * @param days the days list to add
	 * @return the current instance
	 */
	public RecurrenceBuilder addWeekNumbers( Collection<Integer> days )
	{
		if( days != null && !days.isEmpty() )
		{
			if( this.weekNumbers == null )
			{
				this.weekNumbers = new LinkedList<Integer>();
			}
			this.weekNumbers.addAll( days );
		}
		return this;
	}

	/**
	 * Add several values through {@link #addWeekNumbers(Collection)}
	 * @param days the values
	 * @return the current instance
	 */
	public RecurrenceBuilder addWeekNumbers( Integer... days )
	{
		return addWeekNumbers( Arrays.asList( days ) );
	}

	/**
	 * Add a seconds list to the seconds list
	 * @param seconds the seconds list
	 * @return the current instance
	 */
	public RecurrenceBuilder addSeconds( Collection<Integer> seconds )
	{
		if( seconds != null && !seconds.isEmpty() )
		{
			if( this.seconds == null )
			{
				this.seconds = new LinkedList<Integer>();
			}
			this.seconds.addAll( seconds );
		}
		return this;
	}

	/**
	 * Add several values through {@link #addSeconds(Collection)}
	 * @param seconds the values
	 * @return the current instance
	 */
	public RecurrenceBuilder addSeconds( Integer... seconds )
	{
		return addSeconds( Arrays.asList( seconds ) );
	}

	/**
	 * Add a weekday for each day of the list
	 * @param days the days
	 * @return the current instance
	 */
	public RecurrenceBuilder addWeekdays( Collection<WeekDay> days )
	{
		for( WeekDay day : days )
		{
			addWeekday( null, day );
		}
		return this;
	}

	/**
	 * Add several values through {@link #addMonthDays(Collection)}
	 * @param days the values
	 * @return the current instance
	 */
	public RecurrenceBuilder addMonthDays( Integer... days )
	{
		return addMonthDays( Arrays.asList( days ) );
	}

	/**
	 * Add a list of minutes numbers to the minutes list
	 * @param minutes the minutes numbers list
	 * @return the current instance
	 */
	public RecurrenceBuilder addMinutes( Collection<Integer> minutes )
	{
		if( minutes != null && !minutes.isEmpty() )
		{
			if( this.minutes == null )
			{
				this.minutes = new LinkedList<Integer>();
			}
			this.minutes.addAll( minutes );
		}
		return this;
	}

	/**
	 * Add several values through {@link #addMinutes(Collection)}
	 * @param minutes the values
	 * @return the current instance
	 */
	public RecurrenceBuilder addMinutes( Integer... minutes )
	{
		return addMinutes( Arrays.asList( minutes ) );
	}

	/**
	 * Add a list of months days numbers to the months days list
	 * @param days the list of months days numbers
	 * @return the current instance
	 */
	public RecurrenceBuilder addMonthDays( Collection<Integer> days )
	{
		if( days != null && !days.isEmpty() )
		{
			if( this.monthDays == null )
			{
				this.monthDays = new LinkedList<Integer>();
			}
			this.monthDays.addAll( days );
		}
		return this;
	}

	/**
	 * Add a list of weeks of the year to the weeks of the year list
	 * @param weeks the weeks of the year
	 * @return the current instance
	 */
	public RecurrenceBuilder addWeekOfYear( Collection<Integer> weeks )
	{
		if( weeks != null && !weeks.isEmpty() )
		{
			if( this.weekOfYear == null )
			{
				this.weekOfYear = new LinkedList<Integer>();
			}
			this.weekOfYear.addAll( weeks );
		}
		return this;
	}

	/**
	 * Creates the new recurrence builder
	 */
	public RecurrenceBuilder()
	{
		super();
		frequency = Frequency.DAILY;
		interval = 1;
		hours = null;
		weekNumbers = null;
		weekOfYear = null;
		weekdays = null;
		minutes = null;
		monthDays = null;
		months = null;
		yearDays = null;
		seconds = null;
	}

}
