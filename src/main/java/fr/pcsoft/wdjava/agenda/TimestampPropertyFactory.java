/*
 * Builds TimestampProperty components, either empty or from the read line and parameters; the time
 * zone context is ignored.
 */
package fr.pcsoft.wdjava.agenda;

final class TimestampPropertyFactory implements ComponentFactory<TimestampProperty>
{
	
	@Override
	public TimestampProperty create()
	{
		return new TimestampProperty();
	}
	
	@Override
	public TimestampProperty create(String _line, EntryContext _timeZone, ParamMap _parameters)
	{
		return new TimestampProperty(_line, _parameters);
	}
}
