/*
 * Creates ContentProperty instances: empty ones for writing, or ones built from a parsed line
 * value and its parameters, with the time zone argument unused.
 */
package fr.pcsoft.wdjava.agenda;

final class ContentPropertyFactory implements ComponentFactory<ContentProperty>
{
	
	@Override
	public ContentProperty create()
	{
		return new ContentProperty();
	}
	
	@Override
	public ContentProperty create(String _line, EntryContext _timeZone, ParamMap _parameters)
	{
		return new ContentProperty(_line, _parameters);
	}
}
