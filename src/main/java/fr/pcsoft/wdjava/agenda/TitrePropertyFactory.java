/*
 * Creates TitreProperty instances: empty ones for writing, or ones built from a parsed line value
 * and its parameters, with the time zone argument unused.
 */
package fr.pcsoft.wdjava.agenda;

final class TitrePropertyFactory implements ComponentFactory<TitreProperty>
{
	
	@Override
	public TitreProperty create()
	{
		return new TitreProperty();
	}
	
	@Override
	public TitreProperty create(String _line, EntryContext _timeZone, ParamMap _parameters)
	{
		return new TitreProperty(_line, _parameters);
	}
}
