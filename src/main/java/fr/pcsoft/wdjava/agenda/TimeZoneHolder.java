package fr.pcsoft.wdjava.agenda;

import java.util.TimeZone;

import fr.pcsoft.wdjava.core.utils.TimeZoneUtils;

/**
 * Holds the time zone in use.
 */
final class TimeZoneHolder
{

	private TimeZone timeZone;

	/**
	 * @return the timeZone
	 */
	public final TimeZone getTimeZone()
	{
		return timeZone;
	}

	/**
	 * Sets the time zone from its identifier
	 * @param id the time zone identifier
	 */
	public final void setTimeZoneId( String id )
	{
		timeZone = TimeZoneUtils.getTimeZone( id );
	}

	/**
	 * @param timeZone the timeZone to set
	 */
	public final void setTimeZone( TimeZone timeZone )
	{
		this.timeZone = timeZone;
	}

	/**
	 * Creates a new instance using the default time zone
	 */
	TimeZoneHolder()
	{
		timeZone = TimeZone.getDefault();
	}

}
